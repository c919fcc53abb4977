/*
 * Supplies LoginSettingsViewModelName's class name through a static method and through
 * Provider.get, with Dagger's non-null check applied.
 */
package loginsettings.ui;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginSettingsViewModelClassProvider implements Provider {
  public static String provideViewModelClassName() {
    return Preconditions.checkNotNullFromProvides(LoginSettingsViewModelName.viewModelClassName());
  }

  @Override
  public String get() {
    return provideViewModelClassName();
  }
}
