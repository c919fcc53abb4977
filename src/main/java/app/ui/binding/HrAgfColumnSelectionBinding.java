/*
 * Abstract data-binding base for the item_hr_agf_column_selection layout. It holds three text
 * views and the bound item and selection state, and a subclass implements the abstract setters.
 * Both static inflate overloads end in ViewDataBinding.inflateInternal, which inflates that layout
 * and casts the result to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.teldadex.R;
import com.teldadex.bulletin.data.model.CourseType;

public abstract class HrAgfColumnSelectionBinding extends ViewDataBinding {
    public final AppCompatTextView nameView;
    public final AppCompatTextView valueView;
    public final AppCompatTextView rankView;

    protected HrAgfColumnSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView nameView, AppCompatTextView valueView, AppCompatTextView rankView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameView = nameView;
        this.valueView = valueView;
        this.rankView = rankView;
    }

    public abstract void setItem(CourseType item);

    public abstract void setSelected(boolean selected);

    protected CourseType item;

    protected boolean selected;

    protected Integer position;

    /**
     * Forwards to the four-argument overload with a null binding component; the
     * getDefaultComponent result is not used.
     */
    public static HrAgfColumnSelectionBinding inflate(LayoutInflater inflater, ViewGroup moduleRelativeRoot, boolean shouldAttachToStubParent) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, moduleRelativeRoot, shouldAttachToStubParent, null);
    }

    /**
     * modulePackage is passed through as the binding component, and attachment to the parent
     * follows shouldAttachToStubParent.
     */
    public static HrAgfColumnSelectionBinding inflate(LayoutInflater inflater, ViewGroup moduleRelativeRoot, boolean shouldAttachToStubParent, Object modulePackage) {
        return ((HrAgfColumnSelectionBinding)inflateInternal(inflater, R.layout.item_hr_agf_column_selection, moduleRelativeRoot, shouldAttachToStubParent, modulePackage));
    }
}
