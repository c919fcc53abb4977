/*
 * Binds a coupons screen made of an app bar with tabs and a date picker, sort and filter icons,
 * two lists, a spinner, a pull-to-refresh layout and an empty-state block, with no values pushed
 * into them. mapBindings fills fifteen slots: slots 1 to 14 go to the superclass in id-table
 * order, and slot 0, the FrameLayout root, stays here. After construction the dirty flag is 1 and
 * a rebind is requested. executeBindings resets the flag to 0, and hasPendingBindings then reports
 * false until invalidateAll runs again.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.teldadex.R;

/**
 * Binds the prepared coupons screen (fragment_hr_prepared_coupons); no bound expressions.
 */
public class FragmentHrPreparedCouponsBinding extends HrPreparedCouponsBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Fourteen ids fill slots 1 to 14. The count of 15 passed to mapBindings is this table's size
    // plus the root, so adding an id means raising that count and adding a cast at the same index.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appBar, 1);
    sViewsWithIds.put(R.id.tabLayout, 2);
    sViewsWithIds.put(R.id.dateSelection, 3);
    sViewsWithIds.put(R.id.sortIcon, 4);
    sViewsWithIds.put(R.id.filterIcon, 5);
    sViewsWithIds.put(R.id.contentFrame, 6);
    sViewsWithIds.put(R.id.couponList, 7);
    sViewsWithIds.put(R.id.spinner, 8);
    sViewsWithIds.put(R.id.secondList, 9);
    sViewsWithIds.put(R.id.refreshLayout, 10);
    sViewsWithIds.put(R.id.emptyContainer, 11);
    sViewsWithIds.put(R.id.emptyText, 12);
    sViewsWithIds.put(R.id.tvBets, 13);
    sViewsWithIds.put(R.id.selectedBetText, 14);
  }

  private final android.widget.FrameLayout mboundView0;
  /**
   * Dirty bits guarded by this object's monitor; -1 until the constructor's invalidateAll replaces
   * it with the single bit 0x1.
   */
  private long mDirtyFlags = -1;

  public FragmentHrPreparedCouponsBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private FragmentHrPreparedCouponsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (com.teldadex.common.ui.talmetra.TalmetraTabLayout) bindings[2]
        , (com.teldadex.bridator.menu.program.dateselection.HRDateSelectionView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (android.widget.FrameLayout) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (com.teldadex.common.ui.view.spinner.CustomSpinnerView) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        , (android.widget.LinearLayout) bindings[13]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[14]);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads the flag under the lock that invalidateAll and executeBindings take to write it.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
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
  }
}
