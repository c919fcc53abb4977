/*
 * Declares the one entry point that fills an UnsupportedVersionActivity's members.
 */
package com.teldadex.ui.taboutside.splash;

public interface UnsupportedVersionActivityComponent {
    void injectUnsupportedVersionActivity(UnsupportedVersionActivity activity);
}
