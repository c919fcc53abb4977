package app.di3;

import app.analytics.InternetConnectionRepository;
import inject.ServiceLocator;
import provider.ProviderFactory;

/**
 * Provides the [InternetConnectionRepository].
 */
public abstract class UserModule implements ProviderFactory {

    /**
     * Takes no dependencies beyond viewState, which builds the repository itself.
     */
    public static InternetConnectionRepository provideUser(ViewState viewState) {
        return ServiceLocator.checkNotNull(viewState.createInternetConnectionRepository());
    }
}
