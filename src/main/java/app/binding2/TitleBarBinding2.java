/*
 * View binding for a title bar whose ConstraintLayout root holds a back text view and a title.
 * bind looks up back, then title, and returns a binding whose root and container are both
 * rootView. The first absent id ends the lookup and is thrown as a NullPointerException with its
 * resource name.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.ids.IdRes;

import com.teldadex.common.ui.view.OswaldTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TitleBarBinding2 implements ViewBinding {
    private final ConstraintLayout root;

    public final TextView back;

    public final OswaldTextView title;

    public final ConstraintLayout container;

    private TitleBarBinding2(
            ConstraintLayout root,
            TextView back,
            OswaldTextView title,
            ConstraintLayout container) {
        this.root = root;
        this.back = back;
        this.title = title;
        this.container = container;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static TitleBarBinding2 bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = IdRes.back;
            TextView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = IdRes.title;
            OswaldTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // There is no lookup here: container is rootView itself, so a root that is not a
            // ConstraintLayout throws ClassCastException.
            ConstraintLayout container = (ConstraintLayout) rootView;

            return new TitleBarBinding2((ConstraintLayout) rootView, back, title, container);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
