/*
 * Single-method callback that hands over a chosen TjkOddCombination; it can be implemented as a
 * lambda.
 */
package app.ui;

import com.teldadex.bulletin.data.model.TjkOddCombination;

public interface OddCombinationCallback {
    void onOddCombinationSelected(TjkOddCombination combination);
}
