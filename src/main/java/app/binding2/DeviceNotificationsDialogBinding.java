/*
 * Abstract data binding base that holds the seven views of the device notifications dialog layout;
 * a subclass constructor, such as AllowPermissionDialogBinding's, fills them in. The two static
 * inflate methods inflate that layout through ViewDataBinding.inflateInternal, which builds
 * whichever concrete binding the data binding mapper has for it, and cast the result to this type.
 */
package app.binding2;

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

import app.res.ids.LayoutIds;

import com.teldadex.common.ui.view.HelveticaTextView;

public abstract class DeviceNotificationsDialogBinding extends ViewDataBinding {
    @NonNull
    public final Button primaryButton;
    @NonNull
    public final Button secondaryButton;
    @NonNull
    public final ConstraintLayout dialogView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final HelveticaTextView titleView;
    @NonNull
    public final TextView messageView;
    @NonNull
    public final TextView descriptionView;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. The seven views are
     * only stored here and are never checked for null.
     */
    protected DeviceNotificationsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, Button primaryButton, Button secondaryButton, ConstraintLayout dialogView, ImageView iconView, HelveticaTextView titleView, TextView messageView, TextView descriptionView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.dialogView = dialogView;
        this.iconView = iconView;
        this.titleView = titleView;
        this.messageView = messageView;
        this.descriptionView = descriptionView;
    }

    @NonNull
    public static DeviceNotificationsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Calls the four-argument overload with a null component.
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, (Object) null);
    }

    @NonNull
    public static DeviceNotificationsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast throws ClassCastException if the binding built for this layout is not a
        // DeviceNotificationsDialogBinding. When attachToRoot is true, the inflated view is added
        // to root.
        return (DeviceNotificationsDialogBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.dialog_device_notifications_if_necessary_v2, root, attachToRoot, component);
    }
}
