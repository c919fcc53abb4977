/*
 * Stores the AnalyticsUtil directly into the SettingsFragment's analyticsUtil field without a null
 * check; calling again replaces the earlier value.
 */
package app.di.settings;

import com.teldadex.ui.taboutside.myaccount.settings.fragment.SettingsFragment;

import app.analytics.AnalyticsUtil;

import dagger.MembersInjector;

public abstract class SettingsFragmentInjector implements MembersInjector {
    public static void injectAnalyticsUtil(SettingsFragment settingsFragment, AnalyticsUtil analyticsUtil) {
        settingsFragment.analyticsUtil = analyticsUtil;
    }
}
