/*
 * Shows or hides the horse-list header's state view from two nullable flags, loading and empty.
 * setLoading, setEmpty and setVariable store a flag, set a dirty bit and call requestRebind. The
 * data binding runtime then runs executeBindings, which clears the bits and works out visibility
 * from both flags together. Dirty bits are read and written only under the binding's monitor.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teldadex.BR;
import com.teldadex.R;

/**
 * Data binding for hr_program_bet_horse_list_header: the programme's horse-list header with its
 * detail/form tab strip (the included layout_hr_sub_tab) and the state view, shown while the
 * list is loading or empty.
 */
public class HrProgramBetHorseListHeaderBinding extends StateToggleBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 of the bindings array is the root, presenter takes slot 1 and tabs slot 2, so
        // mapBindings is asked for 3 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.presenter, 1);
        sViewsWithIds.put(R.id.tabs, 2);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1;

    public HrProgramBetHorseListHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private HrProgramBetHorseListHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means there are no observed fields, so onFieldChange never has
        // a change to report.
        super(bindingComponent, root, 0
                , (StateHolder) bindings[1]
                , app.binding2.TabLayoutBinding.bind((View) bindings[2]));
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root view so DataBindingUtil.getBinding can find this binding from it.
        setRootTag(root);
        // Replaces the all-ones starting value with the 0x4 bit, so a first pass runs before
        // either flag is set.
        invalidateAll();
    }

    @Override
    public void setLoading(@Nullable Boolean loading) {
        this.loading = loading;
        synchronized (this) {
            dirtyFlags |= 0x1;
        }
        // Setter calls made before the next frame share one executeBindings pass.
        requestRebind();
    }

    @Override
    public void setEmpty(@Nullable Boolean empty) {
        this.empty = empty;
        synchronized (this) {
            dirtyFlags |= 0x2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // While this is false the runtime skips executeBindings entirely.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Boolean.TRUE.equals treats null as false. With loading null and empty TRUE the view is
        // VISIBLE; with both null or FALSE it is GONE. The dirty bits are not checked, so every
        // pass recomputes this.
        boolean shown = Boolean.TRUE.equals(loading) || Boolean.TRUE.equals(empty);
        presenter.setVisibility(shown ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.loading == variableId) {
            setLoading((Boolean) variable);
        } else if (BR.empty == variableId) {
            setEmpty((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }
}
