package resources;

import com.teldadex.R;

/**
 * Navigation graph ids, each the same value as the R field of that name.
 */
public abstract class NavigationResources {
    public static final int password_info_navigation = R.navigation.password_info_navigation;
}
