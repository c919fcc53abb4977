/*
 * Concrete data binding for a layout with a LinearLayout root that holds one message TextView and
 * one Button, which are handed to TitleButtonBinding in slot order 1 then 2. There are no
 * variables, so the one dirty bit set at construction is cleared by executeBindings and no view is
 * ever written.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class CouponSuccessBinding extends TitleButtonBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Slot 0 is the root, and the two ids take slots 1 and 2, which is why mapBindings below is
     * asked for 3 entries.
     */
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(com.teldadex.R.id.coupon_name_success_message, 1);
        viewsWithIds.put(com.teldadex.R.id.yellowButton, 2);
    }
    // views
    private final android.widget.LinearLayout rootLayout;

    /**
     * Starting from -1L marks everything pending until the constructor's invalidateAll sets the
     * flag to 0x1.
     */
    private long dirtyFlags = -1L;

    public CouponSuccessBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private CouponSuccessBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[2]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapBindings has read it, so the tag no longer sits on the
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
        // No observable fields are registered, because localFieldCount is 0, so no field change is
        // ever handled.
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
        // Accepts any id and value, stores nothing and reports true.
        boolean variableSet = true;
        return variableSet;
    }
}
