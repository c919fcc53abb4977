package res;

import com.teldadex.R;

/**
 * The app's drawable resource ids under the names this package's code reads them by.
 */
public final class DrawableResources {
    private DrawableResources() {
    }

    public static final int custom_ic_info = R.drawable.custom_ic_info;
    public static final int ic_clear_grey5 = R.drawable.ic_clear_grey5;
}
