package com.teldadex.services.notification.fcm;

/**
 * The component implements this to set the service's fields.
 * Hilt_TeldadexFirebaseMessagingService.inject() calls it once.
 */
public interface TeldadexFirebaseMessagingService_GeneratedInjector {
  void injectTeldadexFirebaseMessagingService(
      TeldadexFirebaseMessagingService teldadexFirebaseMessagingService);
}
