/*
 * View binding for a coupon-picker row whose root is a LinearLayout. bind walks four required
 * children in a fixed order and either returns a binding holding all of them or throws. inflate
 * creates the row from its layout and then delegates to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teldadex.R;
import com.teldadex.common.ui.view.editablenumberpicker.EditableNumberPicker;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CouponPickerBinding implements ViewBinding {

    public final EditableNumberPicker couponPicker;
    public final TextView infoRightText;
    public final TextView multipleCouponTitle;
    public final TextView titleRightText;
    private final LinearLayout rootView;

    private CouponPickerBinding(LinearLayout rootView,
                                EditableNumberPicker couponPicker,
                                TextView tvInfoRight,
                                TextView tvTitleMultipleCoupon,
                                TextView tvTitleRight) {
        this.rootView = rootView;
        this.couponPicker = couponPicker;
        this.infoRightText = tvInfoRight;
        this.multipleCouponTitle = tvTitleMultipleCoupon;
        this.titleRightText = tvTitleRight;
    }

    public static CouponPickerBinding bind(View rootView) {
        // id always holds the view currently being looked up, so a failed lookup falls through to
        // the throw naming exactly that view. For example, a missing tvTitleMultipleCoupon is
        // reported even though the first two views were found.
        int id = R.id.couponPicker;
        EditableNumberPicker couponPicker = ViewBindings.findChildViewById(rootView, R.id.couponPicker);
        if (couponPicker != null) {
            id = R.id.tvInfoRight;
            TextView tvInfoRight = ViewBindings.findChildViewById(rootView, R.id.tvInfoRight);
            if (tvInfoRight != null) {
                id = R.id.tvTitleMultipleCoupon;
                TextView tvTitleMultipleCoupon = ViewBindings.findChildViewById(rootView, R.id.tvTitleMultipleCoupon);
                if (tvTitleMultipleCoupon != null) {
                    id = R.id.tvTitleRight;
                    TextView tvTitleRight = ViewBindings.findChildViewById(rootView, R.id.tvTitleRight);
                    if (tvTitleRight != null) {
                        return new CouponPickerBinding(
                                (LinearLayout) rootView,
                                couponPicker,
                                tvInfoRight,
                                tvTitleMultipleCoupon,
                                tvTitleRight
                        );
                    }
                }
            }
        }

        // Reached only when one of the lookups returned null. The root must also be a
        // LinearLayout, or the cast in the success branch fails.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }

    public static CouponPickerBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflates with attach set to false so the inflater returns the row itself rather than the
        // parent. The row is added to parent only when attachToParent is true, and parent must
        // then be non-null.
        View root = inflater
                .inflate(
                        R.layout.mycoupon_detail_info_section_item_multiple_selector,
                        parent,
                        false
                );
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
