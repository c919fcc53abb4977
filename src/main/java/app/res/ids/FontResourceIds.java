/*
 * Holds font resource ids as int constants whose values rise with the alphabetical names; javac
 * copies them into callers, so a changed value needs those callers recompiled.
 */
package app.res.ids;

/**
 * Font resource ids
 */
public abstract class FontResourceIds {
    public static final int oswald_bold = 2131296256;
    public static final int oswald_light = 2131296257;
    public static final int oswald_regular = 2131296258;
    public static final int roboto_bold = 2131296259;
    public static final int roboto_condensed_regular = 2131296260;
    /**
     * The run skips 2131296261 and 2131296262 before this id and 2131296264 after it, so no id can
     * be derived from another by an offset.
     */
    public static final int roboto_regular = 2131296263;
    public static final int ttf_roboto_bold = 2131296265;
    public static final int ttf_roboto_condensed_regular = 2131296266;
    public static final int ttf_roboto_medium = 2131296267;
    public static final int ttf_roboto_regular = 2131296268;
}
