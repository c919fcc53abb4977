/*
 * Declares the single method that injects a SozlesmeActivity's dependencies.
 */
package com.teldadex.ui.taboutside.login.activities;

public interface SozlesmeActivityInjector {
  void injectSozlesmeActivity(SozlesmeActivity activity);
}
