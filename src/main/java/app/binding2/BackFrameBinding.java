/*
 * Binds a frame layout whose only looked-up child is the back text view. bind finds that view
 * below rootView and returns a binding whose root and frame are both rootView itself, or it throws
 * with the missing id's resource name.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.res.ids.IdRes;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BackFrameBinding implements ViewBinding {
    private final FrameLayout root;

    public final TextView back;

    public final FrameLayout frame;

    private BackFrameBinding(FrameLayout root, TextView back, FrameLayout frame) {
        this.root = root;
        this.back = back;
        this.frame = frame;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static BackFrameBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = IdRes.back;
            TextView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            // There is no lookup here: frame and root are the same object, and a root that is not
            // a FrameLayout throws ClassCastException.
            FrameLayout frame = (FrameLayout) rootView;

            return new BackFrameBinding((FrameLayout) rootView, back, frame);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
