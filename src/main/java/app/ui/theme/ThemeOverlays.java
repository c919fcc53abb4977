/*
 * Decides whether a view's context needs a theme wrapper: it reads the material theme overlay from
 * the view's attributes or default style, and when one is set and is not already the wrapper's
 * theme, wraps the context with it and then layers the view's own theme attribute on top.
 */
package app.ui.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

import app.resources.R;

/**
 * Resolves and applies theme overlay attributes declared on views.
 */
public abstract class ThemeOverlays {
    private static final int NOT_SET = 0;

    /**
     * Index 0 is the platform theme attribute and index 1 the app's; the platform one is preferred
     * when both are set.
     */
    private static final int[] THEME_ATTRS = {android.R.attr.theme, R.attr.theme};

    
    private static int resolveThemeResourceId(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, THEME_ATTRS);
        int systemThemeId = ta.getResourceId(0, NOT_SET);
        int featureThemeId = ta.getResourceId(1, NOT_SET);
        ta.recycle();
        return systemThemeId != NOT_SET ? systemThemeId : featureThemeId;
    }

    private static final int[] MATERIAL_OVERLAY_ATTRS = {R.attr.materialThemeOverlay};

    
    private static int resolveMaterialOverlayId(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // Resolving against defStyleAttr and defStyleRes lets the overlay come from a default
        // style, not only from the layout attributes.
        TypedArray ta = context.obtainStyledAttributes(attrs, MATERIAL_OVERLAY_ATTRS, defStyleAttr, defStyleRes);
        int overlayId = ta.getResourceId(0, NOT_SET);
        ta.recycle();
        return overlayId;
    }

    /**
     * Wraps the context in a ContextThemeWrapper when a material theme overlay is set and not already applied.
     */
    public static Context wrapWithThemeOverlay(
            Context context,
            AttributeSet attrs,
            int defStyleAttr,
            int defStyleRes) {
        int materialThemeOverlayId =
                resolveMaterialOverlayId(context, attrs, defStyleAttr, defStyleRes);

        // Guards against wrapping twice: a ContextThemeWrapper whose theme id already equals the
        // overlay is returned as is.
        boolean isCurrentTheme =
                context instanceof ContextThemeWrapper
                        && ((ContextThemeWrapper) context).getThemeResId() == materialThemeOverlayId;

        if (materialThemeOverlayId != NOT_SET && !isCurrentTheme) {
            Context themedContext = new ContextThemeWrapper(context, materialThemeOverlayId);

            // Re-apply the view's own theme on top of the overlay.
            int systemAndFeatureThemeOverlay = resolveThemeResourceId(context, attrs);
            if (systemAndFeatureThemeOverlay != NOT_SET) {
                // Passing true forces the view's own theme values to override those the overlay
                // set.
                themedContext.getTheme().applyStyle(systemAndFeatureThemeOverlay, true);
            }
            return themedContext;
        } else {
            return context;
        }
    }
}
