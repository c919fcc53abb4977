/*
 * Static helpers that assign dependencies into fields of an already built MelbeBexSharedViewModel,
 * after its constructor has run.
 */
package app.melbebex.inject;

import android.content.SharedPreferences;

import com.teldadex.api.core.utils.AppSpecRepository;
import com.quararo.melbebex.presentation.ui.MelbeBexSharedViewModel;

import dagger.MembersInjector;

public abstract class MelbeBexSharedViewModelInjector implements MembersInjector {
    public static void setTracker(MelbeBexSharedViewModel melbeBexSharedViewModel, AppSpecRepository appSpecRepository) {
        // Writes the AppSpecRepository into sharedPreferencesHelper as given, without a null
        // check.
        melbeBexSharedViewModel.sharedPreferencesHelper = appSpecRepository;
    }

    public static void setPreferences(MelbeBexSharedViewModel melbeBexSharedViewModel, SharedPreferences sharedPreferences) {
        melbeBexSharedViewModel.sharedPreferences = sharedPreferences;
    }
}
