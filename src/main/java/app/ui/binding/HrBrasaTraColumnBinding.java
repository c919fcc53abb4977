/*
 * Data-binding holder for the item_hr_shared_coupon_column layout. It keeps a ConstraintLayout, a
 * title and a numbers text, a LinearLayout of columns, and four plain views used as lines and a
 * first column. inflate passes the layout id to ViewDataBinding.inflateInternal and casts the
 * result. HrColumnsBinding is a subclass that supplies these views from its mapped binding array.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.teldadex.R;

public abstract class HrBrasaTraColumnBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final LinearLayout columnsLayout;
    @NonNull
    public final View lineTop;
    @NonNull
    public final View lineBottom;
    @NonNull
    public final View firstColumn;
    @NonNull
    public final View lineEnd;
    @NonNull
    public final TextView numbersText;

    /**
     * The five View parameters share one type, so their order must match the subclass's arguments;
     * a swap compiles but binds a field to the wrong view.
     */
    protected HrBrasaTraColumnBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          ConstraintLayout root, TextView titleText, LinearLayout columnsLayout,
                                          View lineTop, View lineBottom, View firstColumn, View lineEnd, TextView numbersText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.titleText = titleText;
        this.columnsLayout = columnsLayout;
        this.lineTop = lineTop;
        this.lineBottom = lineBottom;
        this.firstColumn = firstColumn;
        this.lineEnd = lineEnd;
        this.numbersText = numbersText;
    }

    /**
     * Delegates with a null binding component.
     */
    @NonNull
    public static HrBrasaTraColumnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * The cast holds when inflateInternal returns the binding generated for this layout.
     */
    @NonNull
    public static HrBrasaTraColumnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (HrBrasaTraColumnBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_hr_shared_coupon_column, root, attachToRoot, component);
    }
}
