/*
 * Exposes the about view model's class name through the javax.inject Provider interface, so a
 * dependency injection graph can hand it out as a String. get delegates to the static
 * resolveViewModelName, which reads the constant and passes it through Dagger's null check.
 */
package app.about;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AboutViewModelProvider implements Provider {

    @Override
    public String get() {
        return resolveViewModelName();
    }

    /**
     * Dagger's checkNotNullFromProvides throws a NullPointerException on null; the constant it
     * checks here is a string literal, so it returns unchanged.
     */
    public static String resolveViewModelName() {
        return Preconditions.checkNotNullFromProvides(AboutViewModelName.getClassName());
    }
}
