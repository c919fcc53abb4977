/*
 * Component entry point that injects an AccountActivitiesFragment's dependencies.
 */
package com.teldadex.presentation.accountactivities;

public interface AccountActivitiesInjector {
    void injectFragment(AccountActivitiesFragment accountActivitiesFragment);
}
