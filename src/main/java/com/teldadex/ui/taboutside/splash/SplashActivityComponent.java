/*
 * Declares the one entry point that fills a SplashActivity's members.
 */
package com.teldadex.ui.taboutside.splash;

public interface SplashActivityComponent {
    void injectSplashActivity(SplashActivity activity);
}
