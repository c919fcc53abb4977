/*
 * Declares the hook a Dagger component implements to fill the notification settings fragment.
 */
package app.injection.settings;

public interface NotificationSettingsInjector {

    void inject(NotificationSettingsFragment fragment);
}
