/*
 * Declares the data-binding contract for one saved-coupon list row. It holds eight view references
 * fixed at construction and two bindable values, a TjkMyCouponListModel and a DateHelper stored as
 * listener. A concrete subclass implements setModel and setListener and applies the values to the
 * views. This class keeps the values and offers inflate methods for the
 * item_hr_my_saved_coupon_list layout.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;

public abstract class MySavedCouponListItemBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView amountText;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView actionText;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView codeText;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView dateText;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView priceText;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView statusText;
    @androidx.annotation.NonNull
    public final android.view.View divider;
    @androidx.annotation.NonNull
    public final android.widget.TextView title;
    /**
     * Written through the subclass's setModel and read back through getModel, which may return
     * null.
     */
    @androidx.databinding.Bindable
    protected com.teldadex.webapi.tjk2.model.mycoupons.TjkMyCouponListModel model;
    /**
     * Has an abstract setter but no getter in this class.
     */
    @androidx.databinding.Bindable
    protected com.teldadex.common.util.DateHelper listener;
    /**
     * Constructor order is title, priceText, statusText, dateText, amountText, codeText,
     * actionText, divider, which differs from the field declaration order. A subclass must pass
     * views in this constructor order.
     */
    protected MySavedCouponListItemBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount, android.widget.TextView title, androidx.appcompat.widget.AppCompatTextView priceText, androidx.appcompat.widget.AppCompatTextView statusText, androidx.appcompat.widget.AppCompatTextView dateText, androidx.appcompat.widget.AppCompatTextView amountText, androidx.appcompat.widget.AppCompatTextView codeText, androidx.appcompat.widget.AppCompatTextView actionText, android.view.View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.priceText = priceText;
        this.statusText = statusText;
        this.dateText = dateText;
        this.amountText = amountText;
        this.codeText = codeText;
        this.actionText = actionText;
        this.divider = divider;
    }
    public abstract void setModel(@androidx.annotation.Nullable
    com.teldadex.webapi.tjk2.model.mycoupons.TjkMyCouponListModel model);
    @androidx.annotation.Nullable
    public com.teldadex.webapi.tjk2.model.mycoupons.TjkMyCouponListModel getModel() {
      return model;
    }
    public abstract void setListener(@androidx.annotation.Nullable
    com.teldadex.common.util.DateHelper listener);
    /**
     * Delegates with a null component. attachToRoot controls whether the row is added to root.
     */
    public static MySavedCouponListItemBinding inflate(@androidx.annotation.NonNull
    android.view.LayoutInflater inflater, @androidx.annotation.Nullable
    android.view.ViewGroup root, boolean attachToRoot) {
      androidx.databinding.DataBindingUtil.getDefaultComponent();
      return inflate(inflater, root, attachToRoot, null);
    }
    @androidx.annotation.NonNull
    public static MySavedCouponListItemBinding inflate(@androidx.annotation.NonNull
    android.view.LayoutInflater inflater, @androidx.annotation.Nullable
    android.view.ViewGroup root, boolean attachToRoot,
        @androidx.annotation.Nullable
    java.lang.Object component) {
      // Returns the concrete binding that data binding maps to the row layout.
      return ViewDataBinding.<MySavedCouponListItemBinding>inflateInternal
          (inflater, com.teldadex.R.layout.item_hr_my_saved_coupon_list, root, attachToRoot, component);
    }
}
