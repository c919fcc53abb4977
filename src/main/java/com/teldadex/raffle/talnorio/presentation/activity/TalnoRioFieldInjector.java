/*
 * Static setter that puts the supplied SharedPreferences into a TalnoRioTutorialFragment's
 * sharedPreferences field, assigned directly so the field is not private.
 */
package com.teldadex.raffle.talnorio.presentation.activity;

import android.content.SharedPreferences;

import dagger.MembersInjector;

public abstract class TalnoRioFieldInjector implements MembersInjector<TalnoRioTutorialFragment> {
  public static void injectPreferences(TalnoRioTutorialFragment instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
