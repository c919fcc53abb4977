/*
 * Binds an existing top bar view: a FrameLayout root holding back and top buttons as TextViews and
 * a title text view. bind looks them up by id in the order back, title, top button, and throws
 * naming the first absent id. There is no inflate method, so the caller supplies the inflated bar.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ids.IdRes;

import com.teldadex.common.ui.view.OswaldTextView;

public final class TopBarBinding implements ViewBinding {
    @NonNull
    public final TextView backButton;

    @NonNull
    public final OswaldTextView titleText;

    @NonNull
    public final TextView topButton;

    @NonNull
    private final FrameLayout rootView;

    private TopBarBinding(@NonNull FrameLayout rootView, @NonNull TextView backButton,
                          @NonNull OswaldTextView titleText, @NonNull TextView topButton) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.titleText = titleText;
        this.topButton = topButton;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TopBarBinding bind(@NonNull View rootView) {
        // a missing view breaks out of the block with its id
        int id;
        missingId: {
            id = IdRes.back;
            TextView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = IdRes.title;
            // findChildViewById returns its generic type unchecked. A title view of another class
            // therefore fails at this assignment with ClassCastException, not with the
            // missing-view exception.
            OswaldTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = IdRes.top_button;
            TextView topButton = ViewBindings.findChildViewById(rootView, id);
            if (topButton == null) {
                break missingId;
            }

            // The root cast happens last, after all three children are found.
            return new TopBarBinding((FrameLayout) rootView, backButton, titleText, topButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
