package app.di3;

import android.content.Context;

import inject.ServiceLocator;
import provider.ProviderFactory;

import com.google.firebase.analytics.FirebaseAnalytics;

/** Provides [FirebaseAnalytics]. */
public abstract class FirebaseModule implements ProviderFactory {

    /**
     * The instance comes from platform.createFirebaseAnalytics, using the given context.
     */
    public static FirebaseAnalytics provideFirebaseAnalytics(ViewState platform, Context context) {
        return ServiceLocator.checkNotNull(platform.createFirebaseAnalytics(context));
    }
}
