/*
 * Base data binding for a footer layout with three text views, exposed as public final fields. Its
 * inflate helpers build item_hr_reserve_coupon_list_footer through
 * ViewDataBinding.inflateInternal. It declares no bound variables, so subclasses only supply the
 * rebinding hooks.
 */
package app.ui.binding;

import android.view.View;

import com.teldadex.R;

public abstract class ReserveCouponFooterBinding extends androidx.databinding.ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView firstText;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView secondText;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView thirdText;

    /**
     * The views arrive already resolved and are assigned once. All three share one type, so their
     * order in the subclass call decides which field gets which view.
     */
    protected ReserveCouponFooterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView firstText
        , androidx.appcompat.widget.AppCompatTextView secondText
        , androidx.appcompat.widget.AppCompatTextView thirdText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    @androidx.annotation.NonNull
    public static ReserveCouponFooterBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.NonNull android.view.ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // This overload always passes a null binding component, and the value from
        // getDefaultComponent is not kept.
        return inflate(inflater, root, attachToRoot, null);
    }
    @androidx.annotation.NonNull
    public static ReserveCouponFooterBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.NonNull android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // Whether the footer is added to root follows attachToRoot. When it is false, the view
        // comes back detached and the caller must add it.
        return androidx.databinding.ViewDataBinding.<ReserveCouponFooterBinding>inflateInternal(inflater, R.layout.item_hr_reserve_coupon_list_footer, root, attachToRoot, bindingComponent);
    }
}
