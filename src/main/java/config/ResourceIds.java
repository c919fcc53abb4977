package config;

import com.teldadex.R;

/**
 * Colour ids, each the same value as the R field of that name.
 */
public abstract class ResourceIds {
    public static final int edit_text_color = R.color.edit_text_color;
    public static final int edit_text_error_red = R.color.edit_text_error_red;
    public static final int edit_text_focus_color = R.color.edit_text_focus_color;
}
