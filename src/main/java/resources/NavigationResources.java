package resources;

import com.teldadex.R;

/**
 * The app's navigation resource ids under the names this package's code reads them by.
 */
public final class NavigationResources {
    private NavigationResources() {
    }

    public static final int password_info_navigation = R.navigation.password_info_navigation;
}
