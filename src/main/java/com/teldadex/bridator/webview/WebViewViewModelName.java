/*
 * Returns the web view model's qualified class name as a literal.
 */
package com.teldadex.bridator.webview;

public abstract class WebViewViewModelName {
    public static String viewModelClassName() {
        return "com.teldadex.bridator.webview.HRWebViewViewModel";
    }
}
