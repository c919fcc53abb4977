/*
 * Base binding for an info dialog layout with an icon, a title, a content text and an OK button.
 * It holds them as public fields for the caller to fill and wire up, and declares no inflate
 * factories of its own.
 */
package raffle.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class InfoDialogBinding extends ViewDataBinding {
    public final AppCompatImageView iconView;
    public final AppCompatButton okButton;
    public final AppCompatTextView titleView;
    public final AppCompatTextView contentView;

    /**
     * The view arguments arrive in icon, button, title, content order, which is not the slot order
     * the implementation maps them by.
     */
    protected InfoDialogBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
        AppCompatImageView iconView,
            AppCompatButton okButton,
            AppCompatTextView titleView,
            AppCompatTextView contentView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.okButton = okButton;
        this.titleView = titleView;
        this.contentView = contentView;
    }
}
