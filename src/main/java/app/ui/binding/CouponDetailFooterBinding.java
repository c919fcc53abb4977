/*
 * Base data binding for the coupon-detail footer row: a label text view and a value text view,
 * which a subclass receives through the protected constructor. Both inflate methods go to
 * ViewDataBinding.inflateInternal with this layout's resource id. The three-argument form passes a
 * null component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldadex.R;

public abstract class CouponDetailFooterBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView labelText;

    @NonNull
    public final AppCompatTextView valueText;

    protected CouponDetailFooterBinding(Object bindingComponent,
            @NonNull View root_, int localFieldCount, @NonNull AppCompatTextView labelText,
            @NonNull AppCompatTextView valueText) {
        super(bindingComponent, root_, localFieldCount);
        this.labelText = labelText;
        this.valueText = valueText;
    }

    /**
     * Here parent is marked non-null, whereas the four-argument form also accepts a null parent.
     */
    @NonNull
    public static CouponDetailFooterBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, parent, attachToParent, null);
    }

    @NonNull
    public static CouponDetailFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object component) {
        // The data-binding runtime creates the concrete binding for this layout, and the result is
        // typed as this abstract class.
        return ViewDataBinding.<CouponDetailFooterBinding>inflateInternal(inflater, R.layout.item_my_coupons_detail_footer, parent, attachToParent, component);
    }
}
