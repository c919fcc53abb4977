/*
 * Static setters that each write one dependency straight into a BiometricApproveActivity field,
 * for use during Dagger member injection. Because they assign the fields from another class, those
 * fields cannot be private. No argument is checked, so a null is stored as is.
 */
package com.teldadex.ui.taboutside.login.activities;

import app.analytics.LoginManager;
import app.auth.biometric.BiometricAuthenticator;
import app.network.ClientPreferences;

import com.teldadex.api.core.managers.SessionManager;

import dagger.MembersInjector;

public abstract class BiometricApproveActivityMembersInjector implements MembersInjector {
  public static void injectPreferences(BiometricApproveActivity activity, ClientPreferences preferences) {
    activity.preferences = preferences;
  }

  /**
   * The BiometricAuthenticator is stored in the field named biometricPromptManager.
   */
  public static void injectBiometricPromptManager(BiometricApproveActivity activity,
      BiometricAuthenticator biometricPromptManager) {
    activity.biometricPromptManager = biometricPromptManager;
  }

  public static void injectLoginRepository(BiometricApproveActivity activity, LoginManager loginRepository) {
    activity.loginRepository = loginRepository;
  }

  public static void injectSessionManager(BiometricApproveActivity activity, SessionManager sessionManager) {
    activity.sessionManager = sessionManager;
  }
}
