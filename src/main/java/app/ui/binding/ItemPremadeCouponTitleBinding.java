/*
 * Concrete binding for a sort menu row: a ConstraintLayout root with one title TextView, driven by
 * a SortMenuAdapter.MenuItem held in the superclass field sortOption. setSortOption marks bit 1
 * dirty and invalidateAll marks bit 2. executeBindings then reads the item's selected flag and
 * type, picks the title colour, and sets the title text and the root's content description. The
 * flags are taken and cleared under the object lock before any view is touched.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teldadex.R;
import com.teldadex.bridator.premade_coupons.ui.shared.SortMenuAdapter;
import couponfilter.SortOrderType;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemPremadeCouponTitleBinding extends SharedSortMenuItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  private long mDirtyFlags;

  public ItemPremadeCouponTitleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots, root and title, found by binding tags because no id map is given.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemPremadeCouponTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // bindings[0] and bindings[1] are handed to SharedSortMenuItemBinding, and the code below
    // reaches them as the superclass fields rootLayout and titleText.
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[0]
        , (TextView) bindings[1]
        );
    this.mDirtyFlags = -1L;
    this.rootLayout.setTag(null);
    this.titleText.setTag(null);
    // Tags the root with this binding so the framework can find it from the view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (this.mDirtyFlags !=  0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 2 is the invalidate-all bit; it alone is enough to make the 0x3 mask in
      // executeBindings rebind.
      this.mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setSortOption(@Nullable SortMenuAdapter.MenuItem value) {
        this.sortOption = value;
    synchronized(this) {
        // Bit 1 marks the item as changed; requestRebind then schedules executeBindings.
        mDirtyFlags |= 0x1L;
    }
    // notify observers of the bound variable
    notifyPropertyChanged(41);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
    SortMenuAdapter.MenuItem sortOption = this.sortOption;
    int titleTextColor = 0;
    String titleStr = null;

    // Mask 0x3 catches either a new sort option (bit 1) or invalidateAll (bit 2).
    long dirtyFlagsAndsortOptionNull = dirtyFlags & 0x3L;
    if (dirtyFlagsAndsortOptionNull != 0) {
        boolean selected = false;
        SortOrderType type;
        // A null item leaves selected false and type null, which gives black text, a null title
        // and a null content description.
        if(sortOption != null) {
            selected = sortOption.getSelected();
            type = sortOption.getType();
        }
        else {
            type = null;
        }
        if((dirtyFlagsAndsortOptionNull) != 0) {
            if(selected) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
        // For example, selected true resolves R.color.eastern_blue and false resolves
        // R.color.black, both through the title view's resources.
        titleTextColor = ViewDataBinding.getColorFromResource(this.titleText, selected ? R.color.eastern_blue : R.color.black);
        if (type != null) {
            // titleStr stays null when type is null, and setText below then receives null.
            titleStr = type.getTitle();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // The content description is set only on API level 4 or later; text and colour are applied
        // on every level.
        if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.rootLayout.setContentDescription(titleStr);
        }
            TextViewBindingAdapter.setText(this.titleText, titleStr);
            this.titleText.setTextColor(titleTextColor);
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
