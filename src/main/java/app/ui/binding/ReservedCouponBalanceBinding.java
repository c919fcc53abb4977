package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldadex.R;

/**
 * Binding for the layout file item_hr_reserved_coupon_detail_balance_info.xml
 */
public abstract class ReservedCouponBalanceBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconView;
    @NonNull
    public final RelativeLayout balanceLayout;
    @NonNull
    public final TextView balanceText;

    /**
     * The three views are passed in by the subclass that mapped the layout. localFieldCount goes
     * unchanged to ViewDataBinding.
     */
    protected ReservedCouponBalanceBinding(
            @Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
            @NonNull ImageView iconView, @NonNull RelativeLayout balanceLayout, @NonNull TextView balanceText) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.balanceLayout = balanceLayout;
        this.balanceText = balanceText;
    }

    /**
     * Inflates the layout without a binding component.
     *
     * @param inflater  The inflater used to inflate the view.
     * @param parent    The view group on which the result will be placed.
     * @param attachToParent Whether the inflated view should be attached to the parent view group.
     *
     * @return The binding of the inflated view.
     */
    @NonNull
    public static ReservedCouponBalanceBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null binding component.
        return inflate(inflater, parent, attachToParent, null);
    }

    /**
     * Inflates the layout with the given binding component.
     *
     * @param inflater  The inflater used to inflate the view.
     * @param parent    The view group on which the result will be placed.
     * @param attachToParent Whether the inflated view should be attached to the parent view group.
     * @param bindingComponent The bindingComponent to use.
     *
     * @return The binding of the inflated view.
     */
    @NonNull
    public static ReservedCouponBalanceBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent,
            @Nullable Object bindingComponent) {
        // Inflates with the given parent and attach flag. The cast fails with ClassCastException
        // if the layout maps to a binding that does not extend this class.
        return (ReservedCouponBalanceBinding)inflateInternal(
                inflater, R.layout.item_hr_reserved_coupon_detail_balance_info, parent, attachToParent, bindingComponent);
    }

}
