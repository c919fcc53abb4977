/*
 * Wires the lottery list layout's views into FragmentLotteryListBinding and relays the state of
 * the included no-internet binding. The layout has no binding expressions of its own, so
 * executeBindings only clears the dirty bits and runs the included binding. invalidateAll and
 * hasPendingBindings likewise pass through to the included binding.
 */
package raffle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.bridator.navigation.BR;
import app.bridator.navigation.IdRes;
import app.res.ids.LayoutIds;

public class FragmentLotteryListBindingImpl extends FragmentLotteryListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots in total: root 0, container 1, the included binding 2, and id-only views 3
        // to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"no_internet_connection_dialog_fragment"},
            new int[] {2},
            new int[] {LayoutIds.no_internet_connection_dialog_fragment});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes.ivBanner, 3);
        sViewsWithIds.put(IdRes.recycler_view, 4);
        sViewsWithIds.put(IdRes.empty_text, 5);
        sViewsWithIds.put(IdRes.resulted_empty_text, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FragmentLotteryListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 7-slot array from the root view using the two static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentLotteryListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single local field (id 0) is the included layout, which matches the only case in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (app.binding2.NoInternetConnectionDialogFragmentBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.container.setTag(null);
        // Routes the included binding's rebind requests through this binding.
        setContainedBinding(this.noInternetLayout);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit; the included binding is reset as well because
                // it tracks its own bits.
                mDirtyFlags = 0x2L;
        }
        noInternetLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work counts when it exists in this binding or in the included one.
        if (noInternetLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNoInternetLayout((app.binding2.NoInternetConnectionDialogFragmentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNoInternetLayout(app.binding2.NoInternetConnectionDialogFragmentBinding NoInternetLayout, int fieldId) {
        // Only a whole-object change of the included binding sets bit 0x1 and asks for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view here depends on the bits, so they are cleared without being read.
            mDirtyFlags = 0;
        }
        // This is the only view work the pass performs.
        executeBindingsOn(noInternetLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): noInternetLayout
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
