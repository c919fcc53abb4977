/*
 * Supplies the maintenance view model's fully qualified class name. A null value throws
 * NullPointerException.
 */
package melbebex;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MelbeBexMaintenanceViewModelClassProvider implements Provider {
    public static String invoke() {
        return Preconditions.checkNotNullFromProvides(MelbeBexMaintenanceViewModelNames.get());
    }

    @Override
    public String get() {
        // Uses the same static path, so injected and direct callers get an identical string.
        return invoke();
    }
}
