/*
 * Three-action callback contract for the password change flow: cancel, submit and retry.
 */
package com.teldadex.ui.taboutside.login.activities.passwordchange;

public interface PasswordChangeCallbacks {
  void onCancel();

  void onSubmit();

  void onRetry();
}
