/*
 * Puts winningNumber into numberText, which is itself the layout's root view. setWinningNumber
 * sets bit 0x1 and asks for a rebind. executeBindings clears the bits and writes the text when
 * that bit or the full-invalidation bit 0x2 is set. There are no observed fields and no included
 * layouts.
 */
package raffle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.bridator.navigation.BR;

public class ItemLotteryResultWinningNumberHeaderBindingImpl extends ItemLotteryResultWinningNumberHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both tables are null because the layout has no includes and no id-only views.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemLotteryResultWinningNumberHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, holding the root TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemLotteryResultWinningNumberHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing is observed, so onFieldChange never finds a case.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.numberText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit and is covered by mask 0x3.
                mDirtyFlags = 0x2L;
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
    public void setWinningNumber(@Nullable java.lang.String WinningNumber) {
        this.winningNumber = WinningNumber;
        synchronized(this) {
            // Bit 0x1 makes the next pass rewrite numberText.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.winningNumber);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so every callback returns false and triggers no rebind.
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes and clears the bits under the lock the setter also uses.
            mDirtyFlags = 0;
        }
        java.lang.String winningNumber = this.winningNumber;

        // 0x3 means the value changed (0x1) or everything was invalidated (0x2); in either case
        // the current string, possibly null, is written.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberText, winningNumber);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): winningNumber
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.winningNumber is accepted; any other id returns false.
        if (BR.winningNumber == variableId) {
            setWinningNumber((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
