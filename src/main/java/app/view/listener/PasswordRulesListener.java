/*
 * Single-method callback that receives a PasswordRulesView when onPasswordRulesUpdated is called.
 */
package app.view.listener;

import com.teldadex.presentation.view.PasswordRulesView;

public interface PasswordRulesListener {
    void onPasswordRulesUpdated(PasswordRulesView view);
}
