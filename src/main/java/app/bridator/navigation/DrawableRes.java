/*
 * Gives this package the app's drawable ids under their resource names, so code here can name them
 * without importing com.teldadex.R. The class is abstract and has only static fields, so no
 * instance of it is needed. Each field copies the R.drawable field of the same name.
 */
package app.bridator.navigation;

import com.teldadex.R;

/**
 * Drawable ids, each the same value as the R field of that name.
 */
public abstract class DrawableRes {
    /**
     * If a drawable is renamed or removed from the resources, its field here stops compiling,
     * because the R field it reads no longer exists.
     */
    public static final int bg_blue_cc_radius_2 = R.drawable.bg_blue_cc_radius_2;
    public static final int bg_bottomsheet_top_rounded = R.drawable.bg_bottomsheet_top_rounded;
    public static final int bg_kazi_kazan_placeholder = R.drawable.bg_kazi_kazan_placeholder;
    public static final int bg_lottery_progress_gray = R.drawable.bg_lottery_progress_gray;
    public static final int bg_lottery_progress_orange = R.drawable.bg_lottery_progress_orange;
    public static final int bg_lottery_progress_red = R.drawable.bg_lottery_progress_red;
    public static final int bg_numerical_game_placeholder = R.drawable.bg_numerical_game_placeholder;
    public static final int bg_red_radius_2 = R.drawable.bg_red_radius_2;
    public static final int bg_yellow_radius_2 = R.drawable.bg_yellow_radius_2;
    public static final int empty_transparent_icon = R.drawable.empty_transparent_icon;
    public static final int error_icon = R.drawable.error_icon;
    public static final int ic_info_new_white = R.drawable.ic_info_new_white;
    public static final int ic_kaybetti = R.drawable.ic_kaybetti;
    public static final int ic_kazandi = R.drawable.ic_kazandi;
    public static final int ic_waiting = R.drawable.ic_waiting;
    public static final int lottery_empty = R.drawable.lottery_empty;
    public static final int play_success_icon = R.drawable.play_success_icon;
}
