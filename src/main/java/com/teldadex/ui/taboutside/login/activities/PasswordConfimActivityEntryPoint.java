/*
 * Lets the component inject a PasswordConfimActivity's members in one call.
 */
package com.teldadex.ui.taboutside.login.activities;

public interface PasswordConfimActivityEntryPoint {
  void injectPasswordConfimActivity(PasswordConfimActivity activity);
}
