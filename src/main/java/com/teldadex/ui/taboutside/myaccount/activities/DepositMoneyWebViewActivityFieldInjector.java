/*
 * Static setters that the dependency injector uses to fill a DepositMoneyWebViewActivity's
 * analyticsUtil and lifecycleListener fields. Each setter writes its argument straight into the
 * matching field of the given instance.
 */
package com.teldadex.ui.taboutside.myaccount.activities;

import com.teldadex.common.observer.lifecycle.AppLifecycleListener;

import app.analytics.AnalyticsUtil;

import dagger.MembersInjector;

/**
 * Field injection helpers for DepositMoneyWebViewActivity.
 */
public abstract class DepositMoneyWebViewActivityFieldInjector
        implements
                MembersInjector {
    public static void injectAnalyticsTracker(DepositMoneyWebViewActivity instance,
            AnalyticsUtil analyticsTracker) {
        instance.analyticsUtil = analyticsTracker;
    }

    public static void injectLifecycleListener(DepositMoneyWebViewActivity instance,
            AppLifecycleListener lifecycleListener) {
        instance.lifecycleListener = lifecycleListener;
    }
}
