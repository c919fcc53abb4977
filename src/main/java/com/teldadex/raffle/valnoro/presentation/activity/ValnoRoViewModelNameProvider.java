/*
 * Provider whose get() and static resolveViewModelName() both return the ValnoRoViewModel
 * class-name constant, null-checked through Preconditions.checkNotNull.
 */
package com.teldadex.raffle.valnoro.presentation.activity;

import dagger.internal.Preconditions;

public final class ValnoRoViewModelNameProvider implements javax.inject.Provider {

    public static String resolveViewModelName() {
        return Preconditions.checkNotNull(ValnoRoViewModelClassName.getViewModelClassName());
    }

    @Override
    public String get() {
        return resolveViewModelName();
    }
}
