/*
 * Abstract holder of three static setters, each writing one dependency into a field of a
 * WebViewFragment. None of them checks its argument for null.
 */
package com.teldadex.bridator.webview;

import app.analytics.AnalyticsUtil;

import analytics.pagesource.PageSourceResolver;

import com.teldadex.common.observer.lifecycle.AppLifecycleListener;

import dagger.MembersInjector;

public abstract class WebViewMembersInjector implements MembersInjector {
    public static void injectAnalyticsUtil(WebViewFragment webViewFragment, AnalyticsUtil analyticsUtil) {
        webViewFragment.analyticsUtil = analyticsUtil;
    }

    /**
     * Stores the PageSourceResolver in the field named clickStreamActionSourceToPageSourceMapper,
     * so the method name follows the field, not the type.
     */
    public static void injectClickStreamActionSourceToPageSourceMapper(WebViewFragment webViewFragment, PageSourceResolver pageSourceResolver) {
        webViewFragment.clickStreamActionSourceToPageSourceMapper = pageSourceResolver;
    }

    public static void injectLifecycleListener(WebViewFragment webViewFragment, AppLifecycleListener appLifecycleListener) {
        webViewFragment.lifecycleListener = appLifecycleListener;
    }
}
