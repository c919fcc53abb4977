/*
 * Abstract data-binding base for a basket confirmation layout: the constructor hands the root to
 * ViewDataBinding and keeps a root ConstraintLayout, an included BasketItemBinding and a coupon
 * list view as public fields. Subclasses must implement setBasketModel, and the protected
 * basketModel field is there for them to hold the model.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.teldadex.bulletin.data.model.basket.TjkBasketModel;
import com.teldadex.bridator.bulletin.basket.confirmation.HRBasketConfirmationCouponListLayout;

public abstract class BasketConfirmationBinding extends ViewDataBinding {

    public final BasketItemBinding couponHeader;
    public final HRBasketConfirmationCouponListLayout couponListLayout;
    public final ConstraintLayout rootLayout;
    protected TjkBasketModel basketModel;

    protected BasketConfirmationBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout, BasketItemBinding couponHeader, HRBasketConfirmationCouponListLayout couponListLayout) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.couponHeader = couponHeader;
        this.couponListLayout = couponListLayout;
    }

    public abstract void setBasketModel(TjkBasketModel basketModel);
}
