package app.injection.settings;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationSettingsViewModelProvider implements Provider {

    public static String resolveViewModel() {
        // The result is cast to String, so any other located type throws ClassCastException.
        return (String) Preconditions.checkNotNullFromProvides(
            NotificationSettingsViewModelName.getClassName()
        );
    }

    @Override
    public String get() {
        return resolveViewModel();
    }
}
