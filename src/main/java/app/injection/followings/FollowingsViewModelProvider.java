package app.injection.followings;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FollowingsViewModelProvider implements Provider {

    public static String resolveViewModel() {
        // The located value is cast to String, so other types throw ClassCastException.
        return (String) Preconditions.checkNotNullFromProvides(
            FollowingsViewModelName.getClassName()
        );
    }

    @Override
    public String get() {
        return resolveViewModel();
    }
}
