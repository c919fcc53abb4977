/*
 * Supplies the main password info view model's class name as a key string. get delegates to the
 * static viewModelKey.
 */
package com.teldadex.presentation;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainPasswordInfoViewModelKeyProvider implements Provider {
    @Override
    public String get() {
        return viewModelKey();
    }

    public static String viewModelKey() {
        return Preconditions.checkNotNull(MainPasswordInfoViewModelName.viewModelClassName());
    }
}
