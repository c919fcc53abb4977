package app.injection.settings;

import locator.ServiceLocator;

import provider.Provider;

public final class NotificationSettingsViewModelProvider implements Provider {

    public static String resolveViewModel() {
        // The result is cast to String, so any other located type throws ClassCastException.
        return (String) ServiceLocator.locate(
            NotificationSettingsViewModelName.getClassName()
        );
    }

    @Override
    public String get() {
        return resolveViewModel();
    }
}
