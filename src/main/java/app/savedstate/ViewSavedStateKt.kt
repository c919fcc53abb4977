package app.savedstate

import android.view.View

fun View.setOwner(owner: SavedStateOwner) {
    // Replaces any owner already tagged on this view under the same key.
    setTag(ViewState.view_tree_saved_state_registry_owner, owner)
}
