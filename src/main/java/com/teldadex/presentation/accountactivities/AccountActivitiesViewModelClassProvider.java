/*
 * Provider that returns the view model class name from AccountActivitiesViewModelNames, throwing
 * NullPointerException if that name is null.
 */
package com.teldadex.presentation.accountactivities;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountActivitiesViewModelClassProvider implements Provider {
    @Override
    public String get() {
        return resolveViewModelClassName();
    }

    public static String resolveViewModelClassName() {
        return Preconditions.checkNotNull(AccountActivitiesViewModelNames.viewModelClassName());
    }
}
