/*
 * Provider whose get and resolveViewModel both return BridaTorViewModelName's class-name string
 * after a non-null check.
 */
package com.teldadex.bridator;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BridaTorViewModelProvider implements Provider {

    public static String resolveViewModel()
    {
        return Preconditions.checkNotNull(BridaTorViewModelName.getViewModelClassName());
    }

    @Override
    public String get() {
        return resolveViewModel();
    }

}
