package app.resources6;

import com.teldadex.R;

/**
 * The app's drawable resource ids under the names this package's code reads them by.
 */
public final class DrawableRes {
    private DrawableRes() {
    }

    public static final int ic_error = R.drawable.ic_error;
}
