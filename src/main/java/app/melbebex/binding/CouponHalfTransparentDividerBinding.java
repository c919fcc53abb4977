/*
 * Wraps the half-transparent divider layout, whose root is a plain View with no children looked
 * up. bind null-checks and stores it, inflate builds it from
 * LayoutIds.item_extended_coupon_half_transparent_divider, and getRoot hands it back.
 */
package app.melbebex.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.navigation.LayoutIds;
import androidx.viewbinding.ViewBinding;

public final class CouponHalfTransparentDividerBinding implements ViewBinding {
    @NonNull
    private final View root;

    private CouponHalfTransparentDividerBinding(@NonNull View root) {
        this.root = root;
    }

    @NonNull
    public static CouponHalfTransparentDividerBinding bind(@NonNull View rootView) {
        // No child lookup runs that would reject a null root, so it is checked explicitly here.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new CouponHalfTransparentDividerBinding(rootView);
    }

    @NonNull
    public static CouponHalfTransparentDividerBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Inflates detached so parent only supplies layout parameters; adding to parent depends on
        // attachToParent.
        View root = inflater.inflate(LayoutIds.item_extended_coupon_half_transparent_divider, parent, false);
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
