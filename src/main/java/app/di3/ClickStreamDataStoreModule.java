/*
 * Builds the click-stream DataStore through ResultTriple.factory rather than a ViewState, using
 * the given serializer.
 */
package app.di3;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import com.teldadex.common.datastore.ClickStreamEventSerializer;

/**
 * Provides the [androidx.datastore.core.DataStore] store that uses [ClickStreamEventSerializer].
 */
public abstract class ClickStreamDataStoreModule implements Factory {

    /**
     * The return type is the raw DataStore, with no type argument.
     */
    public static androidx.datastore.core.DataStore provideClickStreamDataStore(
        Context context,
        ClickStreamEventSerializer serializer) {
        // A null result from createDataStore throws NullPointerException.
        return Preconditions.checkNotNull(ResultTriple.factory.createDataStore(context, serializer));
    }
}
