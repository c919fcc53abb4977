package app.resources4;

import com.teldadex.R;

/**
 * The app's id resource ids under the names this package's code reads them by.
 */
public final class IdRes {
    private IdRes() {
    }

    public static final int llRootView = R.id.llRootView;
}
