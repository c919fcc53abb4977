/*
 * Creates FragmentEditorsBinding through BasketAdapter.factory from the context alone.
 */
package app.di3;

import android.content.Context;

import app.analytics.FragmentEditorsBinding;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

/**
 * Provides [FragmentEditorsBinding] from the context.
 */
public abstract class WorkerModule implements Factory {

    public static FragmentEditorsBinding provideWorker(Context context) {
        // A null result throws NullPointerException.
        return Preconditions.checkNotNull(BasketAdapter.factory.createFragmentEditorsBinding(context));
    }
}
