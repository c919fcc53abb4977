/*
 * Creates the MemberSession through AppModule.provideMemberManager from the context and
 * SecurePreferences. Several other providers here take the session as input, so a null result
 * fails immediately.
 */
package app.di2;

import android.content.Context;

import app.auth.biometric.MemberSession;
import com.teldadex.api.core.utils.SecurePreferences;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public abstract class MemberSessionProvider implements Provider {
    public static MemberSession provideMemberSession(Context context, SecurePreferences securePreferences) {
        return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideMemberManager(context, securePreferences));
    }
}
