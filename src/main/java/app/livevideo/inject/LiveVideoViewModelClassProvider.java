/*
 * Provider whose get returns the class-name string from LiveVideoViewModelName, passed through
 * Dagger's checkNotNull so a null would fail at once.
 */
package app.livevideo.inject;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LiveVideoViewModelClassProvider implements Provider {
    public static String resolveClassName() {
        return Preconditions.checkNotNull(LiveVideoViewModelName.className());
    }

    @Override
    public String get() {
        return resolveClassName();
    }
}
