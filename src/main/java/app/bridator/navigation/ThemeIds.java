package app.bridator.navigation;

import com.teldadex.R;

/**
 * The app's style resource ids under the names this package's code reads them by.
 */
public final class ThemeIds {
    private ThemeIds() {
    }

    public static final int NoBackgroundDialogTheme = R.style.NoBackgroundDialogTheme;
}
