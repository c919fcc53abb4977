/*
 * Each static method writes one field of the fragment it is given, without checks, so the three
 * fields must be reachable from this package. The class is abstract and holds no state; its
 * methods are called with the instance to fill.
 */
package garvanix;

import app.analytics.DispatcherProvider;
import app.deeplink.BulletinDeepLinks;
import app.garvanix.RacesOfDayFragment;
import app.network.AppNavigator;

/**
 * Static setters that write RacesOfDayFragment's injected fields.
 */
public abstract class RacesOfDayFragmentInjector implements dagger.MembersInjector<RacesOfDayFragment> {
    /**
     * The parameter is stored in internalDeeplinkHelper; the field's name differs from the
     * parameter's.
     */
    public static void injectDeepLinks(RacesOfDayFragment instance, BulletinDeepLinks deepLinks) {
        instance.internalDeeplinkHelper = deepLinks;
    }

    public static void injectDispatcherProvider(RacesOfDayFragment instance, DispatcherProvider dispatcherProvider) {
        instance.dispatcherProvider = dispatcherProvider;
    }

    public static void injectNavigator(RacesOfDayFragment instance, AppNavigator navigator) {
        instance.appNavigator = navigator;
    }
}
