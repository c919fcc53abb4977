/*
 * Hands the notification settings view model class name to Dagger through the Provider interface.
 */
package app.injection.settings;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationSettingsViewModelProvider implements Provider {

    /**
     * Never throws, because the name is a constant string.
     */
    public static String resolveViewModel() {
        return Preconditions.checkNotNullFromProvides(
            NotificationSettingsViewModelName.getClassName()
        );
    }

    @Override
    public String get() {
        return resolveViewModel();
    }
}
