/*
 * Two unchecked static setters for the given OptionalUpdateActivity: one stores the
 * AppSpecRepository in appSpecsUtil and the other stores the UpdateInterceptor in
 * updateInterceptor. They write different fields, so either order works.
 */
package com.teldadex.ui.taboutside.maintance;

import app.network2.UpdateInterceptor;

import com.teldadex.api.core.utils.AppSpecRepository;

import dagger.MembersInjector;

public abstract class OptionalUpdateActivity_MembersInjector implements MembersInjector<OptionalUpdateActivity> {

    public static void injectUtils(OptionalUpdateActivity instance, AppSpecRepository utils) {
        instance.appSpecsUtil = utils;
    }

    public static void injectUpdateHelper(OptionalUpdateActivity instance, UpdateInterceptor updateHelper) {
        instance.updateInterceptor = updateHelper;
    }

}
