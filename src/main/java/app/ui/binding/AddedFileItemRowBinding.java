/*
 * Abstract data binding for the added-file row, holding its action button and two text views. The
 * three-argument inflate hands off to the four-argument one with a null component. That overload
 * inflates R.layout.added_file_item_row through ViewDataBinding.inflateInternal and casts the
 * result to this type. Whatever binding the layout maps to must therefore extend this class, or
 * the cast throws ClassCastException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldadex.R;

public abstract class AddedFileItemRowBinding extends ViewDataBinding {
    public final AppCompatButton actionButton;

    public final TextView titleView;

    public final TextView subtitleView;

    /**
     * The subclass supplies the three views in button, title, subtitle order, and they are stored
     * as given; variableCount goes to ViewDataBinding unchanged.
     */
    protected AddedFileItemRowBinding(Object component, View root, int variableCount, AppCompatButton appCompatButton, TextView textView, TextView textView2) {
        super(component, root, variableCount);
        this.actionButton = appCompatButton;
        this.titleView = textView;
        this.subtitleView = textView2;
    }

    public static AddedFileItemRowBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // the default component is looked up but not passed on
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, parent, attachToParent, null);
    }

    /**
     * attachToParent and component are passed to inflateInternal unchanged, so attaching to parent
     * happens during inflation rather than afterwards.
     */
    public static AddedFileItemRowBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent, Object component) {
        return (AddedFileItemRowBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.added_file_item_row, parent, attachToParent, component);
    }
}
