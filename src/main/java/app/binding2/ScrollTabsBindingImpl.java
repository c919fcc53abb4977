/*
 * Builds a binding for a layout with a scroll view and a tab recycler under a ConstraintLayout
 * root. mapBindings collects the two views, and they are passed typed to ScrollableListBinding.
 * There are no variables or expressions, so the dirty flag only reports whether a rebind is
 * pending.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ids.IdRes;

public class ScrollTabsBindingImpl extends app.binding2.ScrollableListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The scroll view takes slot 1, the tab recycler slot 2 and the root slot 0, for three
        // slots in total.
        sViewsWithIds.put(IdRes.scrollView, 1);
        sViewsWithIds.put(IdRes.recyclerViewTabs, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ScrollTabsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ScrollTabsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The recycler from slot 2 is passed before the scroll view from slot 1, to match the
        // order of the parent constructor's parameters.
        super(bindingComponent, root, 0
            , (com.teldadex.common.ui.view.CustomRecyclerView) bindings[2]
            , (android.widget.ScrollView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root tag; setRootTag then stores this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * It is replaced by 0x1 in the constructor's invalidateAll, since the initializer runs right
     * after super.
     */
    private long dirtyFlags = -1L;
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

    /**
     * No fields are observed, so nothing reported here triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int bindingComponentIndex) {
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
        // Accepts any id and reports it as set.
        boolean variableSet = true;
        return variableSet;
    }
}
