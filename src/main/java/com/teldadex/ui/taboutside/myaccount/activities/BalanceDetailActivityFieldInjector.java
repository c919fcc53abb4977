/*
 * Static helper that the dependency injector calls to store an AuthInterceptor in a
 * BalanceDetailActivity's balanceHelper field.
 */
package com.teldadex.ui.taboutside.myaccount.activities;

import app.network2.AuthInterceptor;

import dagger.MembersInjector;

/**
 * Field injection helpers for BalanceDetailActivity.
 */
public abstract class BalanceDetailActivityFieldInjector
        implements
                MembersInjector {
    public static void injectBalanceDetailState(BalanceDetailActivity instance,
            AuthInterceptor balanceDetailState) {
        instance.balanceHelper = balanceDetailState;
    }
}
