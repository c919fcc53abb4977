package com.teldadex.ui.taboutside.login.activities.signup;

public final class SignUpViewModelNameProvider implements tq.a_2 {
    @Override
    public String get() {
        return resolveViewModelName();
    }

    public static String resolveViewModelName() {
        // The value from hq.b_2.c is cast to String, so any other type throws.
        return (String) hq.b_2.c(SignUpViewModelName.getClassName());
    }
}
