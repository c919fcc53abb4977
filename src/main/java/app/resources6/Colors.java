package app.resources6;

import com.teldadex.R;

/**
 * The app's color resource ids under the names this package's code reads them by.
 */
public final class Colors {
    private Colors() {
    }

    public static final int clr_F5FCFC = R.color.clr_F5FCFC;
    public static final int white = R.color.white;
}
