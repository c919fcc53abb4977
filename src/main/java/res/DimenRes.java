package res;

import com.teldadex.R;

/**
 * The app's dimen resource ids under the names this package's code reads them by.
 */
public final class DimenRes {
    private DimenRes() {
    }

    public static final int ms2_width = R.dimen.ms2_width;
}
