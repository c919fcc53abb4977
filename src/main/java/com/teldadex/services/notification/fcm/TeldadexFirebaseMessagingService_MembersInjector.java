package com.teldadex.services.notification.fcm;

import com.teldadex.common.repository.TelnenixNavigator;

import yp.a_2;

/**
 * Sets the service's telnenixRepository field from a provider held by this instance.
 */
public final class TeldadexFirebaseMessagingService_MembersInjector implements a_2<TeldadexFirebaseMessagingService> {
  private final tq.a_2<TelnenixNavigator> telnenixRepositoryProvider;

  public TeldadexFirebaseMessagingService_MembersInjector(
      tq.a_2<TelnenixNavigator> telnenixRepositoryProvider) {
    this.telnenixRepositoryProvider = telnenixRepositoryProvider;
  }

  public static a_2<TeldadexFirebaseMessagingService> create(
      tq.a_2<TelnenixNavigator> telnenixRepositoryProvider) {
    return new TeldadexFirebaseMessagingService_MembersInjector(telnenixRepositoryProvider);
  }

  @Override
  public void injectMembers(TeldadexFirebaseMessagingService instance) {
    // Each injection calls get() again, so whether instances are shared depends on the provider.
    injectTelnenixRepository(instance, telnenixRepositoryProvider.get());
  }

  /**
   * Static so a caller can set the field directly without a provider. The field is
   * package-private, so callers must be in this package.
   */
  public static void injectTelnenixRepository(TeldadexFirebaseMessagingService instance,
      TelnenixNavigator telnenixRepository) {
    instance.telnenixRepository = telnenixRepository;
  }
}
