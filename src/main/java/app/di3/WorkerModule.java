package app.di3;

import android.content.Context;

import app.analytics.FragmentEditorsBinding;
import inject.ServiceLocator;
import provider.ProviderFactory;

/**
 * Provides [FragmentEditorsBinding] from the context.
 */
public abstract class WorkerModule implements ProviderFactory {

    /**
     * FragmentEditorsBinding comes from BasketAdapter.factory, using only the context.
     */
    public static FragmentEditorsBinding provideWorker(Context context) {
        return ServiceLocator.checkNotNull(BasketAdapter.factory.createFragmentEditorsBinding(context));
    }
}
