/*
 * Single-method contract that takes a DateSelectionView to inject into.
 */
package app.common.ui;

import com.teldadex.common.ui.DateSelectionView;

public interface DateSelectionViewInjector {
    void inject(DateSelectionView dateSelectionView);
}
