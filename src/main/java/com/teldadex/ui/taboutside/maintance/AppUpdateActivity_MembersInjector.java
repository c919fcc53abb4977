/*
 * Holds one static setter that stores an AppSpecRepository, without a null check, in the
 * appSpecsUtil field of the given AppUpdateActivity.
 */
package com.teldadex.ui.taboutside.maintance;

import com.teldadex.api.core.utils.AppSpecRepository;

import dagger.MembersInjector;

public abstract class AppUpdateActivity_MembersInjector implements MembersInjector<AppUpdateActivity> {

    public static void injectUtils(AppUpdateActivity instance, AppSpecRepository utils) {
        instance.appSpecsUtil = utils;
    }
}
