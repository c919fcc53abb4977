package res;

import com.teldadex.R;

/**
 * Styleable arrays and attribute indices, each the same value as the R field of that name.
 */
public abstract class StyleableRes {
    public static final int[] CarouselView = R.styleable.CarouselView;
    public static final int CarouselView_indicatorId = R.styleable.CarouselView_indicatorId;
    public static final int[] RemainingTimeView = R.styleable.RemainingTimeView;
    public static final int RemainingTimeView_bg_other = R.styleable.RemainingTimeView_bg_other;
    public static final int RemainingTimeView_day_bg = R.styleable.RemainingTimeView_day_bg;
    public static final int RemainingTimeView_hour_bg = R.styleable.RemainingTimeView_hour_bg;
}
