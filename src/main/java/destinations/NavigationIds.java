package destinations;

import com.teldadex.R;

/**
 * The app's id resource ids under the names this package's code reads them by.
 */
public final class NavigationIds {
    private NavigationIds() {
    }

    public static final int navigateMelbeBexMatchDetailFragment = R.id.navigateMelbeBexMatchDetailFragment;
}
