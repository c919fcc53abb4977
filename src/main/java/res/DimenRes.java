package res;

import com.teldadex.R;

/**
 * Dimension ids, each the same value as the R field of that name.
 */
public abstract class DimenRes {
    public static final int ms2_width = R.dimen.ms2_width;
}
