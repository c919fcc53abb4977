/*
 * Static helper that sets a TutorialFragment's sharedPreferences field to the given instance.
 */
package com.quararo.melbebex.presentation.ui.main.tutorial;

import android.content.SharedPreferences;

import dagger.MembersInjector;

public abstract class TutorialPreferencesInjector implements MembersInjector {
  public static void injectPreferences(TutorialFragment tutorialFragment, SharedPreferences sharedPreferences) {
    // A null argument is stored as is.
    tutorialFragment.sharedPreferences = sharedPreferences;
  }
}
