/*
 * Provider whose get delegates to provide, which returns the login-info view model class name
 * after a non-null check.
 */
package app.login2;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LoginInfoViewModelNameProvider implements Provider {
    public static String provide() {
        return Preconditions.checkNotNullFromProvides(LoginInfoViewModelClass.getViewModelClassName());
    }

    @Override // javax.inject.Provider
    public String get() {
        return provide();
    }
}
