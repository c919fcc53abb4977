/*
 * Provider whose get delegates to resolveViewModel, which returns TeldadexExtraViewModelName's
 * class-name string after a non-null check. Both methods yield the same value.
 */
package com.teldadex.bridator.atyarisiextra.presentation.activity;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TeldadexExtraViewModelProvider implements Provider {

    public static String resolveViewModel() {
        return Preconditions.checkNotNull(com.teldadex.bridator.atyarisiextra.presentation.activity.TeldadexExtraViewModelName.getViewModelClassName());
    }

    @Override
    public String get() {
        return resolveViewModel();
    }

}
