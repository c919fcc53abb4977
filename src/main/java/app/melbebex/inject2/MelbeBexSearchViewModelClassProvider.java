/*
 * Provider whose get returns the class-name string from MelbeBexSearchViewModelName, passed
 * through checkNotNull so a null would throw.
 */
package app.melbebex.inject2;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MelbeBexSearchViewModelClassProvider implements Provider {
    public static String resolveMelbeBexSearchViewModel() {
        return Preconditions.checkNotNull(MelbeBexSearchViewModelName.melbeBexSearchViewModelName());
    }

    @Override
    public String get() {
        return resolveMelbeBexSearchViewModel();
    }
}
