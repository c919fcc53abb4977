/*
 * View binding for the layout_use_new_coupon_bottom_sheet_dialog layout: a ConstraintLayout that
 * holds an image, a RecyclerView and a text view. bind resolves the three views in order inside a
 * labelled block and throws with the resource name of the first missing one. inflate and
 * inflateAndAttach inflate the layout and then hand its root to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.teldadex.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UseNewCouponBottomSheetBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivBottomSheet;

    @NonNull
    public final RecyclerView rvUseNewCoupon;

    @NonNull
    public final AppCompatTextView tvUseNewCoupon;

    private UseNewCouponBottomSheetBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivBottomSheet, @NonNull RecyclerView rvUseNewCoupon,
            @NonNull AppCompatTextView tvUseNewCoupon) {
        this.rootView = rootView;
        this.ivBottomSheet = ivBottomSheet;
        this.rvUseNewCoupon = rvUseNewCoupon;
        this.tvUseNewCoupon = tvUseNewCoupon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UseNewCouponBottomSheetBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id so the error can name it.
        int id;
        missingId: {
            // id is updated before each lookup so the error after a break names the view that
            // failed; for example, a missing rvUseNewCoupon leaves id at R.id.rvUseNewCoupon, and
            // tvUseNewCoupon is never searched.
            id = R.id.ivBottomSheet;
            AppCompatImageView ivBottomSheet = ViewBindings.findChildViewById(rootView, id);
            if (ivBottomSheet == null) {
                break missingId;
            }

            id = R.id.rvUseNewCoupon;
            RecyclerView rvUseNewCoupon = ViewBindings.findChildViewById(rootView, id);
            if (rvUseNewCoupon == null) {
                break missingId;
            }

            id = R.id.tvUseNewCoupon;
            AppCompatTextView tvUseNewCoupon = ViewBindings.findChildViewById(rootView, id);
            if (tvUseNewCoupon == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout.
            return new UseNewCouponBottomSheetBinding((ConstraintLayout) rootView, ivBottomSheet,
                    rvUseNewCoupon, tvUseNewCoupon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static UseNewCouponBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut that neither parents nor attaches the inflated view.
        return UseNewCouponBottomSheetBinding.inflateAndAttach(inflater, null, false);
    }

    @NonNull
    public static UseNewCouponBottomSheetBinding inflateAndAttach(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the inflated root, not the parent, is returned and
        // bound; attaching is done separately below.
        View root = inflater.inflate(R.layout.layout_use_new_coupon_bottom_sheet_dialog, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return UseNewCouponBottomSheetBinding.bind(root);
    }
}
