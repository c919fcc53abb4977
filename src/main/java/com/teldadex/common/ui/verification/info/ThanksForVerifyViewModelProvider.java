/*
 * Provider that returns the ViewModel class name from ThanksForVerifyViewModelNames. Both the
 * static method and get pass it through Dagger's null check, which cannot throw here because the
 * value is a literal.
 */
package com.teldadex.common.ui.verification.info;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ThanksForVerifyViewModelProvider implements Provider {
    public static String resolveViewModelClassName() {
        return Preconditions.checkNotNullFromProvides(ThanksForVerifyViewModelNames.getViewModelClassName());
    }

    @Override
    public String get() {
        return resolveViewModelClassName();
    }
}
