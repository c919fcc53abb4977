/*
 * Component contract whose inject fills the dependencies of a WebViewFragment.
 */
package com.teldadex.bridator.webview;

public interface WebViewComponent {
    void inject(WebViewFragment webViewFragment);
}
