/*
 * Gives typed access to the coupon restriction item: a button, a lock icon and a warning text
 * inside a ConstraintLayout root. inflate builds the layout detached and can add it to a parent,
 * then hands it to bind. bind looks up the three children in a fixed order and builds the object
 * only if all of them are found; otherwise it throws naming the missing ID. The root view also
 * serves as container, so getRoot and container return the same object.
 */
package app.melbebex.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.navigation.LayoutIds;
import app.navigation.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CouponDetailRestrictionBinding implements ViewBinding {
    @NonNull
    public final Button btnFollow;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final AppCompatImageView ivLock;

    /**
     * Holds the same ConstraintLayout as container and is exposed only through getRoot.
     */
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final AppCompatTextView tvWarningText;

    private CouponDetailRestrictionBinding(
        @NonNull ConstraintLayout root,
        @NonNull Button btnFollow,
        @NonNull ConstraintLayout container,
        @NonNull AppCompatImageView ivLock,
        @NonNull AppCompatTextView tvWarningText
    ) {
        this.root = root;
        this.btnFollow = btnFollow;
        this.container = container;
        this.ivLock = ivLock;
        this.tvWarningText = tvWarningText;
    }

    @NonNull
    public static CouponDetailRestrictionBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so that when the chain breaks, the error below
        // names the first view that was missing.
        int id;
        id = ViewIds.btnFollow;
        Button btnFollow = ViewBindings.findChildViewById(rootView, id);
        if (btnFollow != null) {
            // No lookup here: the root itself becomes container, so root and container are one
            // object. A root that is not a ConstraintLayout throws ClassCastException, and only
            // after btnFollow has been found.
            ConstraintLayout container = (ConstraintLayout) rootView;
            id = ViewIds.ivLock;
            AppCompatImageView ivLock = ViewBindings.findChildViewById(rootView, id);
            if (ivLock != null) {
                id = ViewIds.tvWarningText;
                AppCompatTextView tvWarningText = ViewBindings.findChildViewById(rootView, id);
                if (tvWarningText != null) {
                    return new CouponDetailRestrictionBinding((ConstraintLayout) rootView, btnFollow, container, ivLock, tvWarningText);
                }
            }
        }

        // Reached only when a lookup returns null. For example, if btnFollow and ivLock are found
        // but tvWarningText is not, id still holds ViewIds.tvWarningText and the message ends with
        // that resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CouponDetailRestrictionBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Inflating with attach set to false lets parent supply layout parameters without adding
        // the view yet; the optional add happens next.
        View root = inflater.inflate(LayoutIds.item_extended_coupon_detail_restriction, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
