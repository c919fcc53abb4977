/*
 * The activity's component is cast to this to inject a PasswordChangeActivity.
 */
package com.teldadex.ui.taboutside.login.activities.passwordchange;

public interface PasswordChangeActivityEntryPoint {
  void injectPasswordChangeActivity(PasswordChangeActivity activity);
}
