/*
 * Concrete binding for the layout ValnoRoBinding inflates. It fills four slots from the id map,
 * wraps the header at slot 1 in an ImageHeaderBinding, and passes the empty view, list and header
 * to the base class. Nothing is bound to data, so the dirty flag only records a pending first
 * pass, which executeBindings clears.
 */
package raffle.databinding;

import android.view.View;

import app.binding2.ImageHeaderBinding;
import app.bridator.navigation.IdRes;

public class ValnoRoBindingImpl extends ValnoRoBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids for the header, list and empty view at slots 1 to 3. The casts in the private
        // constructor must keep these indices.
        sViewsWithIds.put(IdRes.top, 1);
        sViewsWithIds.put(IdRes.rvValnoRo, 2);
        sViewsWithIds.put(IdRes.llValnoRoEmptyView, 3);
    }
    // views
    private final android.widget.LinearLayout rootLayout;

    private long dirtyFlags = -1L;

    public ValnoRoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ValnoRoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The header arrives wrapped by ImageHeaderBinding.bind, or as null when slot 1 was not
        // found, so topBar may be null.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (bindings[1] != null) ? ImageHeaderBinding.bind((android.view.View) bindings[1]) : null
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only clears the flag. No view depends on data here, so hasPendingBindings turns false
        // without any update.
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
