/*
 * Gates every scroll of the WebView behind one flag. computeScroll, overScrollBy and scrollTo
 * forward to WebView only while the flag is on; otherwise they do nothing. Only
 * setScrollingEnabled changes the flag, so a caller must turn it on before the content can scroll.
 * The context swap in the constructor is done by a static helper.
 */
package com.teldadex.common.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebView;

import timber.log.Timber;

/**
 * WebView that, below API 23, is created with a context built from a fresh Configuration.
 * Scrolling stays off until {@link #setScrollingEnabled(boolean)} turns it on.
 */
public class LollipopFixedWebView extends WebView {

    private boolean scrollingEnabled = false;

    public LollipopFixedWebView(Context context, AttributeSet attrs) {
        // The helper must be static because it runs before super returns, when no instance method
        // may be used.
        super(withDefaultConfiguration(context), attrs);
    }

    private static Context withDefaultConfiguration(Context context) {
        // If building the context fails, the exception is logged at debug level and the unchanged
        // context is used.
        try {
            // On API 23 and above the given context is returned as is.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
                return context.createConfigurationContext(new Configuration());
        } catch (Exception ex) {
            Timber.d(ex);
        }
        return context;
    }

    @Override
    public void computeScroll() {
        if (scrollingEnabled)
            super.computeScroll();
    }

    @Override
    protected boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY,
                                   int scrollRangeX, int scrollRangeY, int maxOverScrollX, int maxOverScrollY,
                                   boolean isTouchEvent) {
        if (scrollingEnabled) {
            return super.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY,
                maxOverScrollX, maxOverScrollY, isTouchEvent);
        }
        // With scrolling off, the method returns false without moving the content.
        return false;
    }

    @Override
    public void scrollTo(int x, int y) {
        if (scrollingEnabled)
            super.scrollTo(x, y);
    }

    public void setScrollingEnabled(boolean enabled) {
        scrollingEnabled = enabled;
    }
}
