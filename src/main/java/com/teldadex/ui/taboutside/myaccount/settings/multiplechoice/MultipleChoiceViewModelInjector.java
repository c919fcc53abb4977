/*
 * A static helper writes a SharedPreferences value straight into a MultipleChoiceViewModel's
 * sharedPref field, with no checks on either argument.
 */
package com.teldadex.ui.taboutside.myaccount.settings.multiplechoice;

import android.content.SharedPreferences;

public abstract class MultipleChoiceViewModelInjector implements dagger.MembersInjector {
    public MultipleChoiceViewModelInjector() {
    }

    public static void injectSharedPreferences(MultipleChoiceViewModel instance, SharedPreferences sharedPreferences) {
        instance.sharedPref = sharedPreferences;
    }
}
