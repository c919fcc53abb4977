package destinations;

import com.teldadex.R;

/**
 * View and action ids, each the same value as the R field of that name.
 */
public abstract class NavigationIds {
    public static final int navigateMelbeBexMatchDetailFragment = R.id.navigateMelbeBexMatchDetailFragment;
}
