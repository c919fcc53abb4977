/*
 * Declares the single method that injects a ForgotPasswordActivity's dependencies.
 */
package com.teldadex.ui.taboutside.login.activities;

public interface ForgotPasswordActivityInjector {
  void injectForgotPasswordActivity(ForgotPasswordActivity activity);
}
