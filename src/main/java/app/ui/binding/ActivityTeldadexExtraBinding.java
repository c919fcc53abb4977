/*
 * Binds activity_teldadex_extra: a root FrameLayout, a RecyclerView, an included title-and-share
 * layout and a title TextView. The layout binds no variables and no expressions, so the dirty-flag
 * cycle below only records that a pass is due and clears the flag when the pass runs.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.teldadex.R;

/**
 * Binds the extra-content screen (activity_teldadex_extra); no bound expressions.
 */
public class ActivityTeldadexExtraBinding extends ExtraActivityBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array that mapBindings fills; slot 0 is the
    // root, so the views take slots 1 to 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recyclerView, 1);
    sViewsWithIds.put(R.id.headerBinding, 2);
    sViewsWithIds.put(R.id.titleText, 3);
  }

  private final android.widget.FrameLayout mboundView0;
  private long mDirtyFlags = -1;

  public ActivityTeldadexExtraBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings walks the view tree and fills an array of 4 slots, one for the root and one for
    // each id above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityTeldadexExtraBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The included layout is bound through TitleShareBinding.bind only when its view was found;
    // otherwise that field is null.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , bindings[2] != null ? app.binding2.TitleShareBinding.bind((View) bindings[2]) : null
        , (android.widget.TextView) bindings[3]);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clears the tag data binding puts on bound views, so the view is not taken for another
    // binding later.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Starting from -1 (all bits set), this leaves the single bit that marks a pending pass.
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
      // With no expressions to evaluate, clearing the flag is the whole pass, and it makes
      // hasPendingBindings return false afterwards.
      mDirtyFlags = 0;
    }
  }
}
