package app.resources4;

import com.teldadex.R;

/**
 * Drawable ids, each the same value as the R field of that name.
 */
public abstract class DrawableRes {
    public static final int bg_eft_amount_free = R.drawable.bg_eft_amount_free;
    public static final int bg_eft_amount_not_free = R.drawable.bg_eft_amount_not_free;
    public static final int divider_bank_item = R.drawable.divider_bank_item;
    public static final int ic_error = R.drawable.ic_error;
}
