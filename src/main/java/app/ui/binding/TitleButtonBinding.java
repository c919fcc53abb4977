/*
 * Abstract data-binding base holding a title text view and an action button as public final
 * fields, set once by the protected constructor after ViewDataBinding receives the binding
 * component, root and local field count.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TitleButtonBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;
    @NonNull
    public final Button actionButton;

    // region constructor
    protected TitleButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull TextView titleText
            , @NonNull Button actionButton) {
        super(_bindingComponent, _root, _localFieldCount);

        this.titleText = titleText;
        this.actionButton = actionButton;
    }
    // endregion
}
