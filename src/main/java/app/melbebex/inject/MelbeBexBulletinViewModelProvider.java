/*
 * Supplies the bulletin view model's class name; resolveName passes it through checkNotNull, which
 * throws on null, and get delegates there.
 */
package app.melbebex.inject;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MelbeBexBulletinViewModelProvider implements Provider {
    public static String resolveName() {
        return Preconditions.checkNotNull(MelbeBexBulletinViewModelName.getViewModelName());
    }

    @Override // javax.inject.Provider
    public String get() {
        return resolveName();
    }
}
