/*
 * get() delegates to resolveViewModelName(), whose Dagger not-null check cannot fail because the
 * name is a string literal.
 */
package com.teldadex.ui.taboutside.login.activities.signup;

public final class SignUpViewModelNameProvider implements javax.inject.Provider {
    @Override
    public String get() {
        return resolveViewModelName();
    }

    public static String resolveViewModelName() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(SignUpViewModelName.getClassName());
    }
}
