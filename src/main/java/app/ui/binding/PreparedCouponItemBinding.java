/*
 * Binds one row of a sort menu to an HRSortMenuListAdapter.MenuItem. The row's title shows the
 * item's sort-type title, coloured eastern_blue when the item is selected and black otherwise, and
 * the divider is hidden. setMenuItem (directly or through setVariable) records the item and a
 * dirty bit, and requestRebind schedules executeBindings. executeBindings copies and clears the
 * flags under the lock, then reads the item and writes to the views. The views and the menuItem
 * field are inherited from MenuListItemBinding.
 */
package app.ui.binding;

import com.teldadex.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.binding2.ViewBindings;
import com.teldadex.R;
import com.teldadex.bridator.premade_coupons.ui.prepared.HRSortMenuListAdapter;
import app.bridator.weltenor.RaceSortOrder;

public class PreparedCouponItemBinding extends MenuListItemBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * With no id map, only views that carry bindings are collected: slot 0 is the root, slot 1 the
     * divider and slot 2 the title, which is why the array size below is 3.
     */
    private static final SparseIntArray VIEWS_WITH_IDS = null;

    // views
    private final ConstraintLayout rootLayout;

    // dirty flag
    private long dirtyFlags = -1L;

    public PreparedCouponItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }
    private PreparedCouponItemBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (TextView) bindings[2]
            );
        this.dividerView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit and 0x1 the menu-item bit. Both fall inside the
                // 0x3 mask that executeBindings tests, so either one triggers a full update of
                // title, colour and divider.
                dirtyFlags = 0x2L;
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
    public void setMenuItem(HRSortMenuListAdapter.MenuItem menuItem) {
        // The field is written before the dirty bit is set, so the pass scheduled by requestRebind
        // reads this item.
        this.menuItem = menuItem;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // property id of the menu item variable
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags inside the lock means a setMenuItem that arrives during
        // the pass sets a fresh bit and schedules another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // variables
        HRSortMenuListAdapter.MenuItem menuItem = this.menuItem;
        // flag mapped here to selected?@color/eastern_blue:@color/black
        int ViewTextColorP0EasternBlueViewTextColorP1Black = 0;
        String viewTypeTitle = null;
        RaceSortOrder menuItemType = null;
        boolean menuItemSelected = false;

        // Example: setMenuItem on a selected item whose type title is "Time" sets 0x1, so the type
        // is read, the title becomes "Time" and 0x4 is added. The 0x4 branch then reads selected
        // as true, adds 0x20 and resolves eastern_blue, and the final block writes the text "Time"
        // in that colour. A null menuItem gives a null title and black.
        if ((dirtyFlags & 0x3L) != 0) {

                if (menuItem != null) {
                    // read menuItem.type
                    menuItemType = menuItem.getType();
                }
                // the text color is rebound together with the title
                dirtyFlags |= 0x4L;

                if (menuItemType != null) {
                    // read menuItem.type.title
                    viewTypeTitle = menuItemType.getTitle();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

                if (menuItem != null) {
                    // read menuItem.selected
                    menuItemSelected = menuItem.getSelected();
                }
                // Records which colour branch was taken: 0x20 for selected, 0x10 for not selected.
                dirtyFlags |= menuItemSelected ? 0x20L : 0x10L;

                if (menuItemSelected) {
                    ViewTextColorP0EasternBlueViewTextColorP1Black = getColorFromResource(titleView, R.color.eastern_blue);
                } else {
                    ViewTextColorP0EasternBlueViewTextColorP1Black = getColorFromResource(titleView, R.color.black);
                }
        }
        if ((dirtyFlags & 0x3L) == 0) {
            ViewTextColorP0EasternBlueViewTextColorP1Black = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Every full rebind hides the divider, whatever the item's state.
            ViewBindings.setVisible(this.dividerView, false);
            TextViewBindingAdapter.setText(this.titleView, viewTypeTitle);
                this.titleView.setTextColor(ViewTextColorP0EasternBlueViewTextColorP1Black);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false, telling the caller this binding does not hold that variable.
        // A value of the wrong type for menuItem fails the cast with a ClassCastException.
        if (BR.menuItem == variableId) {
            setMenuItem((HRSortMenuListAdapter.MenuItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
