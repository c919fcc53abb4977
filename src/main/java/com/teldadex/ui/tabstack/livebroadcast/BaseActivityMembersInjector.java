/*
 * Static setters that each assign one dependency to a BaseActivity: the lifecycle listener, the
 * spec repository and the member session. Each writes its field directly, so a later call replaces
 * any earlier value.
 */
package com.teldadex.ui.tabstack.livebroadcast;

import com.teldadex.common.observer.lifecycle.AppLifecycleListener;

import app.auth.biometric.MemberSession;

import com.teldadex.api.core.utils.AppSpecRepository;

import dagger.MembersInjector;

public abstract class BaseActivityMembersInjector implements MembersInjector {
   public static void injectLifecycleListener(BaseActivity activity, AppLifecycleListener lifecycleListener) {
      activity.lifecycleListener = lifecycleListener;
   }

   public static void injectApiUtils(BaseActivity activity, AppSpecRepository appSpecRepository) {
      activity.appSpecRepository = appSpecRepository;
   }

   public static void injectConfig(BaseActivity activity, MemberSession session) {
      activity.session = session;
   }
}
