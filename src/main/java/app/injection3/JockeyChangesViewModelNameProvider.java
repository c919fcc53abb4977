/*
 * Provider whose get delegates to provide, which returns the fixed view model class name after a
 * non-null check.
 */
package app.injection3;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class JockeyChangesViewModelNameProvider implements Provider {
    public static String provide() {
        return Preconditions.checkNotNullFromProvides(JockeyChangesViewModelClass.getViewModelClassName());
    }

    @Override // javax.inject.Provider
    public String get() {
        return provide();
    }
}
