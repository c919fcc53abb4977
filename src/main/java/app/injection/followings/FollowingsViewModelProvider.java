package app.injection.followings;

import locator.ServiceLocator;

import provider.Provider;

public final class FollowingsViewModelProvider implements Provider {

    public static String resolveViewModel() {
        // The located value is cast to String, so other types throw ClassCastException.
        return (String) ServiceLocator.locate(
            FollowingsViewModelName.getClassName()
        );
    }

    @Override
    public String get() {
        return resolveViewModel();
    }
}
