package com.teldadex.raffle.valnoro.presentation.activity;

/**
 * Component view that HiltValnoRoWebViewActivity casts to when it injects.
 */
public interface ValnoRoWebViewActivityInjector {
    void inject(ValnoRoWebViewActivity activity);

}
