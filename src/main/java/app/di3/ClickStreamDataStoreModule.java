package app.di3;

import android.content.Context;

import inject.ServiceLocator;
import provider.ProviderFactory;

import com.teldadex.common.datastore.ClickStreamEventSerializer;

/**
 * Provides the [androidx.datastore.core.i_2] store that uses [ClickStreamEventSerializer].
 */
public abstract class ClickStreamDataStoreModule implements ProviderFactory {

    /**
     * Created through ResultTriple.factory, not a ViewState. serializer is handed to
     * createDataStore together with context.
     */
    public static androidx.datastore.core.i_2 provideClickStreamDataStore(
        Context context,
        ClickStreamEventSerializer serializer) {
        return ServiceLocator.checkNotNull(ResultTriple.factory.createDataStore(context, serializer));
    }
}
