/*
 * Supplies the fully qualified class name of the notification settings view model as a string.
 */
package app.injection.settings;

public abstract class NotificationSettingsViewModelName {

    public static String getClassName() {
        return "com.teldadex.ui.taboutside.myaccount.settings.notification.NotificationSettingsViewModel";
    }
}
