package loginsettings.ui;

import hq.b_2;

import tq.a_2;

public final class LoginSettingsViewModelClassProvider implements a_2 {
  /**
   * Wraps the name from LoginSettingsViewModelName, and get returns the same value.
   */
  public static String provideViewModelClassName() {
    return (String) b_2.c(LoginSettingsViewModelName.viewModelClassName());
  }

  @Override
  public String get() {
    return provideViewModelClassName();
  }
}
