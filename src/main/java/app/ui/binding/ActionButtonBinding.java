/*
 * Abstract data binding that gives a subclass's action-button layout two final view fields, a
 * button and a message text, both set once in the constructor; it declares no binding variables.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActionButtonBinding extends ViewDataBinding {

    // Variables from view Ids

    public final androidx.appcompat.widget.AppCompatButton actionButton;
    public final android.widget.TextView messageText;

    protected ActionButtonBinding(Object component, View root,int localFieldCount
        , androidx.appcompat.widget.AppCompatButton actionButton
        , android.widget.TextView messageText
    ) {
        super(component, root, localFieldCount);
        this.actionButton = actionButton;
        this.messageText = messageText;
    }
}
