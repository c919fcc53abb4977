/*
 * Injects a SharedPreferences into ValnoRoTutorialFragment by direct field assignment, so that
 * field must stay visible within this package.
 */
package com.teldadex.raffle.valnoro.presentation.activity;

import android.content.SharedPreferences;

public abstract class ValnoRoFragment_MembersInjector implements dagger.MembersInjector {

    public static void injectPreferences(ValnoRoTutorialFragment instance, SharedPreferences sharedPreferences){
        instance.sharedPreferences = sharedPreferences;
    }
}
