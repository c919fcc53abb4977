/*
 * Declares the single method that injects a LoginActivity's dependencies.
 */
package com.teldadex.ui.taboutside.login.activities;

public interface LoginActivityInjector {
  void injectLoginActivity(LoginActivity activity);
}
