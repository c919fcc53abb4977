/*
 * View binding for a header bar in a RelativeLayout with a back button, a title and a text top
 * button. bind first finds the back_parent view and wraps it with BackButtonBinding.bind. It then
 * finds title and top_button, stopping at the first absent id and throwing a NullPointerException
 * with that id's resource name.
 */
package app.binding2;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.res.ids.IdRes;

import com.teldadex.common.ui.view.OswaldTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HeaderBinding implements ViewBinding {
    private final RelativeLayout root;

    public final BackButtonBinding header;

    public final OswaldTextView title;

    public final TextView topButton;

    /** The comments screen's name for header. */
    public final BackButtonBinding backButtonBinding;

    private HeaderBinding(
            RelativeLayout root,
            BackButtonBinding header,
            OswaldTextView title,
            TextView topButton) {
        this.root = root;
        this.header = header;
        this.title = title;
        this.topButton = topButton;
        // header and backButtonBinding hold the same BackButtonBinding object, so either name
        // reaches the same views.
        this.backButtonBinding = header;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static HeaderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = IdRes.back_parent;
            // Kept as a plain View because only its presence is checked here; its contents are
            // bound by BackButtonBinding.bind.
            View header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }
            BackButtonBinding binding_header = BackButtonBinding.bind(header);

            id = IdRes.title;
            OswaldTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = IdRes.top_button;
            TextView topButton = ViewBindings.findChildViewById(rootView, id);
            if (topButton == null) {
                break missingId;
            }

            // rootView must be a RelativeLayout, or this cast throws ClassCastException.
            return new HeaderBinding((RelativeLayout) rootView, binding_header, title,
                    topButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
