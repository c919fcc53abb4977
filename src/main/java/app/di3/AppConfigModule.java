package app.di3;

import android.content.Context;

import app.config.AppConfig;
import inject.ServiceLocator;
import provider.ProviderFactory;

/**
 * Provides the app config.
 */
public abstract class AppConfigModule implements ProviderFactory {

    /**
     * Created by AppConfigFactory.factory, not a ViewState. The result goes through
     * ServiceLocator.checkNotNull.
     */
    public static AppConfig provideAppConfig(Context context) {
        return ServiceLocator.checkNotNull(AppConfigFactory.factory.createAppConfig(context));
    }
}
