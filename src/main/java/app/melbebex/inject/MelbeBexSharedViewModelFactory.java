/*
 * Builds a MelbeBexSharedViewModel from fifteen dependencies, handing them straight to its
 * constructor; nothing is cached, so each call yields a new instance.
 */
package app.melbebex.inject;

import android.content.Context;

import com.teldadex.api.core.managers.SessionManager;
import com.quararo.melbebex.presentation.ui.MelbeBexSharedViewModel;

import app.analytics.AnalyticsUtil;
import app.analytics.DispatcherProvider;
import app.analytics.InternetConnectionRepository;

import app.melbebex.MelbeBexCacheHolder;
import app.melbebex.MelbeBexCouponSource;
import app.melbebex.MelbeBexDisposable;
import app.melbebex.MelbeBexEventStream;
import app.melbebex.MelbeBexLifecycle;
import app.melbebex.MelbeBexListStore;
import app.melbebex.MelbeBexNotificationSource;
import melbebex.MelbeBexSharingCacheSource;
import app.melbebex.MelbeBexScreenState;
import app.melbebex.MelbeBexTopicSource;

import javax.inject.Provider;

public abstract class MelbeBexSharedViewModelFactory implements Provider {
    /**
     * Arguments are forwarded in the constructor's parameter order, so adding or reordering a
     * dependency must be matched here; the parameter named melbeBexRepository is typed
     * MelbeBexSharingCacheSource and fills the ninth slot. The fields set by
     * MelbeBexSharedViewModelInjector are not passed here.
     */
    public static MelbeBexSharedViewModel create(DispatcherProvider dispatcherProvider, MelbeBexListStore melbeBexListStore, MelbeBexScreenState melbeBexScreenState, MelbeBexLifecycle melbeBexLifecycle, MelbeBexCacheHolder melbeBexCacheHolder, MelbeBexDisposable melbeBexDisposable, InternetConnectionRepository internetConnectionRepository, MelbeBexCouponSource melbeBexCouponSource, MelbeBexSharingCacheSource melbeBexRepository, MelbeBexNotificationSource melbeBexNotificationSource, MelbeBexTopicSource melbeBexTopicSource, MelbeBexEventStream melbeBexEventStream, SessionManager sessionManager, AnalyticsUtil analyticsUtil, Context context) {
        return new MelbeBexSharedViewModel(dispatcherProvider, melbeBexListStore, melbeBexScreenState, melbeBexLifecycle, melbeBexCacheHolder, melbeBexDisposable, internetConnectionRepository, melbeBexCouponSource, melbeBexRepository, melbeBexNotificationSource, melbeBexTopicSource, melbeBexEventStream, sessionManager, analyticsUtil, context);
    }
}
