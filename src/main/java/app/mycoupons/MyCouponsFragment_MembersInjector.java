/*
 * Static setters that put five dependencies into fields of an HRMyCouponsFragment. Each parameter
 * name differs from the field it fills, so the field named in each body is the one that counts.
 */
package app.mycoupons;

import app.analytics.LoginManager;
import app.auth.biometric.MemberSession;
import app.network.ClientPreferences;

import com.teldadex.api.core.utils.AppSpecRepository;
import com.teldadex.managers.notification.NotificationFlowController;

import dagger.MembersInjector;

public abstract class MyCouponsFragment_MembersInjector implements MembersInjector {
    public static void injectRepository(HRMyCouponsFragment instance, LoginManager repository) {
        instance.loginManager = repository;
    }

    /**
     * Stores the MemberSession in preferencesHelper, not in any navigator field.
     */
    public static void injectNavigator(HRMyCouponsFragment instance, MemberSession navigator) {
        instance.preferencesHelper = navigator;
    }

    /**
     * Stores the ClientPreferences in appDataProvider.
     */
    public static void injectAnalyticsTracker(HRMyCouponsFragment instance,
            ClientPreferences analyticsTracker) {
        instance.appDataProvider = analyticsTracker;
    }

    public static void injectPreferences(HRMyCouponsFragment instance,
            AppSpecRepository preferences) {
        instance.appSpecsUtil = preferences;
    }

    public static void injectNotificationManager(HRMyCouponsFragment instance,
            NotificationFlowController notificationManager) {
        instance.notificationDialogManager = notificationManager;
    }
}
