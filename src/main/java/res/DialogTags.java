package res;

import com.teldadex.R;

/**
 * The app's dimen resource ids under the names this package's code reads them by.
 */
public final class DialogTags {
    private DialogTags() {
    }

    public static final int cup_margins = R.dimen.cup_margins;
}
