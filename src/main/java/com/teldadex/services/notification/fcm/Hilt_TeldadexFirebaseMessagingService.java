/*
 * Base for the messaging service that fills its fields before the platform lifecycle starts.
 * onCreate calls inject, which asks the lazily built ServiceComponentManager for its component and
 * passes the service to the component's injector method. The injected flag limits that to one call
 * per instance.
 */
package com.teldadex.services.notification.fcm;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_TeldadexFirebaseMessagingService extends FirebaseMessagingService implements GeneratedComponentManager {
  /**
   * Built on first request under componentManagerLock; volatile so the double-checked read in
   * getComponentManager sees a fully built manager.
   */
  private volatile ServiceComponentManager componentManager;
  private final Object componentManagerLock = new Object();
  private boolean injected = false;

  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((TeldadexFirebaseMessagingService_GeneratedInjector) generatedComponent()).injectTeldadexFirebaseMessagingService((TeldadexFirebaseMessagingService) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onCreate() {
    // Injection runs first so fields are already set when the superclass onCreate runs.
    inject();
    super.onCreate();
  }

  public GeneratedComponentManager componentManager() {
    return getComponentManager();
  }

  public final ServiceComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
