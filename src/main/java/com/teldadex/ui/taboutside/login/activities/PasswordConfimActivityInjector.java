/*
 * Static setters that each place one dependency into a PasswordConfimActivity field:
 * ClientPreferences goes to preferences2, LoginManager to loginService and SessionManager to
 * sessionManager.
 */
package com.teldadex.ui.taboutside.login.activities;

import app.analytics.LoginManager;

import com.teldadex.api.core.managers.SessionManager;

import dagger.MembersInjector;

import app.network.ClientPreferences;

public abstract class PasswordConfimActivityInjector implements MembersInjector<PasswordConfimActivity> {

  public static void injectClientPreferences(PasswordConfimActivity instance,
      ClientPreferences clientPreferences) {
    // Each setter assigns without any check, so calling it twice keeps the last value.
    instance.preferences2 = clientPreferences;
  }

  public static void injectLoginManager(PasswordConfimActivity instance,
      LoginManager loginManager) {
    instance.loginService = loginManager;
  }

  public static void injectSessionManager(PasswordConfimActivity instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
