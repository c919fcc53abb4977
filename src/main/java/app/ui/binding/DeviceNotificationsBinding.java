/*
 * Data-binding holder for the dialog_device_notifications_if_necessary layout: a title, a message,
 * a footer, an icon, and confirm and cancel buttons inside a ConstraintLayout. Callers get an
 * instance through inflate, which hands the layout id to ViewDataBinding.inflateInternal. That
 * call returns a concrete subclass, cast to this type, whose seven view fields were filled through
 * the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.teldadex.R;
import com.teldadex.common.ui.view.HelveticaTextView;

public abstract class DeviceNotificationsBinding extends ViewDataBinding {
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final HelveticaTextView titleText;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView footerText;

    protected DeviceNotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         Button confirmButton, HelveticaTextView titleText,
                                         ConstraintLayout root, TextView messageText, Button cancelButton,
                                         ImageView iconView, TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.titleText = titleText;
        this.root = root;
        this.messageText = messageText;
        this.cancelButton = cancelButton;
        this.iconView = iconView;
        this.footerText = footerText;
    }

    /**
     * Delegates to the four-argument form with a null binding component.
     */
    @NonNull
    public static DeviceNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * The cast holds only if inflateInternal returns the binding generated for this layout id;
     * passing another layout id here would fail at the cast.
     */
    @NonNull
    public static DeviceNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DeviceNotificationsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_device_notifications_if_necessary, root, attachToRoot, component);
    }
}
