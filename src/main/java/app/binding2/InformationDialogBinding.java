/*
 * View binding for an information dialog with a close control, a title, an explanation inside a
 * scroll view, customer service text and two buttons. inflate builds the dialog layout detached
 * from parent, attaches it if asked and hands the root to bind. bind fetches eight children by id
 * in order and builds the binding only when all are present. Otherwise it throws a
 * NullPointerException carrying the resource name of the first missing id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import app.res.ids.IdRes;
import app.res.ids.LayoutIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldadex.common.ui.view.HelveticaTextView;

public final class InformationDialogBinding implements ViewBinding {
    private final ConstraintLayout root;

    public final HelveticaTextView close;

    public final TextView customerServiceView;

    public final ConstraintLayout dialogView;

    public final TextView explanation;

    public final Button grayButton;

    public final NestedScrollView scrollView;

    public final TextView title;

    public final Button yellowButton;

    private InformationDialogBinding(
            ConstraintLayout root,
            HelveticaTextView close,
            TextView customerServiceView,
            ConstraintLayout dialogView,
            TextView explanation,
            Button grayButton,
            NestedScrollView scrollView,
            TextView title,
            Button yellowButton) {
        this.root = root;
        this.close = close;
        this.customerServiceView = customerServiceView;
        this.dialogView = dialogView;
        this.explanation = explanation;
        this.grayButton = grayButton;
        this.scrollView = scrollView;
        this.title = title;
        this.yellowButton = yellowButton;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static InformationDialogBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false makes inflate return the dialog's own root rather than parent, and
        // parent is still used to build layout params for it.
        View root = inflater.inflate(LayoutIds.dialog_information, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InformationDialogBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so the throw below reports the id that failed.
        int id;
        // Any break leaves the block without building the binding, and the views already found are
        // dropped. Example: if close and customerServiceView are present but dialog_view is
        // absent, the lookups stop there. The message names dialog_view, and the later ids are
        // never checked.
        missingId: {
            id = IdRes.close;
            HelveticaTextView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = IdRes.customerServiceView;
            TextView customerServiceView = ViewBindings.findChildViewById(rootView, id);
            if (customerServiceView == null) {
                break missingId;
            }

            id = IdRes.dialog_view;
            ConstraintLayout dialogView = ViewBindings.findChildViewById(rootView, id);
            if (dialogView == null) {
                break missingId;
            }

            id = IdRes.explanation;
            TextView explanation = ViewBindings.findChildViewById(rootView, id);
            if (explanation == null) {
                break missingId;
            }

            id = IdRes.grayButton;
            Button grayButton = ViewBindings.findChildViewById(rootView, id);
            if (grayButton == null) {
                break missingId;
            }

            id = IdRes.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = IdRes.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = IdRes.yellowButton;
            Button yellowButton = ViewBindings.findChildViewById(rootView, id);
            if (yellowButton == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws ClassCastException on this cast.
            return new InformationDialogBinding((ConstraintLayout) rootView, close, customerServiceView, dialogView, explanation, grayButton, scrollView, title, yellowButton);
        }
        // An id unknown to these resources makes getResourceName throw Resources.NotFoundException
        // instead of reaching the NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
