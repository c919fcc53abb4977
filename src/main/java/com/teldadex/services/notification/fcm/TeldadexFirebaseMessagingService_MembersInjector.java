/*
 * Fills the messaging service's repository dependency. create and the constructor only store the
 * provider. injectMembers asks the provider for a value on every call and hands it to the static
 * setter, which callers can also use directly when they already have a value.
 */
package com.teldadex.services.notification.fcm;

import com.teldadex.common.repository.TelnenixNavigator;

import dagger.MembersInjector;

/**
 * Sets the service's telnenixRepository field from a provider held by this instance.
 */
public final class TeldadexFirebaseMessagingService_MembersInjector implements MembersInjector<TeldadexFirebaseMessagingService> {
  private final javax.inject.Provider<TelnenixNavigator> telnenixRepositoryProvider;

  public TeldadexFirebaseMessagingService_MembersInjector(
      javax.inject.Provider<TelnenixNavigator> telnenixRepositoryProvider) {
    this.telnenixRepositoryProvider = telnenixRepositoryProvider;
  }

  public static MembersInjector<TeldadexFirebaseMessagingService> create(
      javax.inject.Provider<TelnenixNavigator> telnenixRepositoryProvider) {
    return new TeldadexFirebaseMessagingService_MembersInjector(telnenixRepositoryProvider);
  }

  @Override
  public void injectMembers(TeldadexFirebaseMessagingService instance) {
    injectTelnenixRepository(instance, telnenixRepositoryProvider.get());
  }

  public static void injectTelnenixRepository(TeldadexFirebaseMessagingService instance,
      TelnenixNavigator telnenixRepository) {
    // Writes the field directly, so this class must stay in the service's package.
    instance.telnenixRepository = telnenixRepository;
  }
}
