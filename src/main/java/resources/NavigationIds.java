package resources;

import com.teldadex.R;

/**
 * The app's id resource ids under the names this package's code reads them by.
 */
public final class NavigationIds {
    private NavigationIds() {
    }

    public static final int action_MainPasswordInfoFragment_to_PasswordInfoFragment = R.id.action_MainPasswordInfoFragment_to_PasswordInfoFragment;
    public static final int action_MainPasswordInfoFragment_to_SecurityInfoFragment = R.id.action_MainPasswordInfoFragment_to_SecurityInfoFragment;
}
