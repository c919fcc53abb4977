/*
 * Connects the fragment_lottery view tree to FragmentLotteryBinding without binding any data. Each
 * child view is found by id through sViewsWithIds, and the root comes from slot 0. executeBindings
 * only clears the dirty flag, because no view has an expression to evaluate.
 */
package raffle.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.bridator.navigation.IdRes;

@SuppressWarnings("deprecation")
public class FragmentLotteryBindingImpl extends FragmentLotteryBinding {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		// Each id gets its own slot from 1 to 12. The constructor casts slot n to the type the
		// base class expects, so a slot changed here must match its cast below.
		sViewsWithIds.put(IdRes.toolbar, 1);
		sViewsWithIds.put(IdRes.back_btn, 2);
		sViewsWithIds.put(IdRes.navbar, 3);
		sViewsWithIds.put(IdRes.listing, 4);
		sViewsWithIds.put(IdRes.tickets, 5);
		sViewsWithIds.put(IdRes.results, 6);
		sViewsWithIds.put(IdRes.rlBalance, 7);
		sViewsWithIds.put(IdRes.llBalance, 8);
		sViewsWithIds.put(IdRes.tvBalanceTitle, 9);
		sViewsWithIds.put(IdRes.ivVisible, 10);
		sViewsWithIds.put(IdRes.tvBalance, 11);
		sViewsWithIds.put(IdRes.nav_host_tab_fragment, 12);
	}
	@NonNull
	private final RelativeLayout rootLayout;
	private long dirtyFlags = -1;
	public FragmentLotteryBindingImpl(@Nullable DataBindingComponent bindingComponent,
			@NonNull View root) {
		// 13 slots: the root plus the twelve views mapped by id.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
	}
	private FragmentLotteryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (ImageButton) bindings[2]
			, (ImageView) bindings[10]
			, (ImageButton) bindings[4]
			, (LinearLayout) bindings[8]
			, (FragmentContainerView) bindings[12]
			, (LinearLayout) bindings[3]
			, (ImageButton) bindings[6]
			, (RelativeLayout) bindings[7]
			, (ImageButton) bindings[5]
			, (RelativeLayout) bindings[1]
			, (TextView) bindings[11]
			, (TextView) bindings[9]
			);
		// Only the root carried a binding tag, so it is the only view whose tag is cleared.
		this.rootLayout = (RelativeLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
	@Override
	public void invalidateAll() {
		synchronized(this) {
				// A single bit is enough, because there is no variable to track separately.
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
	protected boolean onFieldChange(int localFieldId, @Nullable Object variable, int fieldId) {
		return false;
	}
	@Override
	protected void executeBindings() {
		synchronized(this) {
			// There is nothing to write into views. Clearing the flag makes hasPendingBindings
			// return false afterwards.
			dirtyFlags = 0;
		}
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and drops the value, because the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }
}
