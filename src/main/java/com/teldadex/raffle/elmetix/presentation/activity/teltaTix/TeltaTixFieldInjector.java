/*
 * Static setter that puts the supplied SharedPreferences into an ElmeTixTutorialFragment's
 * sharedPreferences field, assigned directly so the field is not private.
 */
package com.teldadex.raffle.elmetix.presentation.activity.teltaTix;

import android.content.SharedPreferences;

import dagger.MembersInjector;

public abstract class TeltaTixFieldInjector implements MembersInjector<ElmeTixTutorialFragment> {
  public static void injectPreferences(ElmeTixTutorialFragment instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
