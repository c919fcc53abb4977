package app.login2;

import locator.ServiceLocator;
import provider.Provider;

public final class LoginInfoViewModelNameProvider implements Provider {
    /**
     * The instance get() delegates here, so static and instance lookups give the same name.
     */
    public static String provide() {
        return ServiceLocator.requireNotNull(LoginInfoViewModelClass.getViewModelClassName());
    }

    @Override // provider.Provider
    public String get() {
        return provide();
    }
}
