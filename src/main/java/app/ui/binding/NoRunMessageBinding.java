/*
 * Maps the no-run message layout into slots and passes the message text and button up to the
 * parent binding. Its dirty flag is set by invalidateAll and cleared by executeBindings, and no
 * variable or observed field ever changes it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teldadex.R;

/**
 * Concrete binding for the no-run message layout with no bound expressions. It passes the message
 * text and the results button to ActionButtonBinding.
 */
public class NoRunMessageBinding extends ActionButtonBinding {
    /**
     * Null because the layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    /**
     * Index 0 of the mapped array is the root, so the two ids take slots 1 and 2.
     */
    private static final SparseIntArray sViewsWithIds =
            new SparseIntArray();

    private final ConstraintLayout rootLayout;

    /**
     * Starts at -1 so the binding reports pending work before the constructor runs invalidateAll.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.tvNoRunMessage, 1);
        sViewsWithIds.put(R.id.btnGoToResults, 2);
    }
    public NoRunMessageBinding(DataBindingComponent bindingComponent, View root) {
        // The count 3 covers the root in slot 0 plus the two mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3,
                sIncludes, sViewsWithIds));
    }
    private NoRunMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The button comes from slot 2 and is passed before the text from slot 1, following the
        // parent constructor's parameter order.
        super(bindingComponent, root, 0, (AppCompatButton) bindings[2], (TextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root tag, which mapBindings may have used during lookup.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Queues the first rebind, and the executeBindings that follows resets the flags to 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId
    ) {
        // No fields are observed, so a field change never causes a rebind.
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
        // Stores nothing and returns true for any variable id.
        boolean variableSet = true;
        return variableSet;
    }
}
