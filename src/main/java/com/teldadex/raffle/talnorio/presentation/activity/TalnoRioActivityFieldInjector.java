/*
 * Static setter that stores the supplied GameListAdapter in TalnoRioActivity's talnoRioGameAdapter
 * field, assigned directly from this package.
 */
package com.teldadex.raffle.talnorio.presentation.activity;

import app.gamelist.GameListAdapter;

import dagger.MembersInjector;

public abstract class TalnoRioActivityFieldInjector implements MembersInjector<TalnoRioActivity> {
  public static void injectHelper(TalnoRioActivity instance, GameListAdapter gameListAdapter) {
    instance.talnoRioGameAdapter = gameListAdapter;
  }
}
