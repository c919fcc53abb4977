/*
 * The view's component is cast to this to inject the view.
 */
package com.teldadex.ui.taboutside.login.activities.passwordchange;

public interface PasswordChangeIdentityApproveViewEntryPoint {
  void injectPasswordChangeIdentityApproveView(PasswordChangeIdentityApproveView view);
}
