/*
 * Exposes that class name through a javax.inject Provider; the static getter and get() both pass
 * it through Dagger's non-null check before returning it.
 */
package app.account.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class AccountInformationViewModelProvider implements Provider<String> {

    public static String getViewModel() {
        return Preconditions.checkNotNullFromProvides(AccountInformationViewModelName.getViewModelClassName());
    }

    @Override
    public String get() {
        return getViewModel();
    }
}
