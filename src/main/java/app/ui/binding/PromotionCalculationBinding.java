/*
 * View binding for the activity_promotion_calculation layout: a ConstraintLayout root with
 * jackpot, coupon balance, selection and warning sections, a RecyclerView and a nested
 * TitleBarBinding2 at the top. bind looks up each required view under the root in a fixed order
 * and leaves a labelled block at the first missing one, throwing with that view's resource name.
 * When every view is found it builds a binding whose fields are all final. inflate and
 * inflateAndAttach inflate the layout and then call bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.teldadex.R;

import app.binding2.TitleBarBinding2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PromotionCalculationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Resolved from the layout id halfGuideLine; several field names differ from their layout ids,
     * so any change to bind must use the id, not the field name.
     */
    @NonNull
    public final Guideline halfGuideline;

    @NonNull
    public final ConstraintLayout llEstimatedJackpot;

    @NonNull
    public final LinearLayout llCouponBalance;

    @NonNull
    public final LinearLayout llMisli;

    @NonNull
    public final LinearLayout llPromotionWarning;

    @NonNull
    public final LinearLayout llSelections;

    @NonNull
    public final LinearLayout llTopDescription;

    @NonNull
    public final RecyclerView rvPromotionCalculation;

    /**
     * A nested binding, not a view: bind finds the view with id top and passes it to
     * TitleBarBinding2.bind.
     */
    @NonNull
    public final TitleBarBinding2 topSection;

    @NonNull
    public final AppCompatTextView tvBasketSelectionLabel;

    @NonNull
    public final AppCompatTextView tvCouponBalanceValue;

    @NonNull
    public final TextView tvInfoDesc;

    @NonNull
    public final AppCompatTextView tvMisliValue;

    @NonNull
    public final AppCompatTextView tvEstimatedJackpot;

    @NonNull
    public final AppCompatTextView tvEstimatedJackpotDivide;

    @NonNull
    public final TextView tvSelections;

    /**
     * Parameter order differs from field order; bind calls this with matching positions, and
     * several neighbours share a type, so swapped arguments would still compile.
     */
    private PromotionCalculationBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView tvEstimatedJackpot,
            @NonNull AppCompatTextView tvEstimatedJackpotDivide, @NonNull Guideline halfGuideline,
            @NonNull AppCompatTextView tvBasketSelectionLabel, @NonNull LinearLayout llCouponBalance,
            @NonNull ConstraintLayout llEstimatedJackpot, @NonNull LinearLayout llMisli,
            @NonNull LinearLayout llPromotionWarning, @NonNull LinearLayout llSelections,
            @NonNull LinearLayout llTopDescription, @NonNull RecyclerView rvPromotionCalculation,
            @NonNull TitleBarBinding2 topSection,
            @NonNull AppCompatTextView tvCouponBalanceValue, @NonNull TextView tvInfoDesc,
            @NonNull AppCompatTextView tvMisliValue, @NonNull TextView tvSelections) {
        this.rootView = rootView;
        this.tvEstimatedJackpot = tvEstimatedJackpot;
        this.tvEstimatedJackpotDivide = tvEstimatedJackpotDivide;
        this.halfGuideline = halfGuideline;
        this.tvBasketSelectionLabel = tvBasketSelectionLabel;
        this.llCouponBalance = llCouponBalance;
        this.llEstimatedJackpot = llEstimatedJackpot;
        this.llMisli = llMisli;
        this.llPromotionWarning = llPromotionWarning;
        this.llSelections = llSelections;
        this.llTopDescription = llTopDescription;
        this.rvPromotionCalculation = rvPromotionCalculation;
        this.topSection = topSection;
        this.tvCouponBalanceValue = tvCouponBalanceValue;
        this.tvInfoDesc = tvInfoDesc;
        this.tvMisliValue = tvMisliValue;
        this.tvSelections = tvSelections;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PromotionCalculationBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id so the error can name it.
        int id;
        missingId: {
            // Each step sets id before its lookup, so after a break id names exactly the view that
            // was not found.
            id = R.id.estimatedJackpotAmount;
            // A null result means no view with this id sits under rootView.
            AppCompatTextView tvEstimatedJackpot = ViewBindings.findChildViewById(rootView, id);
            if (tvEstimatedJackpot == null) {
                break missingId;
            }

            id = R.id.estimatedJackpotAmountDivide;
            AppCompatTextView tvEstimatedJackpotDivide = ViewBindings.findChildViewById(rootView, id);
            if (tvEstimatedJackpotDivide == null) {
                break missingId;
            }

            id = R.id.halfGuideLine;
            Guideline halfGuideline = ViewBindings.findChildViewById(rootView, id);
            if (halfGuideline == null) {
                break missingId;
            }

            id = R.id.hrBasketSelectionLbl;
            AppCompatTextView tvBasketSelectionLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvBasketSelectionLabel == null) {
                break missingId;
            }

            id = R.id.llCouponBalance;
            LinearLayout llCouponBalance = ViewBindings.findChildViewById(rootView, id);
            if (llCouponBalance == null) {
                break missingId;
            }

            id = R.id.llEstimatedJackpot;
            ConstraintLayout llEstimatedJackpot = ViewBindings.findChildViewById(rootView, id);
            if (llEstimatedJackpot == null) {
                break missingId;
            }

            id = R.id.llMisli;
            LinearLayout llMisli = ViewBindings.findChildViewById(rootView, id);
            if (llMisli == null) {
                break missingId;
            }

            id = R.id.llPromotionCalculationWarning;
            LinearLayout llPromotionWarning = ViewBindings.findChildViewById(rootView, id);
            if (llPromotionWarning == null) {
                break missingId;
            }

            id = R.id.llSelections;
            LinearLayout llSelections = ViewBindings.findChildViewById(rootView, id);
            if (llSelections == null) {
                break missingId;
            }

            id = R.id.llTopDescription;
            LinearLayout llTopDescription = ViewBindings.findChildViewById(rootView, id);
            if (llTopDescription == null) {
                break missingId;
            }

            id = R.id.rvPromotionCalculation;
            RecyclerView rvPromotionCalculation = ViewBindings.findChildViewById(rootView, id);
            if (rvPromotionCalculation == null) {
                break missingId;
            }

            id = R.id.top;
            // Typed as a plain View because only its nested binding is kept, not the view itself.
            View topSection = ViewBindings.findChildViewById(rootView, id);
            if (topSection == null) {
                break missingId;
            }
            // The nested header is bound as soon as its root is found, before the remaining
            // lookups run.
            TitleBarBinding2 binding_topSection = TitleBarBinding2.bind(topSection);

            id = R.id.tvCouponBalanceValue;
            AppCompatTextView tvCouponBalanceValue = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponBalanceValue == null) {
                break missingId;
            }

            id = R.id.tvInfoDesc;
            TextView tvInfoDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvInfoDesc == null) {
                break missingId;
            }

            id = R.id.tvMisliValue;
            AppCompatTextView tvMisliValue = ViewBindings.findChildViewById(rootView, id);
            if (tvMisliValue == null) {
                break missingId;
            }

            id = R.id.tvSelections;
            TextView tvSelections = ViewBindings.findChildViewById(rootView, id);
            if (tvSelections == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; the cast requires the layout's root to be
            // a ConstraintLayout.
            return new PromotionCalculationBinding((ConstraintLayout) rootView, tvEstimatedJackpot,
                    tvEstimatedJackpotDivide, halfGuideline, tvBasketSelectionLabel, llCouponBalance,
                    llEstimatedJackpot, llMisli, llPromotionWarning, llSelections, llTopDescription,
                    rvPromotionCalculation, binding_topSection, tvCouponBalanceValue, tvInfoDesc,
                    tvMisliValue, tvSelections);
        }
        // Example: if llMisli is missing, id still holds R.id.llMisli, the later lookups are
        // skipped, and the message ends with the full name in package:id/llMisli form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PromotionCalculationBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the inflated root gets no layout
        // parameters from a parent.
        return PromotionCalculationBinding.inflateAndAttach(inflater, null, false);
    }

    @NonNull
    public static PromotionCalculationBinding inflateAndAttach(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
        // parameters and the root itself can still be returned and bound.
        View root = inflater.inflate(R.layout.activity_promotion_calculation, parent, false);
        if (attachToParent) {
            // A null parent combined with attachToParent true fails here.
            parent.addView(root);
        }
        // bind throws if the layout lacks any required view, so a binding that is returned has
        // every field set.
        return PromotionCalculationBinding.bind(root);
    }
}
