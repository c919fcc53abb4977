/*
 * Builds the login-required binding from a LinearLayout root whose alert text and login button are
 * located by id through mapBindings. The layout has no variables or expressions, so the flag
 * handling only records whether a rebind was requested.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ids.IdRes;

public class LoginRequiredBindingImpl extends app.binding2.LoginRequiredBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The alert text goes to slot 1 and the login button to slot 2. Slot 0 holds the root,
        // which gives the array size 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(IdRes.alert_txt, 1);
        sViewsWithIds.put(IdRes.login_btn, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public LoginRequiredBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LoginRequiredBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[2]
            );
        // The root is kept privately, since the parent class has no field for it. The cast fails
        // if the layout root is not a LinearLayout.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root tag before setRootTag attaches this binding to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * It is initialized after super returns, so the -1 is replaced at once by invalidateAll in the
     * constructor.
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int bindingComponentIndex) {
        return false;
    }

    /**
     * Nothing is bound to views; clearing the flags is the whole rebind.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ignores variableId and variable and returns true.
        boolean variableSet = true;
        return variableSet;
    }
}
