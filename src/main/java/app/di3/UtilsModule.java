/*
 * Builds the DateHelper through BasketAdapter.factory from the client preferences, without a
 * ViewState.
 */
package app.di3;

import app.network.ClientPreferences;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

import com.teldadex.common.util.DateHelper;

/**
 * Provides the shared [DateHelper].
 */
public abstract class UtilsModule implements Factory {

    public static DateHelper provideUtils(ClientPreferences prefs) {
        // A null result throws NullPointerException.
        return Preconditions.checkNotNull(BasketAdapter.factory.createDateHelper(prefs));
    }
}
