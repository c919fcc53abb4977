/*
 * Binds one nullable String, the result label, into a text view. The constructor maps the views,
 * passes the two text views to the parent, and invalidates so the first pass writes the label.
 * setResultLabel, or setVariable with the matching id, sets bit 0 and requests a rebind.
 * executeBindings copies the label and sets the text whenever either bit is set.
 */
package app.ui.binding;

import com.teldadex.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.teldadex.R;

public class Last800TextBinding extends RenleDorLast800Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only last800Text has an id entry, at slot 2. Slot 1 holds tvResultSecond, the view whose
        // text is bound.
        sViewsWithIds.put(R.id.last800Text, 2);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;
    public Last800TextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root, tvResultSecond and last800Text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private Last800TextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] comes first because the parent's first parameter is the id'd view.
        // bindings[1] is the bound text view.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // The bound view is cleared of its tag after it has been located.
        this.tvResultSecond.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags with bit 1, which executeBindings handles the same way
                // as bit 0.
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
    public void setResultLabel(@Nullable String ResultLabel) {
        // The field is stored before the flag is set, so a pass already queued sees the new label.
        this.resultLabel = ResultLabel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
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
        // A local copy taken after the flags are cleared. A later setResultLabel sets bit 0 again
        // and triggers another pass.
        java.lang.String resultLabel = this.resultLabel;
        // bit 0: label changed, bit 1: full rebind requested
        if ((dirtyFlags & 0x3L) != 0) {

                // A null label is passed through unchanged to setText. Any non-zero flag value
                // applies it, for example 1, 2 or 3.
                TextViewBindingAdapter.setText(this.tvResultSecond, resultLabel);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.resultLabel is handled, and other ids return false. A non-String value throws
        // ClassCastException on the cast.
        if (BR.resultLabel == variableId) {
            setResultLabel((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
