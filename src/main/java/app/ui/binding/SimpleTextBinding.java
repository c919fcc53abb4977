/*
 * Abstract data binding that holds a ConstraintLayout root and one text view, both supplied by the
 * subclass through the constructor; it declares no inflate helpers and no variables.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SimpleTextBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    public final AppCompatTextView textView;

    protected SimpleTextBinding(Object component, View root, int variableCount, ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView) {
        super(component, root, variableCount);
        this.rootLayout = constraintLayout;
        this.textView = appCompatTextView;
    }
}
