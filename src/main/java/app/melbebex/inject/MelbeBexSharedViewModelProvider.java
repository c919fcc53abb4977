/*
 * Supplies the shared view model's class name, checked non-null by Dagger's Preconditions, through
 * both resolveName and get.
 */
package app.melbebex.inject;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MelbeBexSharedViewModelProvider implements Provider {

    public static String resolveName() {
        return Preconditions.checkNotNull(MelbeBexSharedViewModelName.getViewModelName());
    }

    @Override
    public String get() {
        return resolveName();
    }
}
