/*
 * Wraps the coupon divider layout, whose root is a LinearLayout with no child views looked up, so
 * binding only checks and casts the root. inflate creates the layout from
 * LayoutIds.item_extended_coupon_divider and passes it to bind, and getRoot returns the stored
 * view.
 */
package app.melbebex.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.navigation.LayoutIds;
import androidx.viewbinding.ViewBinding;

public final class CouponDividerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    private CouponDividerBinding(@NonNull LinearLayout root) {
        this.root = root;
    }

    @NonNull
    public static CouponDividerBinding bind(@NonNull View rootView) {
        // An explicit null guard, because no child lookup runs that would fail first; the message
        // names the parameter.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new CouponDividerBinding((LinearLayout) rootView);
    }

    @NonNull
    public static CouponDividerBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        View root = inflater.inflate(LayoutIds.item_extended_coupon_divider, parent, false);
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
