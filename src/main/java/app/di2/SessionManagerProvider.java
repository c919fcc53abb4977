package app.di2;

import android.content.Context;
import android.content.SharedPreferences;

import app.auth.biometric.MemberSession;
import com.teldadex.api.core.managers.SessionManager;
import locator.ServiceLocator;
import provider.Provider;

public abstract class SessionManagerProvider implements Provider {
    /**
     * Needs MemberSession first, which itself needs SecurePreferences; the arguments pass to
     * SessionModule unchanged in declared order.
     */
    public static SessionManager provideSessionManager(
        SessionModule sessionModule,
        Context context,
        SharedPreferences sharedPreferences,
        MemberSession sessionCoordinator) {
        return ServiceLocator.resolve(
            sessionModule.provideSessionManager(context, sharedPreferences, sessionCoordinator));
    }
}
