/*
 * Holds one identifier, set in the static block, so it is not a compile-time constant.
 */
package app.resources;

public abstract class MaterialResources {
    public static final int mtrl_badge_content_description;

    static {
        mtrl_badge_content_description = 2131886082;
    }
}
