package app.di3;

import app.network.ClientPreferences;
import inject.ServiceLocator;
import provider.ProviderFactory;

import com.teldadex.common.util.DateHelper;

/**
 * Provides the shared [DateHelper].
 */
public abstract class UtilsModule implements ProviderFactory {

    /**
     * Built by BasketAdapter.factory from prefs. No ViewState is involved.
     */
    public static DateHelper provideUtils(ClientPreferences prefs) {
        return ServiceLocator.checkNotNull(BasketAdapter.factory.createDateHelper(prefs));
    }
}
