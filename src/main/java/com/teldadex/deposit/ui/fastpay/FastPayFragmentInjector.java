/*
 * Member-injection helper whose injectViewModelFactory stores the given AppNavigator in the
 * fragment's appNavigator field.
 */
package com.teldadex.deposit.ui.fastpay;

import app.network.AppNavigator;

import dagger.MembersInjector;

public abstract class FastPayFragmentInjector implements MembersInjector<FastPayFragment> {
  public static void injectViewModelFactory(FastPayFragment instance, AppNavigator factory) {
    instance.appNavigator = factory;
  }
}
