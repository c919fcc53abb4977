/*
 * View binding for a toolbar title layout. bind looks up the back button and the title text under
 * a ConstraintLayout root, then either returns the binding or throws with the name of the missing
 * id.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ids.IdRes;

public final class ToolbarTitleBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView btnBack;

    @NonNull
    public final TextView txtTitle;

    private ToolbarTitleBinding(
           @NonNull ConstraintLayout rootView,
           @NonNull AppCompatImageView btnBack,
           @NonNull TextView txtTitle
    ) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.txtTitle = txtTitle;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolbarTitleBinding bind(@NonNull View rootView) {

        int id;

        missingId:
        {
            // Each id is stored before its lookup, so a failure leaves the missing view's id in
            // place for the message.
            id = IdRes.btnBack;

            AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }


            id = IdRes.txtTitle;

            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            // Here the test is the other way round: a found title returns directly, while a null
            // title falls out of the block to the throw, with id still IdRes.txtTitle.
            if (txtTitle != null) {
                    // The cast requires the layout root to be a ConstraintLayout.
                    return new ToolbarTitleBinding((ConstraintLayout) rootView,
                            btnBack,
                            txtTitle
                    );
            }
        }
        // Reached when either lookup returns null.
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

}
