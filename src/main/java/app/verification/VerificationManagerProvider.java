package app.verification;

import android.content.Context;

import app.network.ApiCallFactory;
import app.network.ClientPreferences;

import com.teldadex.common.ui.verification.VerificationManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class VerificationManagerProvider implements Provider<VerificationManager> {
    /**
     * Builds the manager through VerificationManagerFactory.INSTANCE with the given arguments
     * unchanged, then passes it through Preconditions.checkNotNullFromProvides before returning it.
     */
    public static VerificationManager createVerificationManager(Context applicationContext, ApiCallFactory apiCallFactory, ClientPreferences clientPreferences) {
        return Preconditions.<VerificationManager>checkNotNullFromProvides(VerificationManagerFactory.INSTANCE.createVerificationManager(applicationContext, apiCallFactory, clientPreferences));
    }
}
