/*
 * Supplies the password change view model's class name, passed through checkNotNullFromProvides,
 * which throws if it gets null.
 */
package com.teldadex.ui.taboutside.login.activities.passwordchange;

/**
 * Provides the password change view model's class name.
 */
public final class PasswordChangeViewModelProvider implements javax.inject.Provider {

  public static String resolveViewModel() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(PasswordChangeViewModelNames.viewModelClassName());
  }

  @Override
  public String get() {
    return resolveViewModel();
  }
}
