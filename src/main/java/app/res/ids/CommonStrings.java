package app.res.ids;

import com.teldadex.R;

/**
 * The app's string resource ids under the names this package's code reads them by.
 */
public final class CommonStrings {
    private CommonStrings() {
    }

    public static final int no_internet = R.string.no_internet;
}
