/*
 * Supplies the pending-delete view model's class name; resolveName throws if it is null and get
 * simply returns it.
 */
package app.melbebex.nav;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MelbeBexPendingDeleteViewModelProvider implements Provider {

    public static String resolveName() {
        return Preconditions.checkNotNull(MelbeBexPendingDeleteViewModelName.getViewModelName());
    }

    @Override
    public String get() {
        return resolveName();
    }
}
