/*
 * Binds a top bar whose ConstraintLayout root holds a back icon and a text view. It copies the
 * text value held by TopOswaldBaseBinding into that text view. invalidateAll marks bit 0x2 and
 * requests a rebind. executeBindings takes and clears the flags under the object's lock, then
 * writes the text whenever either of the two low bits was dirty.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.teldadex.R;

public class TopOswaldBinding extends TopOswaldBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the back icon needs an id entry. mapBindings places the text view in slot 1 from
        // its binding tag, and slot 0 is the root.
        sViewsWithIds.put(R.id.topOswaldBackIv, 2);
    }

    public TopOswaldBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TopOswaldBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Unlike the other bindings here, the root at slot 0 is passed up as a field,
        // topOswaldLayout, instead of being kept privately. Slot 1 is the text view and slot 2 the
        // icon.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.teldadex.common.ui.view.OswaldTextView) bindings[1]
            );
        this.topOswaldLayout.setTag(null);
        // Clears the binding tag that placed this view in slot 1.
        this.topOswaldText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The inherited text is read once, after the flags have been taken, and that single value
        // is what gets written.
        java.lang.String textJava = text;
        // 0x3 covers both low bits, so either bit triggers the write. For example, after
        // invalidateAll, dirtyFlags is 0x2, and 0x2 & 0x3 = 0x2, which is not zero, so the text is
        // set.
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the new text equals what the
            // view already shows.
            TextViewBindingAdapter.setText(this.topOswaldText, textJava);
        }
    }
    /**
     * Field initializers run before the constructor body, so the constructor's invalidateAll call
     * replaces this all-ones value with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
