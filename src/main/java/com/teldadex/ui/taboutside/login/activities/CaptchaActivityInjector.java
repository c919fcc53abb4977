/*
 * Declares the single method that injects a CaptchaActivity's dependencies.
 */
package com.teldadex.ui.taboutside.login.activities;

public interface CaptchaActivityInjector {
  void injectCaptchaActivity(CaptchaActivity activity);
}
