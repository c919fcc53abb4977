/*
 * Data binding for a toolbar layout whose only mapped content, besides the root, is an included
 * layout bound with PlainLinearBinding. With viewIds null, mapBindings fills two slots: the root
 * RelativeLayout at 0 and the included root at 1. No variables are bound, and the dirty flags only
 * record whether a rebind is pending.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ToolbarBindingImpl extends BaseViewBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds = null;

    private final PlainLinearBinding parentBinding;
    private final RelativeLayout rootLayout;

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public ToolbarBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 2 slots: the root and the included view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewIds));
    }

    private long dirtyFlags = -1L;

    private ToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);

        // Slot 1 may be null. In that case parentBinding stays null, and any code using it must
        // check for that first.
        this.parentBinding =  bindings[1] != null ? PlainLinearBinding.bind( (View) bindings[1]) : null;
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root tag is cleared before setRootTag links this binding to root.
        this.rootLayout.setTag(null);
        this.setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
