/*
 * Creates the condition-rows binding. ViewDataBinding.mapBindings collects the layout's views into
 * an array, and each slot goes to the parent constructor as a typed field. The layout declares no
 * variables or expressions, so the dirty-flag methods only track whether a rebind is pending, and
 * executeBindings updates no views.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ids.IdRes;

public class KvkConditionsBindingImpl extends app.binding2.KvkConditionsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is not in this table and
        // holds the root, so the size passed to mapBindings is 7: six ids plus the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(IdRes.ll_kvk_checkbox_container_first, 1);
        sViewsWithIds.put(IdRes.cb_kvk_condition_first, 2);
        sViewsWithIds.put(IdRes.tv_kvk_condition_first, 3);
        sViewsWithIds.put(IdRes.ll_kvk_checkbox_container_second, 4);
        sViewsWithIds.put(IdRes.cb_kvk_condition_second, 5);
        sViewsWithIds.put(IdRes.tv_kvk_condition_second, 6);
    }

    public KvkConditionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private KvkConditionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields. Slot order differs from constructor order: slot 2 is the
        // first checkbox, slot 1 is its container, and slot 0 is the root.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the root's tag; setRootTag then stores this binding on root so it can be found
        // from the view later.
        this.rootContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Starts with every bit set. The initializer runs after super returns, so the constructor's
     * invalidateAll still replaces it with 0x1.
     */
    private long dirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        // Locking on this keeps flag updates consistent if invalidateAll is called off the thread
        // that runs executeBindings.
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
    protected boolean onFieldChange(int localFieldId, Object variable, int bindingComponentIndex) {
        // No observable fields are registered, so no field change ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, running the pending bindings only clears the flags,
        // after which hasPendingBindings reports false.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is checked, so every call returns true and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }
}
