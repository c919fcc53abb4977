/*
 * Abstract data-binding base that only exposes a title TextView and an icon ImageView, both
 * supplied through the constructor, with no variables or inflate helpers.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextImageBinding extends ViewDataBinding {

    public final TextView titleView;
    public final ImageView iconView;
    protected TextImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView titleView, ImageView iconView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.iconView = iconView;
    }
}
