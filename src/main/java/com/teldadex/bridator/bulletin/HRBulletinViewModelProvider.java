/*
 * Provider whose get returns HRBulletinViewModelName's class-name string after a non-null check,
 * through resolveViewModel.
 */
package com.teldadex.bridator.bulletin;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HRBulletinViewModelProvider implements Provider {

    public static String resolveViewModel()
    {
        return Preconditions.checkNotNull(HRBulletinViewModelName.getViewModelClassName());
    }

    @Override
    public String get() {
        return resolveViewModel();
    }

}
