/*
 * Static setters that assign a ProfessionInputActivity's four injected fields directly, one per
 * call, for use during Dagger member injection. No argument is checked.
 */
package com.teldadex.ui.taboutside.login.activities;

import app.auth.biometric.MemberSession;

import com.teldadex.api.core.managers.SessionManager;
import com.teldadex.api.core.utils.AppSpecRepository;

import throttle.ExpiryChecker;

import dagger.MembersInjector;

public abstract class ProfessionInputActivityMembersInjector implements MembersInjector {
  public static void injectAppSpecsUtil(ProfessionInputActivity activity, AppSpecRepository appSpecsUtil) {
    activity.appSpecsUtil = appSpecsUtil;
  }

  public static void injectMemberManager(ProfessionInputActivity activity, MemberSession memberManager) {
    activity.memberManager = memberManager;
  }

  public static void injectSessionManager(ProfessionInputActivity activity, SessionManager sessionManager) {
    activity.sessionManager = sessionManager;
  }

  /**
   * The ExpiryChecker is stored in the field named timeChecker.
   */
  public static void injectTimeChecker(ProfessionInputActivity activity, ExpiryChecker timeChecker) {
    activity.timeChecker = timeChecker;
  }
}
