/*
 * Data-binding class that shows or hides a text view from a single Boolean value. setValue or
 * setVariable stores the value, sets dirty bit 1 and requests a rebind. executeBindings then
 * unboxes the value and passes it to ViewBindings.setVisible for the text view.
 */
package app.ui.binding;

import com.teldadex.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding2.ViewBindings;

public class VisibilityTextBinding extends BonusAmountHeaderBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final AppCompatTextView mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    /**
     * Bit 1 marks a new value and bit 2 a full invalidation.
     */
    private long mDirtyFlags;

    public VisibilityTextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private VisibilityTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        this.mboundView2 = (LinearLayout) bindings[0];
        this.mboundView2.setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 2 only. executeBindings masks with 3, so the value is applied after an
            // invalidation as well as after setValue.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setValue(@Nullable Boolean value) {
        this.value = value;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Notifies observers under property id 36 before scheduling the rebind.
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Boolean value = this.value;
        // For example, flags of 2 after invalidateAll give 2 & 3 = 2, so the view's visibility is
        // applied; flags of 0 skip both steps below.
        long valueDirtyFlags = dirtyFlags & 3;
        boolean value_unboxed = false;
        if (valueDirtyFlags != 0) {
            // safeUnbox turns a null value into false, so a null value is treated as false.
            value_unboxed = ViewDataBinding.safeUnbox(value);
        }
        if (valueDirtyFlags != 0) {
            ViewBindings.setVisible(this.mboundView1, value_unboxed);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other variable id is rejected by returning false.
        if (BR.value == variableId) {
            setValue((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
