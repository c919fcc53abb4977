/*
 * Hands that class name out through Provider.get. checkNotNullFromProvides throws
 * NullPointerException if it were null and otherwise returns it unchanged.
 */
package app.bridator.weltenor;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreparedCouponsViewModelClassProvider implements Provider<String> {

    public static String resolveClassName() {
        return Preconditions.checkNotNullFromProvides(PreparedCouponsViewModelClassName.getViewModelClassName());
    }

    @Override
    public String get() {
        return resolveClassName();
    }
}
