package config;

import com.teldadex.R;

/**
 * The app's color resource ids under the names this package's code reads them by.
 */
public final class ResourceIds {
    private ResourceIds() {
    }

    public static final int edit_text_color = R.color.edit_text_color;
    public static final int edit_text_error_red = R.color.edit_text_error_red;
    public static final int edit_text_focus_color = R.color.edit_text_focus_color;
}
