/*
 * View binding for a dialog with two number pickers, a message, an icon and three text actions.
 * inflate builds the layout's view tree and passes its root to bind. bind looks up each required
 * child by id in a fixed order and, only when all ten are present, stores them with the root in
 * final fields. The first missing id ends the lookup and is reported in a NullPointerException.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.ids.IdRes;
import app.res.ids.LayoutIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.shawnlin.numberpicker.NumberPicker;

public final class DoubleSpinnerDialogBinding implements ViewBinding {
    private final ConstraintLayout root;

    public final LinearLayout clSpinners;

    public final ConstraintLayout dialogView;

    public final ImageView ivIcon;

    public final NumberPicker spinnerLeft;

    public final NumberPicker spinnerRight;

    public final TextView tvMessage;

    public final TextView tvNegative;

    public final TextView tvPositive;

    public final TextView tvRemove;

    public final TextView tvTitle;

    private DoubleSpinnerDialogBinding(
            ConstraintLayout root,
            LinearLayout clSpinners,
            ConstraintLayout dialogView,
            ImageView ivIcon,
            NumberPicker spinnerLeft,
            NumberPicker spinnerRight,
            TextView tvMessage,
            TextView tvNegative,
            TextView tvPositive,
            TextView tvRemove,
            TextView tvTitle) {
        this.root = root;
        this.clSpinners = clSpinners;
        this.dialogView = dialogView;
        this.ivIcon = ivIcon;
        this.spinnerLeft = spinnerLeft;
        this.spinnerRight = spinnerRight;
        this.tvMessage = tvMessage;
        this.tvNegative = tvNegative;
        this.tvPositive = tvPositive;
        this.tvRemove = tvRemove;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static DoubleSpinnerDialogBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false makes inflate return the layout's own root instead of parent, while
        // parent still supplies the layout params; attaching is done by hand below.
        View root = inflater.inflate(LayoutIds.dialog_double_spinner, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DoubleSpinnerDialogBinding bind(@NonNull View rootView) {
        // id always holds the id currently being looked up, so after a break it names the view
        // that was missing.
        int id;
        // Any break skips the constructor call and falls through to the throw. Checks run in field
        // order, so if tvNegative and tvTitle are both absent, only tvNegative is reported.
        missingId: {
            id = IdRes.clSpinners;
            // findChildViewById searches below rootView. A found view that is not the variable's
            // type throws ClassCastException at this assignment.
            LinearLayout clSpinners = ViewBindings.findChildViewById(rootView, id);
            if (clSpinners == null) {
                break missingId;
            }

            id = IdRes.dialog_view;
            ConstraintLayout dialogView = ViewBindings.findChildViewById(rootView, id);
            if (dialogView == null) {
                break missingId;
            }

            id = IdRes.ivIcon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = IdRes.spinnerLeft;
            NumberPicker spinnerLeft = ViewBindings.findChildViewById(rootView, id);
            if (spinnerLeft == null) {
                break missingId;
            }

            id = IdRes.spinnerRight;
            NumberPicker spinnerRight = ViewBindings.findChildViewById(rootView, id);
            if (spinnerRight == null) {
                break missingId;
            }

            id = IdRes.tvMessage;
            TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }

            id = IdRes.tvNegative;
            TextView tvNegative = ViewBindings.findChildViewById(rootView, id);
            if (tvNegative == null) {
                break missingId;
            }

            id = IdRes.tvPositive;
            TextView tvPositive = ViewBindings.findChildViewById(rootView, id);
            if (tvPositive == null) {
                break missingId;
            }

            id = IdRes.tvRemove;
            TextView tvRemove = ViewBindings.findChildViewById(rootView, id);
            if (tvRemove == null) {
                break missingId;
            }

            id = IdRes.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // rootView is cast to ConstraintLayout, so binding a root of another type throws
            // ClassCastException here even after every child was found.
            return new DoubleSpinnerDialogBinding((ConstraintLayout) rootView, clSpinners,
                    dialogView, ivIcon, spinnerLeft, spinnerRight, tvMessage, tvNegative,
                    tvPositive, tvRemove, tvTitle);
        }
        // getResourceName turns the numeric id into its full resource name for the message. An id
        // unknown to these resources throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
