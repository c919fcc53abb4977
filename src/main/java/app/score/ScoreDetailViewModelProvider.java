/*
 * Exposes the score detail view model's class name through the javax.inject Provider interface.
 * get delegates to the static resolveViewModelName, which returns the constant after Dagger's null
 * check.
 */
package app.score;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScoreDetailViewModelProvider implements Provider {

    @Override
    public String get() {
        return resolveViewModelName();
    }

    /**
     * Dagger's checkNotNullFromProvides throws a NullPointerException on null; a string literal
     * passes straight through.
     */
    public static String resolveViewModelName() {
        return Preconditions.checkNotNullFromProvides(ScoreDetailViewModelName.getClassName());
    }
}
