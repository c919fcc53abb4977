package app.injection3;

import locator.ServiceLocator;
import provider.Provider;

public final class JockeyChangesViewModelNameProvider implements Provider {
    /**
     * The instance get() delegates here, so static and instance lookups always return the same
     * name.
     */
    public static String provide() {
        return ServiceLocator.requireNotNull(JockeyChangesViewModelClass.getViewModelClassName());
    }

    @Override // provider.Provider
    public String get() {
        return provide();
    }
}
