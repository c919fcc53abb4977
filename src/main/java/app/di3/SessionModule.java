package app.di3;

import app.analytics.RegistrationFlowHelper;
import inject.ServiceLocator;
import provider.ProviderFactory;

/** Provides [RegistrationFlowHelper]. */
public abstract class SessionModule implements ProviderFactory {

    /**
     * Returns the RegistrationFlowHelper built by platform, with no further dependencies.
     */
    public static RegistrationFlowHelper provideSession(ViewState platform) {
        return ServiceLocator.checkNotNull(platform.createRegistrationFlowHelper());
    }
}
