package app.resources8;

import com.teldadex.R;

/**
 * Layout ids, each the same value as the R field of that name.
 */
public abstract class LayoutResources {
    public static final int dialog_secure_password_tooltip = R.layout.dialog_secure_password_tooltip;
}
