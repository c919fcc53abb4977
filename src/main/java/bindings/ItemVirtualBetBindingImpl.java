/*
 * Binds a game row with an image and a title and no variables. The root LinearLayout stays in a
 * field of this class, and the two children are handed to the superclass. After construction, one
 * rebind only clears the dirty flag.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.teldadex.R;
import raffle.databinding.ItemVirtualGameBinding;

/**
 * Binds one FenveLia game (item_virtual_bet); the adapter sets its values.
 */
public class ItemVirtualBetBindingImpl extends ItemVirtualGameBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.virtualBetImage, 1);
    sViewsWithIds.put(R.id.virtualBetTitle, 2);
  }

  private final android.widget.LinearLayout mboundView0;
  private long mDirtyFlags = -1;

  public ItemVirtualBetBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The size 3 holds the root in slot 0, the image in slot 1 and the title in slot 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemVirtualBetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The sole dirty bit is set; hasPendingBindings reports true until executeBindings resets
      // it.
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
    // Always true, so callers see any variable as handled even though none is kept.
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
