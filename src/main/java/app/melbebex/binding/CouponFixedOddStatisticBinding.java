/*
 * Gives typed access to the views of the fixed-odd statistic item: total odd title and value,
 * coupon amount with its title and tooltip icon, and the win amount row. inflate creates the
 * layout detached and delegates to bind. bind makes eight child lookups in a fixed order, each
 * nested inside the previous success, and builds the object only when every one of them is found;
 * otherwise it throws with the resource name of the first missing ID. The root LinearLayout
 * doubles as container, and getRoot returns it.
 */
package app.melbebex.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.navigation.LayoutIds;
import app.navigation.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CouponFixedOddStatisticBinding implements ViewBinding {
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final ImageView ivCouponAmountTooltip;

    @NonNull
    public final LinearLayout llCouponWinAmount;

    @NonNull
    public final ConstraintLayout llSharesOdd;

    /**
     * The same LinearLayout as container, kept private and reached through getRoot.
     */
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView tvCouponAmount;

    @NonNull
    public final TextView tvCouponAmountTitle;

    @NonNull
    public final TextView tvCouponWinAmount;

    @NonNull
    public final TextView tvTitleCouponWinAmount;

    @NonNull
    public final TextView tvTotalOddTitle;

    @NonNull
    public final TextView tvTotalOddValue;

    /**
     * The parameters run in a different order from the fields: root, then tooltip, then container.
     * bind passes the root view in both the root and container slots.
     */
    private CouponFixedOddStatisticBinding(
        @NonNull LinearLayout root,
        @NonNull ImageView ivCouponAmountTooltip,
        @NonNull LinearLayout container,
        @NonNull LinearLayout llCouponWinAmount,
        @NonNull ConstraintLayout llSharesOdd,
        @NonNull TextView tvCouponAmount,
        @NonNull TextView tvCouponAmountTitle,
        @NonNull TextView tvCouponWinAmount,
        @NonNull TextView tvTitleCouponWinAmount,
        @NonNull TextView tvTotalOddTitle,
        @NonNull TextView tvTotalOddValue
    ) {
        this.root = root;
        this.ivCouponAmountTooltip = ivCouponAmountTooltip;
        this.container = container;
        this.llCouponWinAmount = llCouponWinAmount;
        this.llSharesOdd = llSharesOdd;
        this.tvCouponAmount = tvCouponAmount;
        this.tvCouponAmountTitle = tvCouponAmountTitle;
        this.tvCouponWinAmount = tvCouponWinAmount;
        this.tvTitleCouponWinAmount = tvTitleCouponWinAmount;
        this.tvTotalOddTitle = tvTotalOddTitle;
        this.tvTotalOddValue = tvTotalOddValue;
    }

    @NonNull
    public static CouponFixedOddStatisticBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a failed check it names the view that was not found.
        int id;
        id = ViewIds.ivCouponAmountTooltip;
        ImageView ivCouponAmountTooltip = ViewBindings.findChildViewById(rootView, id);
        if (ivCouponAmountTooltip != null) {
            // Not a lookup: the root view is cast and reused as container. A root that is not a
            // LinearLayout throws ClassCastException, and only after the tooltip icon has been
            // found.
            LinearLayout container = (LinearLayout) rootView;
            id = ViewIds.llCouponWinAmount;
            LinearLayout llCouponWinAmount = ViewBindings.findChildViewById(rootView, id);
            if (llCouponWinAmount != null) {
                id = ViewIds.llSharesOdd;
                // The lookup is generic, so the checked cast happens at this assignment. A view
                // under this ID that is not a ConstraintLayout throws ClassCastException here
                // instead of returning null.
                ConstraintLayout llSharesOdd = ViewBindings.findChildViewById(rootView, id);
                if (llSharesOdd != null) {
                    id = ViewIds.tvCouponAmount;
                    TextView tvCouponAmount = ViewBindings.findChildViewById(rootView, id);
                    if (tvCouponAmount != null) {
                        id = ViewIds.tvCouponAmountTitle;
                        TextView tvCouponAmountTitle = ViewBindings.findChildViewById(rootView, id);
                        if (tvCouponAmountTitle != null) {
                            id = ViewIds.tvCouponWinAmount;
                            TextView tvCouponWinAmount = ViewBindings.findChildViewById(rootView, id);
                            if (tvCouponWinAmount != null) {
                                id = ViewIds.tvTitleCouponWinAmount;
                                TextView tvTitleCouponWinAmount = ViewBindings.findChildViewById(rootView, id);
                                if (tvTitleCouponWinAmount != null) {
                                    id = ViewIds.tvTotalOddTitle;
                                    TextView tvTotalOddTitle = ViewBindings.findChildViewById(rootView, id);
                                    if (tvTotalOddTitle != null) {
                                        id = ViewIds.tvTotalOddValue;
                                        TextView tvTotalOddValue = ViewBindings.findChildViewById(rootView, id);
                                        if (tvTotalOddValue != null) {
                                            // container fills both the first (root) and third
                                            // (container) argument, matching the constructor's
                                            // order.
                                            return new CouponFixedOddStatisticBinding(container, ivCouponAmountTooltip, container, llCouponWinAmount, llSharesOdd, tvCouponAmount, tvCouponAmountTitle, tvCouponWinAmount, tvTitleCouponWinAmount, tvTotalOddTitle, tvTotalOddValue);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // For example, with the first six views present and tvTotalOddTitle absent, the chain
        // stops at that check, id is ViewIds.tvTotalOddTitle, and the message ends with that
        // view's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CouponFixedOddStatisticBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Inflates without attaching so parent's layout parameters apply; attachment is decided by
        // the flag below.
        View root = inflater.inflate(LayoutIds.item_extended_coupon_fixed_odd_statistic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }
}
