package res;

import com.teldadex.R;

/**
 * The app's style resource ids under the names this package's code reads them by.
 */
public final class StyleRes {
    private StyleRes() {
    }

    public static final int RemainingTimeView = R.style.RemainingTimeView;
}
