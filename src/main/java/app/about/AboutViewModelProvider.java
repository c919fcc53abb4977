package app.about;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AboutViewModelProvider implements Provider {

    @Override
    public String get() {
        return resolveViewModelName();
    }

    public static String resolveViewModelName() {
        // The result of Preconditions.checkNotNullFromProvides is cast to String. Any other type throws ClassCastException.
        return (String) Preconditions.checkNotNullFromProvides(AboutViewModelName.getClassName());
    }
}
