/*
 * Binds a probable-odds row. A probable model supplies a runner pair and a next horse name for two
 * text views, and a position decides whether the second of those is shown. Each setter stores its
 * value, sets its own dirty bit and requests a rebind. executeBindings then copies and clears the
 * bits under a lock and updates only the views whose inputs changed. The constructor clears the
 * layout tags and calls invalidateAll, so the first pass updates everything.
 */
package app.ui.binding;

import com.teldadex.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teldadex.R;
import com.teldadex.bulletin.data.model.probable.TjkProbable;

import app.ui.binding2.ViewBindings;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ProbableRateBinding extends ProbablesItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private long mDirtyFlags;

    private final ConstraintLayout mboundView0;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 3 and 4 are found by id. Slots 1 and 2 are the tagged text views whose tags the
        // constructor clears, and slot 0 is the root.
        sViewsWithIds.put(R.id.tv_ganyan, 3);
        sViewsWithIds.put(R.id.rate_icon, 4);
    }

    public ProbableRateBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is inside both masks that executeBindings tests (5 and 6), so an invalidation
            // refreshes the texts and the visibility together.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void setProbable(TjkProbable tjkProbable) {
        this.mProbable = tjkProbable;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void setPosition(Integer num) {
        this.mPosition = num;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String nextHorseName;
        String runnerPair;
        // Flags are copied and reset under the lock. A setter called during this pass then sets a
        // fresh bit and schedules another rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        TjkProbable tjkProbable = this.mProbable;
        Integer num = this.mPosition;
        int visibility = 0;
        // Dirty flags: 1 = probable, 2 = position, 4 = everything invalidated.
        if ((dirtyFlags & 5) == 0 || tjkProbable == null) {
            nextHorseName = null;
            runnerPair = null;
        } else {
            nextHorseName = tjkProbable.getNextHorseName();
            runnerPair = tjkProbable.getRunnerPair();
        }
        if ((dirtyFlags & 6) != 0) {
            // A null position unboxes to 0, so it hides the next horse name like any value other
            // than 2. For example, position 3 gives visibility 8 (View.GONE), and position 2
            // leaves 0 (View.VISIBLE).
            boolean isSecondPosition = ViewDataBinding.safeUnbox(num) == 2;
            if ((dirtyFlags & 6) != 0) {
                if (isSecondPosition) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
            if (!isSecondPosition) {
                visibility = 8;
            }
        }
        // After setPosition alone the flags are 2, which fails this mask. The texts keep their old
        // values and only the visibility changes.
        if ((dirtyFlags & 5) != 0) {
            TextViewBindingAdapter.setText(this.secondaryText, runnerPair);
            ViewBindings.setTextOrEmpty(this.tertiaryText, nextHorseName);
        }
        if ((dirtyFlags & 6) != 0) {
            this.tertiaryText.setVisibility(visibility);
        }
    }

    private ProbableRateBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Slot 4 is cast to the rate icon and slot 3 to its text view. Slots 1 and 2 go to the
        // parent as the next two text views.
        super(bindingComponent, view, 0, (AppCompatImageView) objArr[4], (TextView) objArr[3], (TextView) objArr[1], (TextView) objArr[2]);
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        this.secondaryText.setTag(null);
        this.tertiaryText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.probable == variableId) {
            setProbable((TjkProbable) variable);
        }
        else if (BR.position == variableId) {
            setPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
