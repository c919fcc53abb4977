/*
 * Static helper that the dependency injector calls to store an AnalyticsUtil in a
 * HesapBilgileriGuncelleActivity's analyticsTracker field.
 */
package com.teldadex.ui.taboutside.myaccount.activities;

import app.analytics.AnalyticsUtil;

import dagger.MembersInjector;

/**
 * Field injection helpers for HesapBilgileriGuncelleActivity.
 */
public abstract class HesapBilgileriGuncelleActivityFieldInjector
        implements
                MembersInjector {
    public static void injectAnalyticsTracker(HesapBilgileriGuncelleActivity instance,
            AnalyticsUtil analyticsTracker) {
        instance.analyticsTracker = analyticsTracker;
    }
}
