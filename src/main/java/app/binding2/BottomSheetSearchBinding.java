/*
 * Holds typed references to the eight views of the searchable bottom-sheet layout, whose root is a
 * NestedScrollView. inflate builds the layout from LayoutIds.bs_searcable_picker and passes its
 * root to bind. bind looks up each child by its IdRes id, then either creates the binding or
 * throws with the name of the first id it could not find. Once built, every field is final, so the
 * references stay fixed for the life of the binding.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ids.IdRes;
import app.res.ids.LayoutIds;

public final class BottomSheetSearchBinding implements ViewBinding {

    /**
     * Returned by getRoot. bind casts the view it is given to NestedScrollView, so a layout with
     * any other root type fails at that cast with a ClassCastException.
     */
    @NonNull
    private final NestedScrollView root;

    @NonNull
    public final ConstraintLayout clHeader;

    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final AppCompatImageView ivDragHandle;

    @NonNull
    public final RecyclerView rvDataList;

    @NonNull
    public final SearchView searchView;

    @NonNull
    public final View separator;

    @NonNull
    public final TextView tvEmptyState;

    @NonNull
    public final TextView tvHeader;


    private BottomSheetSearchBinding(
            @NonNull NestedScrollView root,
            @NonNull ConstraintLayout clHeader,
            @NonNull ConstraintLayout clRoot,
            @NonNull AppCompatImageView ivDragHandle,
            @NonNull RecyclerView rvDataList,
            @NonNull SearchView searchView,
            @NonNull View separator,
            @NonNull TextView tvEmptyState,
            @NonNull TextView tvHeader
    ) {
        this.root = root;

        this.clHeader = clHeader;

        this.clRoot = clRoot;

        this.ivDragHandle = ivDragHandle;

        this.rvDataList = rvDataList;

        this.searchView = searchView;

        this.separator = separator;

        this.tvEmptyState = tvEmptyState;

        this.tvHeader = tvHeader;



    }


    @NonNull
    @Override
    public NestedScrollView getRoot() {
        return root;
    }


    @NonNull
    public static BottomSheetSearchBinding bind(@NonNull View rootView) {

        // Set before each lookup, so that when a lookup fails it still holds the id of the missing
        // view as control leaves the block.
        int id;

        // A failed lookup breaks out of this labelled block to the throw below. Only a pass that
        // finds all eight views reaches the return inside it.
        missingId:
        {
            // Lookups run in field order, so when several views are missing the message names the
            // first one in this sequence, for example clHeader before clRoot.
            id = IdRes.clHeader;
            ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
            if (clHeader == null) {
                break missingId;
            }

            id = IdRes.clRoot;
            ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
            if (clRoot == null) {
                break missingId;
            }

            id = IdRes.ivDragHandle;
            AppCompatImageView ivDragHandle = ViewBindings.findChildViewById(rootView, id);
            if (ivDragHandle == null) {
                break missingId;
            }

            id = IdRes.rvDataList;
            RecyclerView rvDataList = ViewBindings.findChildViewById(rootView, id);
            if (rvDataList == null) {
                break missingId;
            }

            id = IdRes.searchView;
            SearchView searchView = ViewBindings.findChildViewById(rootView, id);
            if (searchView == null) {
                break missingId;
            }

            id = IdRes.separator;
            View separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) {
                break missingId;
            }

            id = IdRes.tvEmptyState;
            TextView tvEmptyState = ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyState == null) {
                break missingId;
            }

            id = IdRes.tvHeader;
            TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
            if (tvHeader == null) {
                break missingId;
            }


            // rootView itself becomes root; it is not looked up by id.
            return new BottomSheetSearchBinding((NestedScrollView) rootView,
                    clHeader,
                    clRoot,
                    ivDragHandle,
                    rvDataList,
                    searchView,
                    separator,
                    tvEmptyState,
                    tvHeader
                    );
        }
        // getResources().getResourceName turns the int id into its resource name for the message,
        // and it throws Resources.NotFoundException if no such resource exists.
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));

    }

    @NonNull
    public static BottomSheetSearchBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {

        // Inflated with attach set to false, so the returned view is the layout's own root rather
        // than parent, which is what bind needs. Attaching is done separately below.
        final View _rootView = inflater.inflate(LayoutIds.bs_searcable_picker, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(_rootView);
        }

        return bind(_rootView);
    }


}
