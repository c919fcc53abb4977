/*
 * Binds the no-access item, a ConstraintLayout root holding a lock icon and a warning text. The
 * root is cast to container before any lookup. Two lookups then run in order, ivLock and then
 * tvWarningText, and a null result ends in an exception naming that ID. inflate produces the
 * layout and defers to bind; getRoot returns the same object as container.
 */
package app.melbebex.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.navigation.LayoutIds;
import app.navigation.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CouponNoAccessBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final AppCompatImageView ivLock;

    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final AppCompatTextView tvWarningText;

    private CouponNoAccessBinding(
        @NonNull ConstraintLayout root,
        @NonNull ConstraintLayout container,
        @NonNull AppCompatImageView ivLock,
        @NonNull AppCompatTextView tvWarningText
    ) {
        this.root = root;
        this.container = container;
        this.ivLock = ivLock;
        this.tvWarningText = tvWarningText;
    }

    @NonNull
    public static CouponNoAccessBinding bind(@NonNull View rootView) {
        int id;
        // The cast comes first, so a wrong root type fails with ClassCastException before any
        // child is searched; root and container end up as the same object.
        ConstraintLayout container = (ConstraintLayout) rootView;
        id = ViewIds.ivLock;
        AppCompatImageView ivLock = ViewBindings.findChildViewById(rootView, id);
        if (ivLock != null) {
            id = ViewIds.tvWarningText;
            AppCompatTextView tvWarningText = ViewBindings.findChildViewById(rootView, id);
            if (tvWarningText != null) {
                return new CouponNoAccessBinding((ConstraintLayout) rootView, container, ivLock, tvWarningText);
            }
        }

        // id is always assigned before this point. If ivLock is missing it holds ViewIds.ivLock;
        // otherwise it holds ViewIds.tvWarningText, and the resource name of that ID goes into the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CouponNoAccessBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        View root = inflater.inflate(LayoutIds.item_extended_coupon_no_access_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind does the validation, so an inflated layout lacking either child fails here, after
        // it may already have been added to parent.
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
