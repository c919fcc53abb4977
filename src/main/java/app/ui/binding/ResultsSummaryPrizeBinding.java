/*
 * View binding for item_results_summary_prize: inflate builds the view tree, and bind finds four
 * required children under a LinearLayout root, in a fixed order, then wraps them together with the
 * root. The first child that is absent stops the search and is reported by its resource name in a
 * NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teldadex.R;

public final class ResultsSummaryPrizeBinding implements androidx.viewbinding.ViewBinding {
    private final LinearLayout root;
    public final LinearLayout prizesLayout;
    public final TextView betTypeText;
    public final TextView prizeText;
    public final TextView totalBonusesText;
    private ResultsSummaryPrizeBinding(LinearLayout root
                                       , LinearLayout prizesLayout
                                       , TextView betTypeText
                                       , TextView prizeText
                                       , TextView totalBonusesText
    ) {
        this.root = root;
        this.prizesLayout = prizesLayout;
        this.betTypeText = betTypeText;
        this.prizeText = prizeText;
        this.totalBonusesText = totalBonusesText;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static ResultsSummaryPrizeBinding bind(android.view.View rootView) {
        int id;
        // Each lookup stores its id before searching, so after a break id names the first missing
        // view, and later views are never checked.
        missingId: {
            id = R.id.llUnitPrizes;
            // findChildViewById searches below rootView rather than rootView itself and returns
            // null when no view has the id.
            android.widget.LinearLayout prizesLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (prizesLayout == null) {
                break missingId;
            }
            id = R.id.tvSummaryBetType;
            android.widget.TextView betTypeText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (betTypeText == null) {
                break missingId;
            }
            id = R.id.tvSummaryPrize;
            android.widget.TextView prizeText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (prizeText == null) {
                break missingId;
            }
            id = R.id.tvSummaryTotalBonuses;
            android.widget.TextView totalBonusesText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (totalBonusesText == null) {
                break missingId;
            }
            // The cast throws ClassCastException if rootView is not a LinearLayout.
            return new ResultsSummaryPrizeBinding((LinearLayout) rootView, prizesLayout, betTypeText, prizeText, totalBonusesText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ResultsSummaryPrizeBinding inflate(LayoutInflater inflater
            , ViewGroup parent
            , boolean attachToParent) {
        // Inflating without attaching returns the layout's own root, which bind needs; it is added
        // to parent by hand, so parent must be non-null when attachToParent is true.
        android.view.View root = inflater.inflate(R.layout.item_results_summary_prize, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
