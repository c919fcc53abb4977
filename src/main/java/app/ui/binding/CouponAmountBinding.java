/*
 * Maps the coupon amount layout's views into slots and hands them to the parent binding, holding
 * its own reference only to the root LinearLayout. mDirtyFlags tracks pending work. invalidateAll
 * sets it and asks for a rebind, and executeBindings resets it to zero. The basket variable
 * reaches this binding through setVariable, which delegates to setBasket.
 */
package app.ui.binding;

import com.teldadex.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teldadex.R;
import com.teldadex.bulletin.data.model.basket.TjkBasketModel;

/**
 * Concrete binding for the coupon amount layout. Views are mapped into array slots by id and
 * handed to BasketBinding. There are no bound expressions, so executeBindings only clears the
 * dirty flag.
 */
public class CouponAmountBinding extends BasketBinding {
    /**
     * Null means the layout has no included layouts to bind.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    /**
     * Maps each view id to its index in the array returned by mapBindings. Index 0 is the root, so
     * the five ids use slots 1 to 5.
     */
    private static final SparseIntArray sViewsWithIds =
            new SparseIntArray();

    private final LinearLayout couponLayout;

    /**
     * Starts at -1 so a pending state is reported even before the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.hr_coupon_close, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.ivFobSetting, 3);
        sViewsWithIds.put(R.id.lbl_amount, 4);
        sViewsWithIds.put(R.id.tv_amount, 5);
    }

    public CouponAmountBinding(DataBindingComponent bindingComponent, View root) {
        // The count 6 is the number of slots: the root in slot 0 plus the five mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6,
                sIncludes, sViewsWithIds));
    }

    private CouponAmountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the superclass parameter order. For example, slot 3
        // (ivFobSetting) is passed second, and slot 2 (tv_title) is passed last.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (AppCompatImageView) bindings[3],
                (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[2]);
        this.couponLayout = (LinearLayout) bindings[0];
        // Clears the tag on the root layout, which mapBindings may have used during lookup.
        this.couponLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass runs executeBindings and resets the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending. The value 2 is the only flag this class sets.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checked under the same lock that executeBindings and invalidateAll use to write the
        // flags.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId
    ) {
        // Returning false means no observed field change ever triggers a rebind here.
        return false;
    }
    @Override
    public void setBasket(TjkBasketModel basket) {
        // Only stores the value. It neither changes mDirtyFlags nor requests a rebind.
        this.basket = basket;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // A matching id stores the basket and returns true. Any other id returns false, signalling
        // to the caller that this binding does not hold that variable.
        if (BR.basket == variableId) {
            setBasket((TjkBasketModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
