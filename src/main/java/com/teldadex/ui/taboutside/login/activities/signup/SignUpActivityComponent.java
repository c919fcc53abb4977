/*
 * Declares the call that fills a UyeOlActivityNew instance's injected fields.
 */
package com.teldadex.ui.taboutside.login.activities.signup;

public interface SignUpActivityComponent {
    void injectActivity(UyeOlActivityNew activity);
}
