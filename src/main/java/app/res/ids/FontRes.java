package app.res.ids;

import com.teldadex.R;

/**
 * The app's font resource ids under the names this package's code reads them by.
 */
public final class FontRes {
    private FontRes() {
    }

    public static final int ttf_roboto_regular = R.font.ttf_roboto_regular;
}
