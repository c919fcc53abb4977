/*
 * Static provider that gets FirebaseAnalytics from the ViewState for the given context.
 */
package app.di3;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import com.google.firebase.analytics.FirebaseAnalytics;

/** Provides [FirebaseAnalytics]. */
public abstract class FirebaseModule implements Factory {

    public static FirebaseAnalytics provideFirebaseAnalytics(ViewState platform, Context context) {
        // Throws NullPointerException rather than return null.
        return Preconditions.checkNotNull(platform.createFirebaseAnalytics(context));
    }
}
