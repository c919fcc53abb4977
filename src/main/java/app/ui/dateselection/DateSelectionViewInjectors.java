/*
 * Provides the Dagger field-injection helper for HRDateSelectionView, which assigns a Context to
 * the view's activityContext field.
 */
package app.ui.dateselection;

import android.content.Context;

import com.teldadex.bridator.menu.program.dateselection.HRDateSelectionView;

import dagger.MembersInjector;

public abstract class DateSelectionViewInjectors implements MembersInjector {

    /**
     * Writes the field directly, so the field must stay accessible from this package, and it
     * overwrites any Context already set.
     */
    public static void injectContext(HRDateSelectionView instance, Context context) {
        instance.activityContext = context;
    }
}
