/*
 * Abstract data binding for item_hr_prepared_coupon_column with ten final view fields, plus two
 * static inflate overloads that go through ViewDataBinding.inflateInternal.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.teldadex.R;

public abstract class PreparedCouponColumnBinding extends ViewDataBinding {

    // Variables from view Ids

    public final android.widget.TextView legTitleTextView;
    public final android.widget.TextView cityTextView;
    public final android.widget.LinearLayout columnLayout;
    public final android.view.View lineView;
    public final android.view.View secondDivider;
    public final android.view.View thirdDivider;
    /**
     * Typed as a plain View, so calls that need a layout or text type need a cast first.
     */
    public final android.view.View scoreLayout;
    public final android.widget.TextView numberText;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.TextView timeTextView;

    /**
     * Each field takes the parameter at the same position, whatever it is called: titleText fills
     * legTitleTextView, fourthDivider fills scoreLayout and statusText fills timeTextView. The
     * four plain View arguments sit next to each other, so reordering them compiles and binds the
     * wrong views.
     */
    protected PreparedCouponColumnBinding(Object dataBindingComponent, View root,int localFieldCount
        , android.widget.TextView titleText
        , android.widget.TextView valueText
        , android.widget.LinearLayout columnLayout
        , android.view.View firstDivider
        , android.view.View secondDivider
        , android.view.View thirdDivider
        , android.view.View fourthDivider
        , android.widget.TextView descriptionText
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.TextView statusText
    ) {
        super(dataBindingComponent, root, localFieldCount);
        this.legTitleTextView = titleText;
        this.cityTextView = valueText;
        this.columnLayout = columnLayout;
        this.lineView = firstDivider;
        this.secondDivider = secondDivider;
        this.thirdDivider = thirdDivider;
        this.scoreLayout = fourthDivider;
        this.numberText = descriptionText;
        this.rootLayout = rootLayout;
        this.timeTextView = statusText;
    }

    public static PreparedCouponColumnBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // the default component is looked up, but no component is passed on
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static PreparedCouponColumnBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                                        Object component) {
        // No cast is written because inflateInternal is generic and infers
        // PreparedCouponColumnBinding; if the layout is bound by another class, a
        // ClassCastException appears at this return.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_hr_prepared_coupon_column, root, attachToRoot, component);
    }
}
