/*
 * Style resource ids for app.res.ids callers, exposed as static fields of a class that cannot
 * itself be instantiated. The simple name matches the androidx StyleRes annotation, so a file that
 * uses both must qualify one of them.
 */
package app.res.ids;

import com.teldadex.R;

/**
 * Style ids, each the same value as the R field of that name.
 */
public abstract class StyleRes {
    public static final int AppTheme_LotterySpinnerItemText = R.style.AppTheme_LotterySpinnerItemText;
    public static final int AppTheme_LotterySpinnerSelectedItemText = R.style.AppTheme_LotterySpinnerSelectedItemText;
    public static final int BottomSheetDialogAnimation = R.style.BottomSheetDialogAnimation;
    public static final int BottomSheetDialogOnlyExitAnimation = R.style.BottomSheetDialogOnlyExitAnimation;
    /**
     * These ids can be passed wherever an API takes a style resource, such as the theme argument
     * of a Dialog constructor.
     */
    public static final int DialogTheme = R.style.DialogTheme;
    public static final int FullScreenDialogTheme = R.style.FullScreenDialogTheme;
    public static final int NoBackgroundDialogTheme = R.style.NoBackgroundDialogTheme;
    public static final int Theme_CustomDialog = R.style.Theme_CustomDialog;
    public static final int tooltip_popup_window_animation_phone = R.style.tooltip_popup_window_animation_phone;
}
