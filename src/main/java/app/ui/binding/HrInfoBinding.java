/*
 * Data-binding class for the hr info layout, built on ResultsListBinding. A static table maps
 * eleven view ids to slots in the array that mapBindings fills; slot 0 holds the root
 * ConstraintLayout. The private constructor casts each slot and passes it to the superclass. No
 * variables or observable fields are bound, so the dirty flag only tracks whether executeBindings
 * has run since the last invalidation.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.teldadex.R;

public class HrInfoBinding extends ResultsListBinding {

	/**
	 * Null because the layout includes no other layouts.
	 */
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;

	// View id -> index in the mapped bindings array
	private static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.appCompatImageView, 1);
		sViewsWithIds.put(R.id.hrInfoNumberAndHour, 2);
		sViewsWithIds.put(R.id.lnrHrProgramRunDetailInfo, 3);
		sViewsWithIds.put(R.id.imgDistanceOrRaceCourseChanged, 4);
		sViewsWithIds.put(R.id.hrInfo, 5);
		sViewsWithIds.put(R.id.lnrDistanceOrRaceCourseChanged, 6);
		sViewsWithIds.put(R.id.tvRaceCourseChanged, 7);
		sViewsWithIds.put(R.id.tvDistanceChanged, 8);
		sViewsWithIds.put(R.id.hrBetInfo, 9);
		sViewsWithIds.put(R.id.hrBestGradeDescription, 10);
		sViewsWithIds.put(R.id.recycler, 11);
	}

	/**
	 * Starts at -1, with all bits set, so hasPendingBindings reports true until the first
	 * executeBindings clears it.
	 */
	private long mDirtyFlags = -1;

	private final ConstraintLayout mRootLayout;

	public HrInfoBinding(DataBindingComponent bindingComponent,
						 View root) {
		// 12 sizes the bindings array: the root in slot 0 plus the eleven ids mapped to slots 1
		// through 11.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
	}

	private HrInfoBinding(DataBindingComponent bindingComponent, View root,
						  Object[] bindings) {
		// A local field count of 0 means no observables are tracked, which matches onFieldChange
		// always returning false. The argument order follows the superclass parameters rather than
		// the slot numbers; for example, slot 10 comes second and slot 9 third.
		super(bindingComponent, root, 0
				, (AppCompatImageView) bindings[1]
				, (AppCompatTextView) bindings[10]
				, (AppCompatTextView) bindings[9]
				, (AppCompatTextView) bindings[5]
				, (AppCompatTextView) bindings[2]
				, (AppCompatImageView) bindings[4]
				, (LinearLayout) bindings[6]
				, (LinearLayoutCompat) bindings[3]
				, (RecyclerView) bindings[11]
				, (TextView) bindings[8]
				, (TextView) bindings[7]
		);
		this.mRootLayout = (ConstraintLayout) bindings[0];
		// Clearing the root layout's tag and then calling setRootTag attaches this binding to the
		// root view.
		this.mRootLayout.setTag(null);
		setRootTag(root);
		// Marks the binding dirty and schedules a first rebind.
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Only bit 0x1 is ever set, since there are no variables with bits of their own.
			mDirtyFlags = 0x1L;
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
			// There is nothing to apply to the views, so executing the bindings only resets the
			// flag.
			mDirtyFlags = 0x0L;
		}
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports success for any variable id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }
}
