package args;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * Arguments of the social feed's maintenance screen (Safe-Args shape): the message that the
 * maintenance action (FragmentDirections.toMaintenance) puts under "message".
 */
public class BetBuddyMaintenanceFragmentArgs implements NavArgs {
    private final String maintenanceMessage;

    private BetBuddyMaintenanceFragmentArgs(String maintenanceMessage) {
        this.maintenanceMessage = maintenanceMessage;
    }

    public static BetBuddyMaintenanceFragmentArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(BetBuddyMaintenanceFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("message")) {
            throw new IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue");
        }
        return new BetBuddyMaintenanceFragmentArgs(bundle.getString("message"));
    }

    public String getMaintenanceMessage() {
        return maintenanceMessage;
    }
}
