/*
 * Five independent static setters, one for each KvkFragment dependency field, which can run in any
 * order since none reads another's field.
 */
package com.teldadex.common.ui.kvkk;

import app.auth.biometric.MemberSession;
import app.network.ApiCallFactory;
import app.network.AppNavigator;
import app.network.ClientPreferences;

import com.teldadex.api.core.utils.AppSpecRepository;

/**
 * Static setters that assign each dependency straight to a KvkFragment field visible in this
 * package.
 */
public abstract class KvkkFieldInjector implements dagger.MembersInjector {

    public static void injectApiUtils(KvkFragment kvkkFragment, AppSpecRepository appSpecRepository) {
        // No null check is made, so a null argument leaves the field null.
        kvkkFragment.apiUtils = appSpecRepository;
    }

    public static void injectDialogHelper(KvkFragment kvkkFragment, ClientPreferences clientPreferences) {
        // Plain field assignment; a later call replaces the earlier value.
        kvkkFragment.dialogHelper = clientPreferences;
    }

    public static void injectMemberManager(KvkFragment kvkkFragment, MemberSession memberSession) {
        kvkkFragment.memberManager = memberSession;
    }

    public static void injectWebApi(KvkFragment kvkkFragment, ApiCallFactory apiCallFactory) {
        kvkkFragment.webApi = apiCallFactory;
    }

    public static void injectAppNavigator(KvkFragment kvkkFragment, AppNavigator appNavigator) {
        kvkkFragment.appNavigator = appNavigator;
    }
}
