/*
 * inflate creates the item tree and bind looks up the name text and the selection line by id. bind
 * fails with a NullPointerException naming the first child not found, and the view passed to it
 * becomes the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teldadex.R;

/**
 * View binding for item_comments_talmetra_category: a name text and a selection line with a
 * LinearLayout root.
 */
public final class TalmetraCategoryItemBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView nameText;
    @NonNull
    public final View selectionLine;

    private TalmetraCategoryItemBinding(@NonNull LinearLayout rootView, @NonNull TextView nameText,
                                          @NonNull View selectionLine) {
        this.rootView = rootView;
        this.nameText = nameText;
        this.selectionLine = selectionLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TalmetraCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflated unattached so root only gives layout parameters; attachToRoot true then needs a
        // non-null root for addView.
        View view = inflater.inflate(R.layout.item_comments_talmetra_category, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static TalmetraCategoryItemBinding bind(@NonNull View view) {
        // id is advanced before each lookup, so a missing tvName yields a message naming tvName,
        // and a missing viewSelectionLine one naming viewSelectionLine.
        int id = R.id.tvName;
        TextView nameText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tvName);
        if (nameText != null) {
            id = R.id.viewSelectionLine;
            View selectionLine = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.viewSelectionLine);
            if (selectionLine != null) {
                // selectionLine is kept as a plain View, so any view type with that id binds; only
                // the root must be a LinearLayout, or the cast fails.
                return new TalmetraCategoryItemBinding((LinearLayout) view, nameText, selectionLine);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
