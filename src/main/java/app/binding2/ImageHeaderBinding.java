/*
 * View binding for a header like HeaderBinding's, but with an ImageView as the top button under
 * the same top_button id. bind looks up back_parent and wraps it with BackButtonBinding.bind. It
 * then finds title and top_button, throwing a NullPointerException that names the first absent id.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import app.res.ids.IdRes;

import com.teldadex.common.ui.view.OswaldTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ImageHeaderBinding implements ViewBinding {
    private final RelativeLayout root;

    public final BackButtonBinding header;

    public final OswaldTextView title;

    public final ImageView topButton;

    private ImageHeaderBinding(
            RelativeLayout root,
            BackButtonBinding header,
            OswaldTextView title,
            ImageView topButton) {
        this.root = root;
        this.header = header;
        this.title = title;
        this.topButton = topButton;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static ImageHeaderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = IdRes.back_parent;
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
            // A top_button view that is not an ImageView makes this assignment throw
            // ClassCastException, so a layout cannot serve both this binding and HeaderBinding.
            ImageView topButton = ViewBindings.findChildViewById(rootView, id);
            if (topButton == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout throws ClassCastException here.
            return new ImageHeaderBinding((RelativeLayout) rootView, binding_header, title,
                    topButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
