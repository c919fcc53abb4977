/*
 * Single-method callback that hands the listener a DropdownViewSelector instance.
 */
package app.view.listener;

import com.teldadex.presentation.view.DropdownViewSelector;

public interface DropdownSelectionListener {
    void onDropdownSelected(DropdownViewSelector selector);
}
