/*
 * Holds fixed integer resource ids for HMS-related strings and two push texts as public static
 * constants.
 */
package app.hms.resources;

public abstract class HmsResourceIds {
    public static final int hms_apk_not_installed_hints = 2132018221;
    public static final int hms_bindfaildlg_message = 2132018222;
    public static final int hms_bindfaildlg_title = 2132018223;
    public static final int hms_confirm = 2132018224;
    public static final int hms_is_spoof = 2132018225;
    public static final int hms_spoof_hints = 2132018229;
    /**
     * Unlike the ids above, these two are set in the static block. That means they are not
     * compile-time constants, so callers read them at run time rather than inlining the value.
     */
    public static final int push_cat_body;
    public static final int push_cat_head;

    static {
        push_cat_body = 2132019325;
        push_cat_head = 2132019326;
    }
}
