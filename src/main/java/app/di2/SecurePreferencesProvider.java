/*
 * Creates SecurePreferences from the context through AppModule.provideCryptoUtil.
 * MemberSessionProvider needs it as input, and a null result throws here.
 */
package app.di2;

import android.content.Context;

import com.teldadex.api.core.utils.SecurePreferences;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public abstract class SecurePreferencesProvider implements Provider {
    public static SecurePreferences provideSecurePreferences(Context context) {
        return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideCryptoUtil(context));
    }
}
