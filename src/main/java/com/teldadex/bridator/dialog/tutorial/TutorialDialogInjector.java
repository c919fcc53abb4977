/*
 * Assigns a SharedPreferences instance to a ProbablesTutorialDialog's sharedPreferences field.
 */
package com.teldadex.bridator.dialog.tutorial;

import android.content.SharedPreferences;

import dagger.MembersInjector;

public abstract class TutorialDialogInjector implements MembersInjector {
  public static void injectPreferences(ProbablesTutorialDialog instance,
      SharedPreferences preferences) {
    // Assigned directly, so the field must be accessible from this package and not final.
    instance.sharedPreferences = preferences;
  }
}
