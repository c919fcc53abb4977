/*
 * Binds the pending-delete screen: a button, a CustomTopView and a text view for the remaining
 * time, inside a ConstraintLayout root. bind resolves them in order and throws on the first
 * missing ID. inflate builds the layout from LayoutIds.fragment_melbebex_pending_delete and
 * delegates to bind, and getRoot returns the root.
 */
package app.melbebex.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.navigation.LayoutIds;
import app.navigation.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldadex.common.ui.view.CustomTopView;

public final class PendingDeleteBinding implements ViewBinding {
    @NonNull
    public final Button btnWillStay;

    @NonNull
    private final ConstraintLayout root;

    /**
     * Looked up under ViewIds.top, not an ID matching the field's name.
     */
    @NonNull
    public final CustomTopView topView;

    /**
     * Looked up under ViewIds.tvDeleteRemaingTime, so the field name and the ID name differ;
     * renaming either one must keep the lookup in step.
     */
    @NonNull
    public final TextView tvDeleteRemainingTime;

    private PendingDeleteBinding(
        @NonNull ConstraintLayout root,
        @NonNull Button btnWillStay,
        @NonNull CustomTopView topView,
        @NonNull TextView tvDeleteRemainingTime
    ) {
        this.root = root;
        this.btnWillStay = btnWillStay;
        this.topView = topView;
        this.tvDeleteRemainingTime = tvDeleteRemainingTime;
    }

    @NonNull
    public static PendingDeleteBinding bind(@NonNull View rootView) {
        // Holds the last attempted ID, so the error below identifies the missing view.
        int id;
        id = ViewIds.btnWillStay;
        Button btnWillStay = ViewBindings.findChildViewById(rootView, id);
        if (btnWillStay != null) {
            id = ViewIds.top;
            CustomTopView topView = ViewBindings.findChildViewById(rootView, id);
            if (topView != null) {
                id = ViewIds.tvDeleteRemaingTime;
                TextView tvDeleteRemainingTime = ViewBindings.findChildViewById(rootView, id);
                if (tvDeleteRemainingTime != null) {
                    return new PendingDeleteBinding((ConstraintLayout) rootView, btnWillStay, topView, tvDeleteRemainingTime);
                }
            }
        }

        // For example, with btnWillStay found but no view under ViewIds.top, id is ViewIds.top and
        // the message ends with that resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PendingDeleteBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Inflates detached so that only attachToParent decides whether the view is added to
        // parent.
        View root = inflater.inflate(LayoutIds.fragment_melbebex_pending_delete, parent, false);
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
