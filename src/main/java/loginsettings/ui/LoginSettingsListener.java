/*
 * Declares one method that fills the dependencies of a LoginSettingsFragment.
 */
package loginsettings.ui;

public interface LoginSettingsListener {
    void inject(LoginSettingsFragment instance);
}
