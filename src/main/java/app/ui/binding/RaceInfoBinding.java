/*
 * Binds a race info row whose six child views are found by id only. There are no variables, so a
 * binding pass just clears the dirty flags. The constructor maps seven slots, the root and six
 * children, hands the children to the parent, marks the root and requests a first pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.teldadex.R;

public class RaceInfoBinding extends RaceInfoViewBinding {

    private static final IncludedLayouts INCLUDES;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts. All six children come from the id table, in slots 1 to 6.
        INCLUDES = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvHour, 1);
        sViewsWithIds.put(R.id.tvRaceLeg, 2);
        sViewsWithIds.put(R.id.tvRaceInfo, 3);
        sViewsWithIds.put(R.id.ivInfo, 4);
        sViewsWithIds.put(R.id.tvBets, 5);
        sViewsWithIds.put(R.id.tvDescription, 6);
    }
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;
    public RaceInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, sViewsWithIds));
    }
    /**
     * The super call follows the parent constructor's parameter order rather than slot numbers, so
     * slot 4, the info icon, is passed first.
     */
    private RaceInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing is bound here. Clearing the flags under the lock is the whole pass, after which
     * hasPendingBindings reports false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    /**
     * Reports every id as accepted and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
