package com.teldadex.common.ui.base;

import app.analytics.AnalyticsUtil;

import dagger.MembersInjector;

public abstract class PagerFragmentInjector implements MembersInjector {
    /**
     * Stores the given value directly in the tutorial's analytics field.
     */
    public static void injectNavigator(BaseBindingFragment instance, AnalyticsUtil navigator) {
        instance.analytics = navigator;
    }
}
