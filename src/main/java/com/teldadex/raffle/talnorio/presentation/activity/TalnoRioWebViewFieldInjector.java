/*
 * Static setter that an injector calls to store the AppLifecycleListener in
 * TalnoRioWebViewActivity's lifecycleListener field. The field is assigned directly, so it is
 * visible in this package.
 */
package com.teldadex.raffle.talnorio.presentation.activity;

import com.teldadex.common.observer.lifecycle.AppLifecycleListener;

import dagger.MembersInjector;

public abstract class TalnoRioWebViewFieldInjector implements MembersInjector<TalnoRioWebViewActivity> {
  public static void injectLifecycleListener(TalnoRioWebViewActivity instance,
      AppLifecycleListener appLifecycleListener) {
    instance.lifecycleListener = appLifecycleListener;
  }
}
