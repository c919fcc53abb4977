/*
 * Declares a member injection entry point that a Dagger component implements to inject an
 * HRDateSelectionView.
 */
package app.ui.dateselection;

import com.teldadex.bridator.menu.program.dateselection.HRDateSelectionView;

public interface DateSelectionViewInjector {

    void injectDateSelectionView(HRDateSelectionView view);
}
