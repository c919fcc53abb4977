package com.teldadex.common.ui.base;

import app.analytics.AnalyticsUtil;

import dagger.MembersInjector;

public abstract class PagerFragmentInjector implements MembersInjector {
    /**
     * Stores the given value directly in TutorialFragment.analytics.
     */
    public static void injectNavigator(TutorialFragment instance, AnalyticsUtil navigator) {
        instance.analytics = navigator;
    }
}
