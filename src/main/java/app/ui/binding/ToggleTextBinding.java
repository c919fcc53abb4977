/*
 * Concrete binding that stores a Boolean in the superclass field value and turns it into the
 * visibility of warningText. setValue and invalidateAll each set a dirty bit and request a rebind.
 * executeBindings takes and clears the flags under the lock before updating the view. Both views
 * come from the mapped array, not from the superclass constructor.
 */
package app.ui.binding;

import com.teldadex.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.ui.binding2.ViewBindings;

/**
 * Shows or hides warningText from a Boolean. Dirty bit value 1 marks a new value, value 2 a full
 * rebind from invalidateAll().
 */
public class ToggleTextBinding extends BonusAmountDetailHeaderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout container;
    private final AppCompatTextView warningText;
    private long dirtyFlags = -1L;

    public ToggleTextBinding(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    /**
     * Stores the value before raising bit value 1, so executeBindings() reads the new one.
     */
    @Override
    public void setValue(Boolean value) {
        this.value = value;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // Notifies observers of this binding with property id 36 before asking for a pass.
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean value = this.value;
        // Mask 3 covers both bits. After invalidateAll() the flags are 2, after setValue 1, and either gives a
        // nonzero mask and updates the view.
        long masked = j & 3L;
        boolean visible = false;
        if (masked != 0) {
            // safeUnbox turns a null Boolean into false, so a null value is passed on as false.
            // Example: setValue(null) after construction gives flags 3, the mask is nonzero, and
            // warningText gets visible false.
            visible = safeUnbox(value);
        }
        if (masked != 0) {
            ViewBindings.setVisible(this.warningText, visible);
        }
    }

    private ToggleTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives no views; container is slot 0 and warningText slot 1 of the two
        // mapped slots.
        super(bindingComponent, root, 0);
        this.container = ((LinearLayout) bindings[0]);
        this.container.setTag(null);
        this.warningText = ((AppCompatTextView) bindings[1]);
        this.warningText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.value is accepted and other ids return false; a non-Boolean value fails at the
        // cast.
        if (BR.value == variableId) {
            setValue((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
