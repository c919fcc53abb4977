package com.teldadex.ui.taboutside.login.activities.passwordchange;

public abstract class PasswordChangeViewModelNames {

  /**
   * Returns the fully qualified name of the password change view model.
   */
  public static String viewModelClassName() {
    // This is a literal, so renaming or moving the view model class means updating it by hand.
    return "com.teldadex.ui.taboutside.login.activities.passwordchange.PasswordChangeViewModel";
  }
}
