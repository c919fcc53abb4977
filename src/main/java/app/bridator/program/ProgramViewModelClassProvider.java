/*
 * Provides that class-name string through Provider.get. Dagger's checkNotNullFromProvides throws
 * NullPointerException if the name were null.
 */
package app.bridator.program;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProgramViewModelClassProvider implements Provider<String> {

    public static String resolveClassName() {
        return Preconditions.checkNotNullFromProvides(ProgramViewModelClassName.getViewModelClassName());
    }

    @Override
    public String get() {
        return resolveClassName();
    }
}
