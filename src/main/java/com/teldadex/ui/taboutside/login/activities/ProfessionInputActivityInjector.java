/*
 * Declares the single method that injects a ProfessionInputActivity's dependencies.
 */
package com.teldadex.ui.taboutside.login.activities;

public interface ProfessionInputActivityInjector {
  void injectProfessionInputActivity(ProfessionInputActivity activity);
}
