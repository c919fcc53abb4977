/*
 * Static setters that write each dependency straight into a MelbeBexBulletinBaseFragment field,
 * with no checks. Parameter names and types differ: analytics takes a ClientPreferences and
 * resourceProvider a DateHelper, so callers must pass the declared type.
 */
package app.injection.fields;

import app.deeplink.BulletinDeepLinks;

import app.network.ClientPreferences;

import com.teldadex.common.util.DateHelper;

import navigation2.FragmentNavigationListener;

import dagger.MembersInjector;

public abstract class FragmentFieldInjector implements MembersInjector {
	public static void injectAnalytics(MelbeBexBulletinBaseFragment instance, ClientPreferences analytics) {
		instance.analytics = analytics;
	}
	public static void injectFeatureHelper(MelbeBexBulletinBaseFragment instance, FragmentNavigationListener featureHelper) {
		instance.featureHelper = featureHelper;
	}
	public static void injectResourceProvider(MelbeBexBulletinBaseFragment instance, DateHelper resourceProvider) {
		instance.resourceProvider = resourceProvider;
	}
	public static void injectInternalDeeplinkHelper(MelbeBexBulletinBaseFragment instance, BulletinDeepLinks internalDeeplinkHelper) {
		instance.internalDeeplinkHelper = internalDeeplinkHelper;
	}
}
