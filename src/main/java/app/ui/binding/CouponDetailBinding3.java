/*
 * Holds the views of a coupon detail layout and the basket model that a subclass binds into them.
 * The views are a submit button, an info section, an agree check box and two linear layouts. The
 * constructor only stores the views it is given; setBasket is left to the concrete subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teldadex.bulletin.data.model.basket.TjkBasketModel;
import com.teldadex.bridator.mycoupons.detail.section.info.CouponDetailInfoSection;

public abstract class CouponDetailBinding3 extends ViewDataBinding {

    @NonNull
    public final Button submitButton;
    @NonNull
    public final CouponDetailInfoSection infoSection;
    @NonNull
    public final CheckBox agreeCheckBox;
    @NonNull
    public final LinearLayout topLayout;
    @NonNull
    public final LinearLayout bottomLayout;

    /**
     * Protected so the subclass that implements setBasket can keep the basket here; nothing in
     * this class assigns it, so it stays null until that happens.
     */
    protected TjkBasketModel basket;

    protected CouponDetailBinding3(Object _bindingComponent, View _root, int _localFieldCount, Button submitButton,
                                  CouponDetailInfoSection infoSection, CheckBox agreeCheckBox,
                                  LinearLayout topLayout, LinearLayout bottomLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.infoSection = infoSection;
        this.agreeCheckBox = agreeCheckBox;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
    }

    public abstract void setBasket(@Nullable TjkBasketModel basket);
}
