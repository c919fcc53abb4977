/*
 * Binds a race results screen built from a ConstraintLayout root, three included notice layouts,
 * several lists, a date picker, tabs, a race info view and a weather view. The three includes are
 * child bindings. invalidateAll, hasPendingBindings and executeBindings each handle this binding's
 * single dirty bit first, then pass through to the children in the same order, so a rebind of the
 * parent also runs the children's bindings. One more view, slot 15, is wrapped in a separate view
 * binding and takes no part in that cycle.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.teldadex.R;

/**
 * Binds the race results screen (fragment_hr_results) and runs its three included notices; no
 * bound expressions of its own.
 */
public class FragmentRenleDorBinding extends RaceResultsBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // Seventeen slots in all. The includes hang under the root at index 0 and fill slots 1, 2 and
    // 3, matching the layout name and id in the same position of each array.
    sIncludes = new ViewDataBinding.IncludedLayouts(17);
    sIncludes.setIncludes(0, new String[] {"fragment_program_no_talmetra", "fragment_program_not_completed_run", "fragment_program_no_run"}, new int[] {1, 2, 3}, new int[] {R.layout.fragment_program_no_talmetra, R.layout.fragment_program_not_completed_run, R.layout.fragment_program_no_run});
    sViewsWithIds = new SparseIntArray();
    // Plain views take slots 4 to 16; slot 15 is handed over as a view binding rather than a raw
    // view.
    sViewsWithIds.put(R.id.resultsList, 4);
    sViewsWithIds.put(R.id.datePicker, 5);
    sViewsWithIds.put(R.id.talmetraTabs, 6);
    sViewsWithIds.put(R.id.resultsContainer, 7);
    sViewsWithIds.put(R.id.raceInfoView, 8);
    sViewsWithIds.put(R.id.basketList, 9);
    sViewsWithIds.put(R.id.weatherView, 10);
    sViewsWithIds.put(R.id.selectionLayout, 11);
    sViewsWithIds.put(R.id.fragmentContainer, 12);
    sViewsWithIds.put(R.id.noRunContainer, 13);
    sViewsWithIds.put(R.id.columnList, 14);
    sViewsWithIds.put(R.id.contentBinding, 15);
    sViewsWithIds.put(R.id.titleText, 16);
  }

  private long mDirtyFlags = -1;

  public FragmentRenleDorBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private FragmentRenleDorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // If slot 15 is absent from the layout, the superclass gets null for that binding instead of a
    // bind call on a missing view.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (app.ui.binding.HeaderBinding) bindings[1]
        , (app.ui.binding.SimpleTextBinding) bindings[2]
        , (app.ui.binding.NoRunBindingBase) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (com.teldadex.bridator.results.datepicker.RenleDorDatePicker) bindings[5]
        , (com.teldadex.common.ui.talmetra.TalmetraTabLayout) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (com.teldadex.bridator.results.component.RaceInfoResultView) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (com.teldadex.bridator.bulletin.weather.HRWeatherForecastLayout) bindings[10]
        , (android.widget.RelativeLayout) bindings[11]
        , (android.widget.FrameLayout) bindings[12]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
        , (androidx.recyclerview.widget.RecyclerView) bindings[14]
        , bindings[15] != null ? app.ui.binding.HorseListTabBinding.bind((View) bindings[15]) : null
        , (android.widget.TextView) bindings[16]);
    // Marks the three include bindings as contained by this one, so their own rebind requests are
    // routed through this binding.
    setContainedBinding(this.primaryTabs);
    setContainedBinding(this.secondaryTabs);
    setContainedBinding(this.tertiaryTabs);
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    primaryTabs.invalidateAll();
    secondaryTabs.invalidateAll();
    tertiaryTabs.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Reached only when this binding's own flag is clear; any child with pending work makes the
    // whole tree pending.
    if (primaryTabs.hasPendingBindings()) {
      return true;
    }
    if (secondaryTabs.hasPendingBindings()) {
      return true;
    }
    if (tertiaryTabs.hasPendingBindings()) {
      return true;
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
    executeBindingsOn(primaryTabs);
    executeBindingsOn(secondaryTabs);
    executeBindingsOn(tertiaryTabs);
  }
}
