/*
 * Wires the four views of a daily results layout into the superclass fields and runs the data
 * binding dirty-flag cycle with nothing to bind. The constructor maps the view tree once, tags the
 * root, then calls invalidateAll, which sets the single dirty bit and asks the library to schedule
 * executeBindings. That pass only clears the bit, so hasPendingBindings turns false after the
 * first run.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.teldadex.R;

/**
 * Binds the daily results sheet (fragment_hr_daily_results); no bound expressions.
 */
public class FragmentHrDailyResultsBindingImpl extends FragmentHrDailyResultsBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each id maps to its slot in the bindings array; slot 0 is the root layout, which the
    // constructor casts to RelativeLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.icon, 1);
    sViewsWithIds.put(R.id.valueText, 2);
    sViewsWithIds.put(R.id.listContainer, 3);
  }

  /**
   * Starts at -1, with all bits set, so the binding counts as pending until its first
   * executeBindings.
   */
  private long mDirtyFlags = -1;

  public FragmentHrDailyResultsBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentHrDailyResultsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.ImageView) bindings[1]
        , (com.teldadex.common.ui.view.OswaldTextView) bindings[2]
        , (android.widget.LinearLayout) bindings[3]);
    this.container.setTag(null);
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
