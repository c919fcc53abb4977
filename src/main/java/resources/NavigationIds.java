package resources;

import com.teldadex.R;

/**
 * View and action ids, each the same value as the R field of that name.
 */
public abstract class NavigationIds {
    public static final int action_MainPasswordInfoFragment_to_PasswordInfoFragment = R.id.action_MainPasswordInfoFragment_to_PasswordInfoFragment;
    public static final int action_MainPasswordInfoFragment_to_SecurityInfoFragment = R.id.action_MainPasswordInfoFragment_to_SecurityInfoFragment;
}
