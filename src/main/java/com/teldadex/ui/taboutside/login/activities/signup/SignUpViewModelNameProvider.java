package com.teldadex.ui.taboutside.login.activities.signup;

public final class SignUpViewModelNameProvider implements javax.inject.Provider {
    @Override
    public String get() {
        return resolveViewModelName();
    }

    public static String resolveViewModelName() {
        // The value from dagger.internal.Preconditions.checkNotNullFromProvides is cast to String, so any other type throws.
        return (String) dagger.internal.Preconditions.checkNotNullFromProvides(SignUpViewModelName.getClassName());
    }
}
