package app.resources8;

import com.teldadex.R;

/**
 * Layout ids, each the same value as the R field of that name.
 */
public abstract class Layouts {
    public static final int activity_password_info = R.layout.activity_password_info;
    public static final int dialog_item_list = R.layout.dialog_item_list;
    public static final int fragment_account_activities = R.layout.fragment_account_activities;
    public static final int fragment_main_password_info = R.layout.fragment_main_password_info;
    public static final int fragment_password_info = R.layout.fragment_password_info;
}
