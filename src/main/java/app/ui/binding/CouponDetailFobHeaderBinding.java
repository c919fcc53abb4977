/*
 * Base data binding for the fob header row layout. It holds the row's three text views and root
 * ConstraintLayout as final fields and declares the setter for the header model variable. Its
 * inflate helpers build the layout through ViewDataBinding.inflateInternal. Subclasses supply
 * setDetailItem and the rebinding logic that moves the model into the views.
 */
package app.ui.binding;

import android.view.View;

import com.teldadex.R;

public abstract class CouponDetailFobHeaderBinding extends androidx.databinding.ViewDataBinding {

    // variables
    protected com.teldadex.bridator.mycoupons.detail.MyCouponDetailAdapter.FobItemHeaderModel detailItem;
    // views
    @androidx.annotation.NonNull
    public final android.widget.TextView titleText;
    @androidx.annotation.NonNull
    public final android.widget.TextView valueText;
    @androidx.annotation.NonNull
    public final android.widget.TextView subtitleText;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * The views arrive already resolved and are assigned once. Three of them share the TextView
     * type, so the argument order in the subclass call decides which field gets which view.
     */
    protected CouponDetailFobHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleText
        , android.widget.TextView valueText
        , android.widget.TextView subtitleText
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.valueText = valueText;
        this.subtitleText = subtitleText;
        this.rootLayout = rootLayout;
    }
    public abstract void setDetailItem(@androidx.annotation.Nullable com.teldadex.bridator.mycoupons.detail.MyCouponDetailAdapter.FobItemHeaderModel detailItem);

    @androidx.annotation.NonNull
    public static CouponDetailFobHeaderBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.NonNull android.view.ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Delegates with a null binding component, so this overload never passes a custom
        // component through.
        return inflate(inflater, root, attachToRoot, null);
    }
    @androidx.annotation.NonNull
    public static CouponDetailFobHeaderBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.NonNull android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // inflateInternal inflates item_hr_my_coupon_detail_fob_header against root and attaches
        // it only when attachToRoot is true. It returns the binding typed to this class.
        return androidx.databinding.ViewDataBinding.<CouponDetailFobHeaderBinding>inflateInternal(inflater, R.layout.item_hr_my_coupon_detail_fob_header, root, attachToRoot, bindingComponent);
    }
}
