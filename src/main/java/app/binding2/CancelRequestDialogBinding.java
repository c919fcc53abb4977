/*
 * Holds typed references to the views of the member cancel-request dialog, so callers can reach
 * its title, explanation, image and two buttons without repeated lookups. inflate builds the
 * layout and hands the new view to bind. bind finds each child by id, and the constructor only
 * stores what bind found. getRoot returns the ConstraintLayout the layout starts with. A binding
 * is created only when all six children exist; otherwise bind throws, naming the first absent id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ids.IdRes;
import app.res.ids.LayoutIds;

public final class CancelRequestDialogBinding implements ViewBinding {
    @NonNull
    public final TextView explanationText;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final LinearLayout dialogView;

    @NonNull
    public final Button grayButton;

    @NonNull
    public final Button yellowButton;

    /**
     * The root is kept private and reached only through getRoot, which narrows the ViewBinding
     * return type to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    private CancelRequestDialogBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull TextView explanationText, @NonNull ImageView imageView, @NonNull TextView titleText,
                                       @NonNull LinearLayout dialogView, @NonNull Button grayButton, @NonNull Button yellowButton) {
        this.rootView = rootView;
        this.explanationText = explanationText;
        this.imageView = imageView;
        this.titleText = titleText;
        this.dialogView = dialogView;
        this.grayButton = grayButton;
        this.yellowButton = yellowButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CancelRequestDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                     @NonNull ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still lets parent supply layout params for the new
        // root. Adding the view is left to the explicit addView below, so the view is added at
        // most once.
        View root = inflater.inflate(LayoutIds.dialog_member_cancel_request, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CancelRequestDialogBinding bind(@NonNull View rootView) {
        // a missing view breaks out of the block with its id
        int id;
        // id is set before each lookup, so after a break it still names the view that was not
        // found. For example, if dialog_title is absent, the explanation and image lookups
        // succeed, id ends as IdRes.dialog_title, and the message names that resource.
        missingId: {
            id = IdRes.dialog_explanation;
            TextView explanationText = ViewBindings.findChildViewById(rootView, id);
            if (explanationText == null) {
                break missingId;
            }

            id = IdRes.dialog_image;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = IdRes.dialog_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = IdRes.dialog_view;
            LinearLayout dialogView = ViewBindings.findChildViewById(rootView, id);
            if (dialogView == null) {
                break missingId;
            }

            id = IdRes.grayButton;
            Button grayButton = ViewBindings.findChildViewById(rootView, id);
            if (grayButton == null) {
                break missingId;
            }

            id = IdRes.yellowButton;
            Button yellowButton = ViewBindings.findChildViewById(rootView, id);
            if (yellowButton == null) {
                break missingId;
            }

            // The cast assumes the inflated root is a ConstraintLayout; any other root type throws
            // ClassCastException here, after all six children were found.
            return new CancelRequestDialogBinding((ConstraintLayout) rootView, explanationText,
                    imageView, titleText, dialogView, grayButton, yellowButton);
        }
        // getResourceName turns the numeric id into its package:type/entry name so the exception
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
