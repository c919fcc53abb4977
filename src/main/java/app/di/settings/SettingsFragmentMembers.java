/*
 * Declares the single entry point for injecting a SettingsFragment's members.
 */
package app.di.settings;

import com.teldadex.ui.taboutside.myaccount.settings.fragment.SettingsFragment;

public interface SettingsFragmentMembers {
    void injectSettingsFragment(SettingsFragment settingsFragment);
}
