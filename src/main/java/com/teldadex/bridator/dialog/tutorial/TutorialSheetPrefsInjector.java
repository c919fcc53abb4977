/*
 * Assigns a SharedPreferences instance to a WithdrawTutorialDialog's sharedPreferences field.
 */
package com.teldadex.bridator.dialog.tutorial;

import android.content.SharedPreferences;

import dagger.MembersInjector;

public abstract class TutorialSheetPrefsInjector implements MembersInjector {
  public static void injectPreferences(WithdrawTutorialDialog instance,
      SharedPreferences preferences) {
    // Written directly, so the field must be visible here and not final.
    instance.sharedPreferences = preferences;
  }
}
