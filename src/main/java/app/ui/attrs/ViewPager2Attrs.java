/*
 * Styleable table for ViewPager2 with one attribute, android orientation, which sits at index 0.
 */
package app.ui.attrs;

public abstract class ViewPager2Attrs {
    public static final int ViewPager2_android_orientation = 0;

    public static final int[] ViewPager2 = new int[]{android.R.attr.orientation};
}
