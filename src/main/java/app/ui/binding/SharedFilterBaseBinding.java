/*
 * Abstract data binding that only stores seven view references handed in by a subclass
 * constructor; it has no inflate, bind or variable of its own.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class SharedFilterBaseBinding extends ViewDataBinding {


    public final AppCompatImageView icon;


    public final AppCompatButton button;


    public final AppCompatCheckBox checkBox;


    public final ConstraintLayout layout;


    public final NestedScrollView scrollView;


    public final AppCompatTextView titleText;


    public final AppCompatTextView valueText;

    /**
     * Arguments are stored as given with no null check. titleText and valueText share a type and
     * sit side by side, so swapping them compiles but binds the wrong views.
     */
    protected SharedFilterBaseBinding(Object obj, View view, int i, AppCompatImageView icon, AppCompatButton button, AppCompatCheckBox checkBox, ConstraintLayout layout, NestedScrollView scrollView, AppCompatTextView titleText, AppCompatTextView valueText) {
        super(obj, view, i);
        this.icon = icon;
        this.button = button;
        this.checkBox = checkBox;
        this.layout = layout;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.valueText = valueText;
    }
}
