package app.melbebex.profile;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MelbeBexMyProfileCouponsViewModelProvider implements Provider {
    @Override
    public String get() {
        return resolveViewModelName();
    }

    /**
     * Both get and this static method return the same name, passed through Preconditions.checkNotNullFromProvides.
     */
    public static String resolveViewModelName() {
        return Preconditions.checkNotNullFromProvides(MelbeBexMyProfileCouponsViewModelName.viewModelClassName());
    }
}
