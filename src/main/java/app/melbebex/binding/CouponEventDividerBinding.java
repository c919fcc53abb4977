/*
 * Wraps the event divider layout, where the root view is also the only exposed view: bind stores
 * the same object as both root and divider. inflate builds the layout from
 * LayoutIds.item_extended_coupon_divider_event without attaching it, optionally adds it to parent,
 * and binds it.
 */
package app.melbebex.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.navigation.LayoutIds;
import androidx.viewbinding.ViewBinding;

public final class CouponEventDividerBinding implements ViewBinding {
    @NonNull
    public final View divider;

    @NonNull
    private final View root;

    private CouponEventDividerBinding(@NonNull View root, @NonNull View divider) {
        this.root = root;
        this.divider = divider;
    }

    @NonNull
    public static CouponEventDividerBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Root and divider get the same reference, so anything set through divider acts on the
        // view getRoot returns.
        return new CouponEventDividerBinding(rootView, rootView);
    }

    @NonNull
    public static CouponEventDividerBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        View root = inflater.inflate(LayoutIds.item_extended_coupon_divider_event, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
