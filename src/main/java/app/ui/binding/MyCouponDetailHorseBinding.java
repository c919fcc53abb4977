package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldadex.R;
import com.teldadex.webapi.tjk2.model.mycoupons.TjkMyCouponDetailSelectionModel;

/**
 * Binding for the layout file item_hr_my_coupon_detail_horse.xml
 */
public abstract class MyCouponDetailHorseBinding extends ViewDataBinding {

    @NonNull
    public final TextView textView;
    @NonNull
    public final TextView labelView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final AppCompatImageView checkIcon;

    /**
     * Last selection handed to setSelection; it may be null.
     */
    @Nullable
    protected TjkMyCouponDetailSelectionModel selection;

    /**
     * localFieldCount is the number of observable fields the subclass tracks and is passed
     * straight to ViewDataBinding.
     */
    protected MyCouponDetailHorseBinding(
            @Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
            @NonNull TextView textView, @NonNull TextView labelView, @NonNull ImageView iconView, @NonNull AppCompatImageView checkIcon) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
        this.labelView = labelView;
        this.iconView = iconView;
        this.checkIcon = checkIcon;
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
    public static MyCouponDetailHorseBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent) {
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
    public static MyCouponDetailHorseBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent,
            @Nullable Object bindingComponent) {
        // Inflates through the data binding machinery. The cast requires the layout's binding to
        // be a subclass of this class, or it throws ClassCastException.
        return (MyCouponDetailHorseBinding)inflateInternal(
                inflater, R.layout.item_hr_my_coupon_detail_horse, parent, attachToParent, bindingComponent);
    }

    /**
     * Sets the selection to the binding object.
     *
     * @param selection The selection value.
     */
    public abstract void setSelection(@Nullable TjkMyCouponDetailSelectionModel selection);

}
