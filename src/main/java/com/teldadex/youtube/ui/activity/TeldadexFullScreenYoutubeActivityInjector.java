package com.teldadex.youtube.ui.activity;

/**
 * Activity-component entry that fills TeldadexFullScreenYoutubeActivity's injected fields.
 */
public interface TeldadexFullScreenYoutubeActivityInjector {
    void injectTeldadexFullScreenYoutubeActivity(TeldadexFullScreenYoutubeActivity activity);
}
