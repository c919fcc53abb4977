/*
 * Concrete category-row binding in which the root view is itself the category TextView, so the id
 * map is null and mapBindings needs a single slot. No variables are bound, so executeBindings only
 * clears the pending flag and leaves the text to the caller.
 */
package raffle.databinding;

import android.view.View;

public class ItemVirtualBetCategoryBindingImpl extends ItemVirtualBetCategoryBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private long dirtyFlags = -1L;

    public ItemVirtualBetCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemVirtualBetCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        // Removes the layout tag that mapBindings used to find the TextView. setRootTag then
        // registers the binding on that same view.
        this.categoryView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 marks a bind as pending, so hasPendingBindings reports true until
                // executeBindings runs.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
