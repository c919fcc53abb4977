package app.di3;

import android.content.Context;

import app.config.AppConfig;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

/**
 * Provides the app config.
 */
public abstract class AppConfigModule implements Factory {

    /**
     * Created by AppConfigFactory.factory, not a ViewState. The result goes through
     * Preconditions.checkNotNull.
     */
    public static AppConfig provideAppConfig(Context context) {
        return Preconditions.checkNotNull(AppConfigFactory.factory.createAppConfig(context));
    }
}
