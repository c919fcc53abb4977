/*
 * Supplies the fully qualified SignUpViewModel class name as a constant string.
 */
package com.teldadex.ui.taboutside.login.activities.signup;

public abstract class SignUpViewModelName {
    public static String getClassName() {
        return "com.teldadex.ui.taboutside.login.activities.signup.SignUpViewModel";
    }
}
