/*
 * Binds the search screen variant that embeds an empty-state sub-layout. Alongside the toolbar,
 * ClearableEditText, RecyclerView and text view, it holds an EmptySearchBinding for the included
 * layout. bind finds the included layout as a plain View and wraps it with EmptySearchBinding.bind
 * before the remaining lookups, and any null result throws with the name of the ID being sought.
 * inflate creates the layout from LayoutIds.fragment_melbebex_search and delegates to bind.
 */
package app.melbebex.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class SearchBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout clSearchToolbar;

    @NonNull
    public final ClearableEditText etSearch;

    /**
     * A nested binding, not a view; the included layout's views are reached through it.
     */
    @NonNull
    public final EmptySearchBinding layoutEmptySearch;

    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final RecyclerView rvSearch;

    @NonNull
    public final TextView tvGiveUp;

    private SearchBinding(
        @NonNull ConstraintLayout root,
        @NonNull ConstraintLayout clSearchToolbar,
        @NonNull ClearableEditText etSearch,
        @NonNull EmptySearchBinding layoutEmptySearch,
        @NonNull RecyclerView rvSearch,
        @NonNull TextView tvGiveUp
    ) {
        this.root = root;
        this.clSearchToolbar = clSearchToolbar;
        this.etSearch = etSearch;
        this.layoutEmptySearch = layoutEmptySearch;
        this.rvSearch = rvSearch;
        this.tvGiveUp = tvGiveUp;
    }

    @NonNull
    public static SearchBinding bind(@NonNull View rootView) {
        // Reassigned before each lookup so the exception names the first missing ID.
        int id;
        id = ViewIds.clSearchToolbar;
        ConstraintLayout clSearchToolbar = ViewBindings.findChildViewById(rootView, id);
        if (clSearchToolbar != null) {
            id = ViewIds.etSearch;
            ClearableEditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch != null) {
                id = ViewIds.layoutEmptySearch;
                // Fetched as a plain View because only the included layout's root is needed here;
                // EmptySearchBinding.bind handles its children.
                View layoutEmptySearch = ViewBindings.findChildViewById(rootView, id);
                if (layoutEmptySearch != null) {
                    // Runs before rvSearch and tvGiveUp are looked up, so if this nested bind
                    // throws, that exception surfaces ahead of any check on those two.
                    EmptySearchBinding binding = EmptySearchBinding.bind(
                        layoutEmptySearch
                    );
                    id = ViewIds.rvSearch;
                    RecyclerView rvSearch = ViewBindings.findChildViewById(rootView, id);
                    if (rvSearch != null) {
                        id = ViewIds.tvGiveUp;
                        TextView tvGiveUp = ViewBindings.findChildViewById(rootView, id);
                        if (tvGiveUp != null) {
                            // Receives the nested binding, not the raw included view, in the
                            // layoutEmptySearch slot.
                            return new SearchBinding((ConstraintLayout) rootView, clSearchToolbar, etSearch, binding, rvSearch, tvGiveUp);
                        }
                    }
                }
            }
        }

        // For example, if the included layout is present but rvSearch is not, id is
        // ViewIds.rvSearch when the message is built.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SearchBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Inflated detached; attachToParent alone decides whether it joins parent.
        View root = inflater.inflate(LayoutIds.fragment_melbebex_search, parent, false);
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
