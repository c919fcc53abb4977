package common;

import com.teldadex.R;

/**
 * The app's anim resource ids under the names this package's code reads them by.
 */
public final class AnimRes {
    private AnimRes() {
    }

    public static final int none_anim = R.anim.none_anim;
    public static final int slide_in_bottom = R.anim.slide_in_bottom;
    public static final int slide_out_bottom = R.anim.slide_out_bottom;
}
