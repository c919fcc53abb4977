/*
 * Exposes the view-tree lifecycle owner view id from R as a constant.
 */
package app.resources5;

public abstract class LifecycleOwnerIds {
   public static final int view_tree_lifecycle_owner = R.id.view_tree_lifecycle_owner;
}
