/*
 * Member-injection helper: setStateHolder writes the given DispatcherProvider into the fragment's
 * dispatcherProvider field.
 */
package app.injection3;

import app.analytics.DispatcherProvider;
import dagger.MembersInjector;

public abstract class InjectorHelper implements MembersInjector {
    public static void setStateHolder(JockeyChangesFragment jockeyChangesFragment, DispatcherProvider dispatcherProvider) {
        jockeyChangesFragment.dispatcherProvider = dispatcherProvider;
    }
}
