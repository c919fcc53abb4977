/*
 * Dagger-style provider for that class-name string. checkNotNullFromProvides fails on null, which
 * the constant source never returns, and get() is the instance form.
 */
package com.teldadex.bridator.bulletin.basket.confirmation;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * get() and viewModelClassName() both return the same string from Preconditions.checkNotNullFromProvides.
 */
public final class ConfirmationViewModelNameProvider implements Provider {
    @Override
    public String get() {
       return ConfirmationViewModelNameProvider.viewModelClassName();
    }

    public static String viewModelClassName() {
        return Preconditions.checkNotNullFromProvides(ConfirmationViewModelName.viewModelClassName());
    }
}
