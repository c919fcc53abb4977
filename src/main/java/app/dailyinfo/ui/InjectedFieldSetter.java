/*
 * Assigns the given DispatcherProvider directly to the fragment's dispatcherProvider field,
 * replacing whatever it held before.
 */
package app.dailyinfo.ui;

import app.analytics.DispatcherProvider;

public abstract class InjectedFieldSetter implements dagger.MembersInjector {
    
    public static void injectDependency(NonRunningHorsesFragment instance, DispatcherProvider dispatcherProvider) {
        instance.dispatcherProvider = dispatcherProvider;
    }
}
