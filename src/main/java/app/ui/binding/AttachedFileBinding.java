/*
 * Data-binding implementation for an added-file row. It maps the row's root ConstraintLayout and
 * three id-bearing child views into a slot array and passes the children up to
 * AddedFileItemRowBinding. It keeps a dirty-flag word, and since there are no variables or
 * observed fields, a rebind does nothing but clear those flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teldadex.R;

public class AttachedFileBinding extends AddedFileItemRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mRoot;

    /**
     * Starts with every bit set. The constructor then calls invalidateAll, which narrows it to 1
     * until executeBindings clears it to 0.
     */
    private long mDirtyFlags = -1L;

    public AttachedFileBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has four slots: index 0 for the root and 1 to 3 for the ids listed in the
        // static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int id, Object localFieldObj, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    private AttachedFileBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Slots are passed in the parent's parameter order, not slot order: slot 3 (btnRemoveFile)
        // comes first, then 2 (tvFileName) and 1 (tvFileTitle).
        super(bindingComponent, root, 0, (AppCompatButton) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        this.mRoot = (ConstraintLayout) bindings[0];
        // Clears the tag used while mapping the layout. setRootTag then links the root view back
        // to this binding, and invalidateAll marks it for a first pass.
        this.mRoot.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvFileTitle, 1);
        sViewsWithIds.put(R.id.tvFileName, 2);
        sViewsWithIds.put(R.id.btnRemoveFile, 3);

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
