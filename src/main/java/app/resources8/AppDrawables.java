/*
 * Gathers drawable resource ids in one class so code can name them without importing R; each field
 * copies the R value of the same name.
 */
package app.resources8;

import com.teldadex.R;

/**
 * Drawable ids, each the same value as the R field of that name.
 */
public abstract class AppDrawables {
    /**
     * Each value is an id to hand to setImageResource, setBackgroundResource or
     * ContextCompat.getDrawable, not a Drawable itself.
     */
    public static final int bg_corner_expanded = R.drawable.bg_corner_expanded;
    public static final int bg_corner_gray = R.drawable.bg_corner_gray;
    public static final int bg_green_radius_2 = R.drawable.bg_green_radius_2;
    public static final int bg_red_radius_2 = R.drawable.bg_red_radius_2;
    /**
     * Pairs such as bg_rounded_edit_text and bg_rounded_edit_text_error, or ic_show_eye and
     * ic_hide_eye, are separate ids, so switching a view between them means setting the other id.
     */
    public static final int bg_rounded_edit_text = R.drawable.bg_rounded_edit_text;
    public static final int bg_rounded_edit_text_error = R.drawable.bg_rounded_edit_text_error;
    public static final int error_icon = R.drawable.error_icon;
    public static final int ic_error_password_rules = R.drawable.ic_error_password_rules;
    public static final int ic_filter_default = R.drawable.ic_filter_default;
    public static final int ic_filter_selected = R.drawable.ic_filter_selected;
    public static final int ic_hide_eye = R.drawable.ic_hide_eye;
    public static final int ic_ok = R.drawable.ic_ok;
    public static final int ic_show_eye = R.drawable.ic_show_eye;
    public static final int play_success_icon = R.drawable.play_success_icon;
}
