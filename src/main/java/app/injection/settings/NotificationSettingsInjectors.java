/*
 * Static setters that each assign one dependency to a separate field of the notification settings
 * fragment, for Dagger member injection. The argument is stored as given, with no null check.
 */
package app.injection.settings;

import app.auth.biometric.MemberSession;

import app.analytics.AnalyticsUtil;

import dagger.MembersInjector;

public abstract class NotificationSettingsInjectors implements MembersInjector {

    public static void injectFirstDependency(NotificationSettingsFragment fragment, AnalyticsUtil analyticsUtil) {
        fragment.analyticsUtil = analyticsUtil;
    }

    public static void injectSecondDependency(NotificationSettingsFragment fragment, MemberSession memberManager) {
        fragment.memberManager = memberManager;
    }
}
