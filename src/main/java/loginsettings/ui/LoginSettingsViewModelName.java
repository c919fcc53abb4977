/*
 * Returns one fixed, fully qualified view model class name string.
 */
package loginsettings.ui;

public abstract class LoginSettingsViewModelName {
  public static String viewModelClassName() {
    return "com.teldadex.ui.taboutside.myaccount.settings.login.LoginSettingsViewModel";
  }
}
