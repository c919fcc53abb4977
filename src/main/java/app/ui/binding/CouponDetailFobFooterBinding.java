/*
 * Holds the one TextView of item_hr_my_coupon_detail_fob_footer. inflate builds the layout and
 * hands it to bind, which finds the text view or raises a NullPointerException naming the missing
 * id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldadex.R;

/**
 * Holds the views of item_hr_my_coupon_detail_fob_footer: the deduction line under a fixed-odd
 * coupon's detail.
 */
public final class CouponDetailFobFooterBinding implements ViewBinding {
    private final LinearLayout rootView;

    @NonNull
    public final TextView deductionText;

    private CouponDetailFobFooterBinding(@NonNull LinearLayout rootView, @NonNull TextView deductionText) {
        this.rootView = rootView;
        this.deductionText = deductionText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CouponDetailFobFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so that the returned view is the layout's own root, not
        // the parent; the parent is added to by hand below.
        View root = inflater.inflate(R.layout.item_hr_my_coupon_detail_fob_footer, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null here, or addView throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CouponDetailFobFooterBinding bind(@NonNull View rootView) {
        TextView deductionText = ViewBindings.findChildViewById(rootView, R.id.deductionText);
        if (deductionText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.deductionText)));
        }
        // The cast raises ClassCastException if the layout's root is not a LinearLayout.
        return new CouponDetailFobFooterBinding((LinearLayout) rootView, deductionText);
    }
}
