package resources;

import com.teldadex.R;

/**
 * Animation ids, each the same value as the R field of that name.
 */
public abstract class AnimIds {
    public static final int none_anim = R.anim.none_anim;
}
