/*
 * Binds a row layout that has no binding expressions: the constructor maps seven views, hands six
 * to ProbablesHorseNameBinding and keeps the root, and executeBindings only clears the dirty bits.
 * Nothing in this class writes to those views.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class HorseResultRowBindingImpl extends ProbablesHorseNameBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids map the named children to slots 1 to 6; slot 0, the root, has no entry here.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.teldadex.R.id.tvHorseNumber, 1);
        sViewsWithIds.put(com.teldadex.R.id.llHorseName, 2);
        sViewsWithIds.put(com.teldadex.R.id.tv_horse_name, 3);
        sViewsWithIds.put(com.teldadex.R.id.tvHorseResult, 4);
        sViewsWithIds.put(com.teldadex.R.id.tvGanyan, 5);
        sViewsWithIds.put(com.teldadex.R.id.viewOutFilter, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rowLayout;

    public HorseResultRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Superclass arguments follow its parameter order, slot 2 first, then 5, 3, 1, 4 and 6;
     * swapping two of the AppCompatTextView casts would compile but fill the wrong fields.
     */
    private HorseResultRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[6]
            );
        this.rowLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rowLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there is no variable to track.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags, so a rebind completes without touching any view and
        // hasPendingBindings then returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
