/*
 * Data-binding class for a my-coupons screen with a top area, tab layouts, a view pager and an
 * included login-required layout. It declares no variables of its own: its dirty flag only tracks
 * full invalidation, and each rebind just clears that flag and runs the included login binding.
 * View lookup is driven by the static tables, which give every bound view a slot in the array that
 * the constructor unpacks.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teldadex.R;
import com.teldadex.common.ui.view.OswaldTextView;
import com.teldadex.common.ui.view.StretchedTabLayout;
import com.teldadex.common.ui.view.ViewPager;
import com.google.android.material.tabs.TabLayout;

import app.binding2.LoginRequiredBinding;

public class HrMyCouponsBinding extends ViewPagerTabsBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    private final LoginRequiredBinding mboundView2;
    private long mDirtyFlags;

    /**
     * Requests eight slots: slot 0 is the root, slot 1 the view holding the include, slot 2 the
     * included login binding, and slots 3 to 7 the views listed in sViewsWithIds.
     */
    public HrMyCouponsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private HrMyCouponsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RelativeLayout) bindings[1], (TabLayout) bindings[5], (LinearLayout) bindings[4], (StretchedTabLayout) bindings[6], (OswaldTextView) bindings[3], (ViewPager) bindings[7]);
        this.mDirtyFlags = -1;
        // Clearing the tags on the bound views removes the markers the binding layout used to
        // locate them.
        this.tabsContainer.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (LoginRequiredBinding) bindings[2];
        setContainedBinding(this.mboundView2);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work when this binding's own flag is set or when the included login
        // binding has pending bindings of its own.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        this.mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        // Slot 1 carries the include of login_required_view, whose binding goes to slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, new String[]{"login_required_view"}, new int[]{2}, new int[]{R.layout.login_required_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hrMyCouponsTop, 3);
        sViewsWithIds.put(R.id.hrMyCouponsTabLayoutContainer, 4);
        sViewsWithIds.put(R.id.hrMyCouponsTabLayout, 5);
        sViewsWithIds.put(R.id.hrMyCouponsTabLayoutStretched, 6);
        sViewsWithIds.put(R.id.hrMyCouponsViewPager, 7);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.mboundView2);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
