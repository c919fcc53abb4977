/*
 * Static setters that write injected values straight into AccountActivitiesFragment's non-private
 * fields. The method names do not always match the field set: injectCoordinator fills
 * activitiesAdapter, and injectPresenter fills filterPopupManager.
 */
package com.teldadex.presentation.accountactivities;

import dagger.MembersInjector;

import app.network.AppNavigator;

import app.hilt.FilterPopupController;

public abstract class AccountActivitiesMembersInjector implements MembersInjector {
    public static void injectCoordinator(AccountActivitiesFragment accountActivitiesFragment, AccountActivitiesAdapter accountActivitiesAdapter) {
        accountActivitiesFragment.activitiesAdapter = accountActivitiesAdapter;
    }

    public static void injectNavigator(AccountActivitiesFragment accountActivitiesFragment, AppNavigator appNavigator) {
        accountActivitiesFragment.appNavigator = appNavigator;
    }

    public static void injectPresenter(AccountActivitiesFragment accountActivitiesFragment, FilterPopupController filterPopupController) {
        accountActivitiesFragment.filterPopupManager = filterPopupController;
    }
}
