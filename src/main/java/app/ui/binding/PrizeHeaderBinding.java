/*
 * Gives typed access to the root of the prize header layout; it has no child views to look up, so
 * bind only checks and casts the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.teldadex.R;

public final class PrizeHeaderBinding implements ViewBinding {
    private final LinearLayout rootView;

    private PrizeHeaderBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static PrizeHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates detached so bind gets the layout's own root. The parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_results_summary_prize_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PrizeHeaderBinding bind(View rootView) {
        // Rejects a null root with a named error.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast requires the layout root to be a LinearLayout.
        return new PrizeHeaderBinding((LinearLayout) rootView);
    }
}
