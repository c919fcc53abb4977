/*
 * Provides the view model's fully qualified class name as a String. Both the static method and
 * get() return it after Dagger's non-null check for provided values.
 */
package com.teldadex.raffle.fenveLia.presentation.activity.fenveLia;

public final class FenveLiaViewModelClassProvider implements javax.inject.Provider {
    public static String resolveClassName() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(FenveLiaViewModelClassName.getClassName());
    }

    @Override
    public String get() {
        return resolveClassName();
    }
}
