package res;

import com.teldadex.R;

/**
 * The app's color resource ids under the names this package's code reads them by.
 */
public final class ColorResources {
    private ColorResources() {
    }

    public static final int clr_4F969C = R.color.clr_4F969C;
    public static final int clr_9E9E9E = R.color.clr_9E9E9E;
}
