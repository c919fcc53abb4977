/*
 * Data binding for a basket confirmation layout whose root holds a constraint layout with an
 * included hr_basket_coupon section and a coupon list view. Setting the one variable, basketModel,
 * marks the binding dirty and schedules a rebind. executeBindings then pushes the model into the
 * included coupon binding and runs that child's own pending bindings. Because the child is a
 * contained binding, invalidateAll and hasPendingBindings also consult it.
 */
package app.ui.binding;

import com.teldadex.BR;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teldadex.R;

public class HrBasketConfirmationBinding extends BasketConfirmationBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final android.util.SparseIntArray viewIds;
    static
    {
        // There are four slots: 0 is the root RelativeLayout, 1 the layout holding the include, 2
        // the included coupon binding and 3 the coupon list view found by id.
        includes = new ViewDataBinding.IncludedLayouts(4);
        includes.setIncludes(1
                , new String[] {"hr_basket_coupon"}
                , new int[] {2}
                , new int[] {R.layout.hr_basket_coupon});
        viewIds = new android.util.SparseIntArray();
        viewIds.put(R.id.couponListLayout, 3);
    }
    private final android.widget.RelativeLayout basketRoot;
    /**
     * Bit 0x1 is set when the included binding reports a change on field 0, 0x2 when basketModel
     * is set, and 0x4 by invalidateAll.
     */
    private long dirtyFlags = -1;

    public HrBasketConfirmationBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIds));
    }
    private HrBasketConfirmationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The one declared local observable field is local field id 0, which onFieldChange routes
        // to the included coupon binding.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (app.ui.binding.HrBasketCouponBinding) bindings[2]
                , (com.teldadex.bridator.bulletin.basket.confirmation.HRBasketConfirmationCouponListLayout) bindings[3]
        );
        this.rootLayout.setTag(null);
        setContainedBinding(this.couponHeader);
        this.basketRoot = (android.widget.RelativeLayout) bindings[0];
        this.basketRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Example: after construction dirtyFlags is 0x4; if setBasketModel runs before the
                // first executeBindings, it becomes 0x6, and 0x6 & 0x6 is non-zero, so the model
                // is copied to the child.
                dirtyFlags = 0x4L;
        }
        couponHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (couponHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBasketCoupon((app.ui.binding.HrBasketCouponBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBasketCoupon(app.ui.binding.HrBasketCouponBinding BasketCoupon, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setBasketModel(@Nullable com.teldadex.bulletin.data.model.basket.TjkBasketModel BasketModel) {
        this.basketModel = BasketModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.teldadex.bulletin.data.model.basket.TjkBasketModel basketModel = this.basketModel;
        // A change reported only by the included binding leaves the flags at 0x1; 0x1 & 0x6 is
        // zero, so setBasket is skipped, while executeBindingsOn below still runs the child's
        // bindings.
        if ((dirtyFlags & 0x6L) != 0) {
            this.couponHeader.setBasket(basketModel);
        }
        ViewDataBinding.executeBindingsOn(this.couponHeader);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the basketModel variable id is accepted; any other id leaves state untouched and
        // returns false.
        if (BR.basketModel == variableId) {
            setBasketModel((com.teldadex.bulletin.data.model.basket.TjkBasketModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
