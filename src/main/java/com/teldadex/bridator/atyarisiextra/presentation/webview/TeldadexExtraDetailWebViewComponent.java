package com.teldadex.bridator.atyarisiextra.presentation.webview;

/**
 * TeldadexExtraDetailWebViewActivityBase.inject calls this at most once per activity instance.
 */
public interface TeldadexExtraDetailWebViewComponent {

    void inject(TeldadexExtraDetailWebViewActivty activity);

}
