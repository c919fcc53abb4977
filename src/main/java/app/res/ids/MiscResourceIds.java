/*
 * Holds int resource ids that are not in numeric order, with 2131034124 listed first; isTablet and
 * is_tablet are separate ids, 2131034121 and 2131034122, so the spelling chosen matters.
 */
package app.res.ids;

public abstract class MiscResourceIds {
    public static final int mtrl_btn_textappearance_all_caps = 2131034124;
    public static final int abc_action_bar_embed_tabs = 2131034112;
    public static final int abc_config_actionMenuItemAllCaps = 2131034113;
    public static final int default_tablayout_start_mode = 2131034117;
    public static final int default_circle_indicator_centered = 2131034115;
    public static final int default_circle_indicator_snap = 2131034116;
    public static final int isTablet = 2131034121;
    public static final int is_tablet = 2131034122;
}
