package app.resources8;

import com.teldadex.R;

/**
 * The app's id resource ids under the names this package's code reads them by.
 */
public final class IdResources {
    private IdResources() {
    }

    public static final int llRootView = R.id.llRootView;
    public static final int tvSecurePasswordTooltip = R.id.tvSecurePasswordTooltip;
}
