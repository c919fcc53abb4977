package com.teldadex.ui.taboutside.login.activities.passwordchange;

/**
 * Provides the password change view model's class name.
 */
public final class PasswordChangeViewModelProvider implements tq.a_2 {

  public static String resolveViewModel() {
    // The result is cast back to String because get must return one.
    return (String) hq.b_2.c(PasswordChangeViewModelNames.viewModelClassName());
  }

  @Override
  public String get() {
    return resolveViewModel();
  }
}
