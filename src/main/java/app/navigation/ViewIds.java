package app.ids;

import com.teldadex.R;

/**
 * Holds the same value as R.id.view_tree_view_model_store_owner.
 */
public abstract class ViewIds {
    public static final int view_tree_view_model_store_owner = R.id.view_tree_view_model_store_owner;
}
