/*
 * View binding for an editor comment row: a circular profile photo, a comment text and a name text
 * inside a LinearLayout. bind looks up imgEditorProfilePhoto, tvEditorComment and tvEditorName in
 * that order. It throws a NullPointerException naming the first absent id. inflate inflates the
 * row detached, attaches it to parent on request, then binds it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teldadex.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import de.hdodenhof.circleimageview.CircleImageView;

public final class EditorCommentBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final CircleImageView profilePhoto;

    public final TextView commentView;

    public final TextView nameView;

    private EditorCommentBinding(LinearLayout linearLayout, CircleImageView profilePhoto, TextView commentView, TextView nameView) {
        this.rootView = linearLayout;
        this.profilePhoto = profilePhoto;
        this.commentView = commentView;
        this.nameView = nameView;
    }

    public static EditorCommentBinding bind(View rootView) {
        // profilePhoto holds the id currently sought, not a view, and is overwritten before each
        // lookup so that the failure message names the right view.
        int profilePhoto = R.id.imgEditorProfilePhoto;
        View child = ViewBindings.findChildViewById(rootView, profilePhoto);
        if (child != null) {
            // The photo child must be a CircleImageView; any other view type under that id throws
            // ClassCastException rather than the missing-view exception.
            CircleImageView profilePhotoCv = (CircleImageView)child;
            profilePhoto = R.id.tvEditorComment;
            child = ViewBindings.findChildViewById(rootView, profilePhoto);
            if (child != null) {
                TextView commentView = (TextView)child;
                profilePhoto = R.id.tvEditorName;
                child = ViewBindings.findChildViewById(rootView, profilePhoto);
                if (child != null) {
                    // All three children were found; the root must be a LinearLayout or this cast
                    // throws.
                    return new EditorCommentBinding((LinearLayout) rootView, profilePhotoCv, commentView, (TextView)child);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(profilePhoto);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static EditorCommentBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with false and adding the view separately keeps the returned binding wrapped
        // around the inflated row rather than the parent.
        View root = layoutInflater.inflate(R.layout.item_hr_tv_editor_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
