/*
 * Concrete info dialog binding that resolves the root LinearLayout and four id'd views in one
 * mapBindings pass and passes them to the base constructor. No variables are bound, so
 * executeBindings only clears dirtyFlags and never touches a view. All text and listeners are set
 * by the caller.
 */
package raffle.databinding;

import android.view.View;

import app.bridator.navigation.IdRes;

public class InfoDialogBindingImpl extends InfoDialogBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot numbers for the four id'd views. mapBindings is sized 5 to fit these plus the root at
     * slot 0.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(IdRes.appCompatImageView, 1);
        sViewsWithIds.put(IdRes.infoTitle, 2);
        sViewsWithIds.put(IdRes.infoContent, 3);
        sViewsWithIds.put(IdRes.btnOk, 4);
    }
    // views
    private final android.widget.LinearLayout rootLayout;

    private long dirtyFlags = -1L;

    public InfoDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Reorders the slots into the base constructor's parameter order: slot 1 is the icon, 4 the
     * button, 2 the title and 3 the content. Swapping the two text-view indices would silently
     * exchange title and content.
     */
    private InfoDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after lookup. setRootTag then attaches this binding to the root
        // view so it can be found from that view later.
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
