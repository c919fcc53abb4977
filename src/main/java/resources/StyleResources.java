package resources;

import com.teldadex.R;

/**
 * The app's style resource ids under the names this package's code reads them by.
 */
public final class StyleResources {
    private StyleResources() {
    }

    public static final int FullScreenDialogTheme = R.style.FullScreenDialogTheme;
}
