/*
 * Data binding for a ConstraintLayout that includes a header layout and holds a RecyclerView, with
 * no variables of its own. The static tables place the included header at slot 1 and the
 * RecyclerView at slot 2 of the array built by mapBindings. The private constructor passes that
 * array to the superclass. Dirty flags record header changes and full invalidation.
 * hasPendingBindings and invalidateAll also consult the contained header binding, and
 * executeBindings clears the flags before running the header's pending bindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.teldadex.R;

public class HrBetHorseListBinding extends RecyclerListBinding2 {
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots in all: 0 is the root, 1 the included header and 2 the RecyclerView; this
        // count must match the 3 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"hr_bet_horse_list_header"}
            , new int[] {1}
            , new int[] {R.layout.hr_bet_horse_list_header});
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView is found by id rather than by tag, and lands in slot 2.
        sViewsWithIds.put(R.id.hrBetHorseRv, 2);
    }

    private final ConstraintLayout rootLayout;
    // 0x1: header changed, 0x2: everything invalidated
    private long mDirtyFlags = -1L;

    public HrBetHorseListBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, sIncludes, sViewsWithIds));
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero flag counts as pending; the read is locked because the setters and
            // invalidateAll write the same field under this lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header also counts as pending here, even when this
        // binding's own flags are clear.
        if (hrBetHorseListHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigning 2 replaces any earlier header bit, since a full invalidation covers
                // it; the header is then invalidated separately.
                mDirtyFlags = 2L;
        }
        hrBetHorseListHeader.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            // Local field 0 is the included header; any other id returns false, so no rebind is
            // scheduled for it.
            return onChangeHeader((ToggleSettingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(ToggleSettingBinding hrBetHorseListHeader, int fieldId) {
        // Only field id 0 from the header marks this binding dirty; other field ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the header runs, so a change raised during the header's
            // bindings sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.hrBetHorseListHeader);
    }

    private HrBetHorseListBinding(DataBindingComponent component, View view, Object[] args) {
        super(component, view, 1
                , (ToggleSettingBinding) args[1]
                , (RecyclerView) args[2]
                );
        // Registering the header as contained makes it part of this binding's lifecycle.
        setContainedBinding(this.hrBetHorseListHeader);
        this.rootLayout = (ConstraintLayout) args[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Starting with a full invalidation schedules the first binding pass for both this layout
        // and the header.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
