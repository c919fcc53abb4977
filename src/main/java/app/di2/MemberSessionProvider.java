package app.di2;

import android.content.Context;

import app.auth.biometric.MemberSession;
import com.teldadex.api.core.utils.SecurePreferences;
import locator.ServiceLocator;
import provider.Provider;

public abstract class MemberSessionProvider implements Provider {
    /**
     * Needs SecurePreferences first; AuthInterceptor, SessionManager and ApiClient all take this
     * result as input.
     */
    public static MemberSession provideMemberSession(Context context, SecurePreferences securePreferences) {
        return ServiceLocator.resolve(AppModule.INSTANCE.provideMemberManager(context, securePreferences));
    }
}
