package com.teldadex.common.ui.base;

/**
 * Receives a ready BaseWebActivity; injectWebActivity just forwards to onReady.
 */
public interface WebActivityCallback {
    void onReady(BaseWebActivity activity);

    default void injectWebActivity(BaseWebActivity activity) {
        onReady(activity);
    }
}
