/*
 * Hands the followings view model class name to Dagger through the Provider interface.
 */
package app.injection.followings;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FollowingsViewModelProvider implements Provider {

    /**
     * The string comes from a constant, so the not-null check never throws here.
     */
    public static String resolveViewModel() {
        return Preconditions.checkNotNullFromProvides(
            FollowingsViewModelName.getClassName()
        );
    }

    @Override
    public String get() {
        return resolveViewModel();
    }
}
