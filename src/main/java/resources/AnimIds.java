package resources;

import com.teldadex.R;

/**
 * The app's anim resource ids under the names this package's code reads them by.
 */
public final class AnimIds {
    private AnimIds() {
    }

    public static final int none_anim = R.anim.none_anim;
}
