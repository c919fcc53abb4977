package res;

import com.teldadex.R;

/**
 * Style ids, each the same value as the R field of that name.
 */
public abstract class StyleRes {
    public static final int RemainingTimeView = R.style.RemainingTimeView;
}
