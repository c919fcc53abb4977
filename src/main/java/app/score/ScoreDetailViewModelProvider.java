package app.score;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScoreDetailViewModelProvider implements Provider {

    @Override
    public String get() {
        return resolveViewModelName();
    }

    public static String resolveViewModelName() {
        // The result of Preconditions.checkNotNullFromProvides is cast to String. Any other type throws ClassCastException.
        return (String) Preconditions.checkNotNullFromProvides(ScoreDetailViewModelName.getClassName());
    }
}
