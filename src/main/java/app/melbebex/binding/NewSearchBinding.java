/*
 * Binds a search screen: a toolbar ConstraintLayout, a ClearableEditText for input, a search icon,
 * a RecyclerView and a text view. bind looks up these five in order and throws with the resource
 * name of the first one missing. inflate creates the layout from
 * LayoutIds.fragment_melbebex_new_search and passes it to bind, and getRoot returns the
 * ConstraintLayout root.
 */
package app.melbebex.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.navigation.LayoutIds;
import app.navigation.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldadex.common.ui.view.ClearableEditText;

public final class NewSearchBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout clSearchToolbar;

    /**
     * The lookup casts to ClearableEditText, so a view of another class under this ID throws
     * ClassCastException during bind.
     */
    @NonNull
    public final ClearableEditText etSearch;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final RecyclerView rvSearch;

    @NonNull
    public final TextView tvGiveUp;

    private NewSearchBinding(
        @NonNull ConstraintLayout root,
        @NonNull ConstraintLayout clSearchToolbar,
        @NonNull ClearableEditText etSearch,
        @NonNull ImageView ivSearch,
        @NonNull RecyclerView rvSearch,
        @NonNull TextView tvGiveUp
    ) {
        this.root = root;
        this.clSearchToolbar = clSearchToolbar;
        this.etSearch = etSearch;
        this.ivSearch = ivSearch;
        this.rvSearch = rvSearch;
        this.tvGiveUp = tvGiveUp;
    }

    @NonNull
    public static NewSearchBinding bind(@NonNull View rootView) {
        // Tracks the ID being looked up, so the exception names the first missing view.
        int id;
        id = ViewIds.clSearchToolbar;
        ConstraintLayout clSearchToolbar = ViewBindings.findChildViewById(rootView, id);
        if (clSearchToolbar != null) {
            id = ViewIds.etSearch;
            ClearableEditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch != null) {
                id = ViewIds.ivSearch;
                ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
                if (ivSearch != null) {
                    id = ViewIds.rvSearch;
                    RecyclerView rvSearch = ViewBindings.findChildViewById(rootView, id);
                    if (rvSearch != null) {
                        id = ViewIds.tvGiveUp;
                        TextView tvGiveUp = ViewBindings.findChildViewById(rootView, id);
                        if (tvGiveUp != null) {
                            // The root is cast to ConstraintLayout only here, after all five
                            // children were found.
                            return new NewSearchBinding((ConstraintLayout) rootView, clSearchToolbar, etSearch, ivSearch, rvSearch, tvGiveUp);
                        }
                    }
                }
            }
        }

        // For example, if the toolbar, edit text and icon are found but rvSearch is not, id is
        // ViewIds.rvSearch and the message carries its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static NewSearchBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Inflated detached; whether it joins parent depends on attachToParent, and bind then
        // checks its children.
        View root = inflater.inflate(LayoutIds.fragment_melbebex_new_search, parent, false);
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
