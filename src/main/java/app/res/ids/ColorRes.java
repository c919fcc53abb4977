/*
 * Colour resource ids for app.res.ids callers, exposed as static fields of a class that cannot
 * itself be instantiated. The simple name matches the androidx annotation ColorRes, so a file that
 * imports that annotation must name this class with its package, or the other way round.
 */
package app.res.ids;

import com.teldadex.R;

/**
 * Colour ids, each the same value as the R field of that name.
 */
public abstract class ColorRes {
    /**
     * These values are ids, not colours. Pass them to ContextCompat.getColor or to a setter that
     * takes a colour resource, because handing one to a method that expects an ARGB int paints an
     * arbitrary colour.
     */
    public static final int black = R.color.black;
    public static final int blue_1f = R.color.blue_1f;
    public static final int blue_66 = R.color.blue_66;
    /**
     * black, white, clr_00ACC1, clr_BDBDBD, sun_shine and colors_basics_basic_white_to_white also
     * appear in app.navigation.AppColorRes and hold the same ids there.
     */
    public static final int clr_00ACC1 = R.color.clr_00ACC1;
    public static final int clr_28616B = R.color.clr_28616B;
    public static final int clr_435C60 = R.color.clr_435C60;
    public static final int clr_4F969C = R.color.clr_4F969C;
    public static final int clr_769AA0 = R.color.clr_769AA0;
    public static final int clr_9E9E9E = R.color.clr_9E9E9E;
    public static final int clr_B71C1C = R.color.clr_B71C1C;
    public static final int clr_BDBDBD = R.color.clr_BDBDBD;
    public static final int clr_DBE4E6 = R.color.clr_DBE4E6;
    public static final int clr_E4F0F2 = R.color.clr_E4F0F2;
    public static final int clr_F5F5F5 = R.color.clr_F5F5F5;
    public static final int clr_F5FCFC = R.color.clr_F5FCFC;
    /**
     * Resource ids can change from one build to the next, so persist or send the field name rather
     * than any of these ints.
     */
    public static final int clr_d0d0d0 = R.color.clr_d0d0d0;
    public static final int colors_basics_basic_white_to_white = R.color.colors_basics_basic_white_to_white;
    public static final int colors_strokes_stroke_light = R.color.colors_strokes_stroke_light;
    public static final int colors_text_teals_text_teal_dark = R.color.colors_text_teals_text_teal_dark;
    public static final int colors_text_teals_text_teal_light = R.color.colors_text_teals_text_teal_light;
    public static final int colors_text_teals_text_teal_regular = R.color.colors_text_teals_text_teal_regular;
    public static final int components_list_item_list_item_stroke = R.color.components_list_item_list_item_stroke;
    public static final int components_segmented_controls_general_sc_general_sc_active_item_bg = R.color.components_segmented_controls_general_sc_general_sc_active_item_bg;
    public static final int components_tab_menu_background_dark = R.color.components_tab_menu_background_dark;
    public static final int divider_color = R.color.divider_color;
    public static final int error_red = R.color.error_red;
    public static final int fruit_salad = R.color.fruit_salad;
    public static final int gray_5 = R.color.gray_5;
    public static final int gray_BE = R.color.gray_BE;
    public static final int grey_2 = R.color.grey_2;
    public static final int mine_shaft = R.color.mine_shaft;
    public static final int ocean = R.color.ocean;
    public static final int sun_shine = R.color.sun_shine;
    public static final int teal_6 = R.color.teal_6;
    public static final int transparent = R.color.transparent;
    public static final int white = R.color.white;
}
