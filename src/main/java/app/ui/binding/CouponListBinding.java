/*
 * Binding for a layout holding one RecyclerView inside a root LinearLayout, with no data
 * variables. The constructor maps two slots, gives the RecyclerView to the RecyclerListBinding
 * base and keeps the container. One dirty bit only signals a pending rebind, and executeBindings
 * just clears it because no view depends on data.
 */
package app.ui.binding;

import android.view.View;

import com.teldadex.R;

public class CouponListBinding extends RecyclerListBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * couponRecyclerView is found by id into slot 1, and slot 0 holds the root container, hence 2
     * slots for mapBindings.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.couponRecyclerView, 1);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout recyclerContainer;

    /**
     * Starts with all bits set, so a rebind is reported as pending before the constructor's
     * invalidateAll replaces the value with 0x1.
     */
    private long mDirtyFlags = -1L;
    public CouponListBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CouponListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.recyclerContainer = (android.widget.LinearLayout) bindings[0];
        // The container's tag is cleared after mapping, and setRootTag then attaches this binding
        // to the root.
        this.recyclerContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variableId is reported as set, while nothing is stored because the binding has no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }
}
