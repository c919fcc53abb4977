/*
 * Static setter that stores the supplied SharedPreferences in TeltaTixActivity's sharedPreferences
 * field, assigned directly so the field is visible in this package.
 */
package com.teldadex.raffle.elmetix.presentation.activity.teltaTix;

import android.content.SharedPreferences;

import dagger.MembersInjector;

public abstract class TeltaTixActivityFieldInjector implements MembersInjector<TeltaTixActivity> {
  public static void injectPreferences(TeltaTixActivity instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
