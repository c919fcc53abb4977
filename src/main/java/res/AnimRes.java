package res;

import com.teldadex.R;

/**
 * Animation ids, each the same value as the R field of that name.
 */
public abstract class AnimRes {
    public static final int none_anim = R.anim.none_anim;
    public static final int slide_in_bottom = R.anim.slide_in_bottom;
    public static final int slide_out_bottom = R.anim.slide_out_bottom;
}
