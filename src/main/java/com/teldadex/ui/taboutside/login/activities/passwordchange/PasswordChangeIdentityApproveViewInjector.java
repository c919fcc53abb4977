/*
 * A single static setter that assigns an AppSpecRepository to the view's appSpecsUtil field,
 * replacing any earlier value.
 */
package com.teldadex.ui.taboutside.login.activities.passwordchange;

import com.teldadex.api.core.utils.AppSpecRepository;

import dagger.MembersInjector;

public abstract class PasswordChangeIdentityApproveViewInjector implements MembersInjector<PasswordChangeIdentityApproveView> {

  public static void injectAppSpecsUtil(PasswordChangeIdentityApproveView instance,
      AppSpecRepository appSpecsUtil) {
    instance.appSpecsUtil = appSpecsUtil;
  }
}
