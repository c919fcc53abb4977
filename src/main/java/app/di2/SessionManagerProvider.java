/*
 * Builds the SessionManager through SessionModule.provideSessionManager from the context, shared
 * preferences and member session. The caller passes in the SessionModule instance, and a null from
 * the module raises NullPointerException.
 */
package app.di2;

import android.content.Context;
import android.content.SharedPreferences;

import app.auth.biometric.MemberSession;
import com.teldadex.api.core.managers.SessionManager;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public abstract class SessionManagerProvider implements Provider {
    public static SessionManager provideSessionManager(
        SessionModule sessionModule,
        Context context,
        SharedPreferences sharedPreferences,
        MemberSession sessionCoordinator) {
        return Preconditions.checkNotNullFromProvides(
            sessionModule.provideSessionManager(context, sharedPreferences, sessionCoordinator));
    }
}
