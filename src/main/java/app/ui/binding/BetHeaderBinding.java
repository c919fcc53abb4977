/*
 * Wraps the bet header row layout so callers reach its header text and bottom line without
 * searching by id. inflate builds the view tree and hands its root to bind, which looks up both
 * child views and fails fast if either is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldadex.R;

public final class BetHeaderBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView tvHeader;
    public final View bottomLine;

    private BetHeaderBinding(ConstraintLayout rootView,
            TextView tvHeader,
            View bottomLine) {
        this.rootView = rootView;
        this.tvHeader = tvHeader;
        this.bottomLine = bottomLine;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
     * new root.
     */
    public static BetHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes the inflater return the layout's own root
        // instead of the parent. The root is then added by hand only when asked, so bind always
        // receives the row itself.
        View root = inflater.inflate(R.layout.item_hr_results_fixed_odd_bet_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BetHeaderBinding bind(View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id still holding the id that was not
        // found. So if tvHeader is present but vBottomLine is not, the exception names
        // vBottomLine.
        missingId:
        {
            id = R.id.tvHeader;
            TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
            if (tvHeader == null) {
                break missingId;
            }

            id = R.id.vBottomLine;
            View vBottomLine = ViewBindings.findChildViewById(rootView, id);
            if (vBottomLine == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout. Any other root type throws
            // ClassCastException here rather than the missing-view error.
            return new BetHeaderBinding((ConstraintLayout) rootView, tvHeader, vBottomLine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
