package app.injection;

import locator.ServiceLocator;

import provider.Provider;

public final class EmailViewModelNameProvider implements Provider {
    public static String provideName() {
        return (String) ServiceLocator.checkNotNull(EmailViewModelNames.className());
    }

    @Override
    public String get() {
        // Delegates to the static provideName, so both return the same string.
        return provideName();
    }
}
