package app.resources4;

import com.teldadex.R;

/**
 * Layout ids, each the same value as the R field of that name.
 */
public abstract class LayoutRes {
    public static final int dialog_copy_to_clip_board_tooltip = R.layout.dialog_copy_to_clip_board_tooltip;
}
