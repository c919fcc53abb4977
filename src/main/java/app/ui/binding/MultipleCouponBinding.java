/*
 * View binding for a bottom-sheet coupon list whose root is a LinearLayout holding an image and a
 * RecyclerView. bind resolves both children in order and fails on the first one missing. inflate
 * creates the layout and hands it to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.teldadex.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MultipleCouponBinding implements ViewBinding {

    public final AppCompatImageView imageView;

    public final RecyclerView couponList;
    private final LinearLayout rootView;

    private MultipleCouponBinding(LinearLayout rootView,
                                  AppCompatImageView appCompatImageView,
                                  RecyclerView rvMultipleCoupon) {
        this.rootView = rootView;
        this.imageView = appCompatImageView;
        this.couponList = rvMultipleCoupon;
    }

    public static MultipleCouponBinding bind(View rootView) {
        // Tracks the id being looked up so the exception below names the first missing view. The
        // image is checked before the list.
        int id = R.id.appCompatImageView;
        AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, R.id.appCompatImageView);
        if (appCompatImageView != null) {
            id = R.id.rvMultipleCoupon;
            RecyclerView rvMultipleCoupon = ViewBindings.findChildViewById(rootView, R.id.rvMultipleCoupon);
            if (rvMultipleCoupon != null) {
                return new MultipleCouponBinding(
                        (LinearLayout) rootView,
                        appCompatImageView,
                        rvMultipleCoupon
                );
            }
        }

        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * The layout is inflated unattached so the returned view is the layout's own root. It is added
     * to parent only when asked, which then requires a non-null parent.
     */
    public static MultipleCouponBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        View root = inflater
                .inflate(
                        R.layout.layout_hr_bottom_sheet_dialog_multiple_coupon_list,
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
