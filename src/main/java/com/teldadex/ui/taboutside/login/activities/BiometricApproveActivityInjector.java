/*
 * Declares the single method that injects a BiometricApproveActivity's dependencies.
 */
package com.teldadex.ui.taboutside.login.activities;

public interface BiometricApproveActivityInjector {
  void injectBiometricApproveActivity(BiometricApproveActivity activity);
}
