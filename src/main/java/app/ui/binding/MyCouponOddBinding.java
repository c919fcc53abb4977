/*
 * Binds a coupon-detail header row: the title and race time of a
 * MyCouponDetailAdapter.FobItemHeaderModel go into two text views of CouponDetailFobHeaderBinding.
 * setDetailItem, called directly or through setVariable, stores the model, sets dirty bit 0x1 and
 * requests a rebind. executeBindings later reads and clears the flags under the lock. If bit 0x1
 * or the invalidate bit 0x2 is set, it copies the model's fields into the views.
 */
package app.ui.binding;

import com.teldadex.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teldadex.R;
import com.teldadex.bridator.mycoupons.detail.MyCouponDetailAdapter;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class MyCouponOddBinding extends CouponDetailFobHeaderBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        // Only slot 3 is looked up by id; slots 1 and 2 have no entry here and are filled by
        // mapBindings from their binding tags, and slot 0 is the root.
        viewsWithIds.put(R.id.hrMyCouponOddHeader, 3);
    }

    private long dirtyFlags = -1L;

    public MyCouponOddBinding(
            DataBindingComponent bindingComponent, @NonNull View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        4,
                        includedLayouts,
                        viewsWithIds));
    }

    private MyCouponOddBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {

        super(
                bindingComponent,
                root,
                0,
                (TextView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[3],
                (ConstraintLayout) bindings[0]
        );
        // The views that were filled from tags have those tags cleared once they are captured.
        this.titleText.setTag(null);
        this.valueText.setTag(null);
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the invalidate bit, distinct from the 0x1 that setDetailItem sets, so either
            // bit passes the 0x3 test in executeBindings.
            this.dirtyFlags = 0x2L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId
    ) {
        return false;
    }

    @Override
    public void setDetailItem(@Nullable MyCouponDetailAdapter.FobItemHeaderModel detailItem) {
        this.detailItem = detailItem;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a setDetailItem that arrives during
        // execution sets a fresh bit and triggers another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MyCouponDetailAdapter.FobItemHeaderModel detailItem = this.detailItem;
        String detailItemTitle = null;
        String detailItemRaceTime = null;
        // Example: invalidateAll followed by setDetailItem leaves 0x2 | 0x1 = 0x3, so the test
        // passes; with a null model both texts are set to null, which blanks the views.
        if ((dirtyFlags & 0x3L) != 0) {
            if (detailItem != null) {
                detailItemTitle = detailItem.getTitle();
                detailItemRaceTime = detailItem.getRaceTime();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, detailItemTitle);
            TextViewBindingAdapter.setText(this.valueText, detailItemRaceTime);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other variable id returns false, telling the caller the variable was not accepted.
        if (BR.detailItem == variableId) {
            setDetailItem((MyCouponDetailAdapter.FobItemHeaderModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
