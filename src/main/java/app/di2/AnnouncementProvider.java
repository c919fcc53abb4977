/*
 * Creates the AnnouncementUseCase through the AppModule singleton, handing it the context,
 * announcement API and member session unchanged.
 */
package app.di2;

import android.content.Context;

import app.api.site.AnnouncementApi;
import app.auth.biometric.MemberSession;
import com.teldadex.ui.tabstack.announcement.AnnouncementUseCase;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public abstract class AnnouncementProvider implements Provider {
    public static AnnouncementUseCase provideAnnouncement(Context context, AnnouncementApi api, MemberSession sessionManager) {
        // checkNotNullFromProvides throws NullPointerException if the module returns null;
        // otherwise it returns the same instance.
        return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAnnouncementUseCase(context, api, sessionManager));
    }
}
