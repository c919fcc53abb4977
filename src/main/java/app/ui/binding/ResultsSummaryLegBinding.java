/*
 * Gives typed access to five required text views of a results summary leg row in
 * item_results_summary_leg. inflate creates the row without attaching, optionally adds it to the
 * parent, and passes it to bind. bind resolves each id in a fixed order and either stores the
 * views through the private constructor or throws NullPointerException naming the first id not
 * found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldadex.R;

public final class ResultsSummaryLegBinding implements ViewBinding {
    // region private fields

    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView agfText;
    @NonNull
    public final TextView degreeText;
    @NonNull
    public final TextView ganyanText;
    @NonNull
    public final TextView horseNameText;
    @NonNull
    public final TextView numberText;

    // endregion

    private ResultsSummaryLegBinding(@NonNull ConstraintLayout rootView, @NonNull TextView agfText, @NonNull TextView degreeText
            , @NonNull TextView ganyanText, @NonNull TextView horseNameText, @NonNull TextView numberText) {
        this.rootView = rootView;
        this.agfText = agfText;
        this.degreeText = degreeText;
        this.ganyanText = ganyanText;
        this.horseNameText = horseNameText;
        this.numberText = numberText;
    }

    @NonNull
    public static ResultsSummaryLegBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the parent only supplies layout params; with attachToParent
        // true a null parent makes addView throw NullPointerException.
        View binding = inflater.inflate(R.layout.item_results_summary_leg, parent, false);
        if (attachToParent) {
            parent.addView(binding);
        }
        return bind(binding);
    }

    @NonNull
    public static ResultsSummaryLegBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing id is reported.
        int id;
        // Each lookup overwrites id before trying, so a break leaves the id that failed; for
        // example, if tvSummaryGanyan is absent, the first two lookups succeed and the message
        // names that id.
        missingId:
        {
            id = R.id.tvSummaryAgf;
            TextView agfText = ViewBindings.findChildViewById(rootView, id);
            if (agfText == null) {
                break missingId;
            }

            id = R.id.tvSummaryDegree;
            TextView degreeText = ViewBindings.findChildViewById(rootView, id);
            if (degreeText == null) {
                break missingId;
            }

            id = R.id.tvSummaryGanyan;
            TextView ganyanText = ViewBindings.findChildViewById(rootView, id);
            if (ganyanText == null) {
                break missingId;
            }

            id = R.id.tvSummaryHorseName;
            TextView horseNameText = ViewBindings.findChildViewById(rootView, id);
            if (horseNameText == null) {
                break missingId;
            }

            id = R.id.tvSummaryNumber;
            TextView numberText = ViewBindings.findChildViewById(rootView, id);
            if (numberText == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded; a root that is not a ConstraintLayout
            // throws ClassCastException here.
            return new ResultsSummaryLegBinding((ConstraintLayout) rootView, agfText, degreeText
                    , ganyanText, horseNameText, numberText);
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // region overrides

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the stored root as a ConstraintLayout.
        return rootView;
    }

    // endregion
}
