/*
 * Binds a file-picker layout to one nullable Boolean, which sets whether the upload button is
 * enabled. The constructor collects the layout's views into an array with mapBindings, hands them
 * to the parent in a fixed order, then calls invalidateAll so the first pass binds everything.
 * setChecked, or setVariable with the matching id, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later reads and clears those flags under the lock and pushes the value
 * to the button.
 */
package app.ui.binding;

import com.teldadex.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding2.ViewBindings;

import com.teldadex.R;

public class AddFileBinding extends CustomFilePickerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Keys are view ids and values are slots in the bindings array. Slot 0 is the root and
        // slot 1 is the upload button; neither is listed here. Each number must match a cast in
        // the private constructor.
        sViewsWithIds.put(R.id.rvFiles, 2);
        sViewsWithIds.put(R.id.llAddFile, 3);
        sViewsWithIds.put(R.id.tvAddFileTitle, 4);
        sViewsWithIds.put(R.id.tvNotAllowedFileError, 5);
    }

    /**
     * -1L sets every bit, so the object counts as dirty until the constructor's invalidateAll
     * narrows the flags.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;
    public AddFileBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array length, covering the root in slot 0 and views in slots 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AddFileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // The button and the root are cleared of their tags once they have been located and stored
        // in fields.
        this.btnUpload.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns bit 1 rather than OR-ing it in, so any pending bit 0 is dropped.
                // That is harmless because executeBindings treats either bit the same way.
                mDirtyFlags = 2;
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
    public void setChecked(@Nullable Boolean Checked) {
        // The field is written before the dirty bit is set, so the next binding pass reads the new
        // value.
        this.checked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The value is read after the flags are cleared. A setChecked that runs after the lock is
        // released sets bit 0 again and causes one more pass.
        java.lang.Boolean checked = this.checked;
        boolean ifelseresult = false;
        // bit 0: checked changed, bit 1: full rebind requested
        if ((dirtyFlags & 0x3L) != 0) {
            // safeUnbox turns null into false. For example, setChecked(null) sets the flags to 1,
            // 1 & 3 is non-zero, ifelseresult becomes false and the button is disabled.
            ifelseresult = safeUnbox(checked);
        }
        if ((dirtyFlags & 0x3L) != 0) {

                ViewBindings.setButtonEnabled(this.btnUpload, ifelseresult);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.checked is accepted, and any other id returns false with no change. A
        // non-Boolean value makes the cast throw ClassCastException.
        if (BR.checked == variableId) {
            setChecked((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
