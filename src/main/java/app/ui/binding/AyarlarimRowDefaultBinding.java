/*
 * Declares the data-binding contract for the ayarlarim_row_default layout. It holds six view
 * references that are fixed at construction and two bindable values, a NotificationSettingOption
 * and an enabled flag. A concrete subclass implements the setters for those values. Static inflate
 * methods build the concrete binding through ViewDataBinding.inflateInternal. Callers inflate
 * first, then call setSetting and setEnabled, and the subclass pushes those values onto the views.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;

public abstract class AyarlarimRowDefaultBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final android.widget.ImageButton actionButton;
    @androidx.annotation.NonNull
    public final android.widget.ImageView icon;
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout container;
    @androidx.annotation.NonNull
    public final android.widget.TextView titleText;
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout switchContainer;
    @androidx.annotation.NonNull
    public final com.teldadex.view.ClickableDisabledToggleButton toggleButton;
    /**
     * Marked Bindable so the subclass can report changes to it. It is written only through
     * setSetting, and this class declares no getter for it.
     */
    @androidx.databinding.Bindable
    protected com.teldadex.api.features.notification.model.NotificationSettingOption setting;
    @androidx.databinding.Bindable
    protected boolean enabled;
    /**
     * Stores each view once in a final field, so a binding keeps the same view objects for its
     * whole lifetime. _localFieldCount passes straight through to ViewDataBinding.
     */
    protected AyarlarimRowDefaultBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount, android.widget.ImageButton actionButton, android.widget.ImageView icon, android.widget.RelativeLayout container, android.widget.TextView titleText, android.widget.RelativeLayout switchContainer, com.teldadex.view.ClickableDisabledToggleButton toggleButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.icon = icon;
        this.container = container;
        this.titleText = titleText;
        this.switchContainer = switchContainer;
        this.toggleButton = toggleButton;
    }
    public abstract void setSetting(@androidx.annotation.Nullable
    com.teldadex.api.features.notification.model.NotificationSettingOption setting);
    public abstract void setEnabled(boolean enabled);
    /**
     * Convenience overload that delegates with a null component. root may be null, and
     * attachToRoot decides whether the inflated row is added to root.
     */
    public static AyarlarimRowDefaultBinding inflate(@androidx.annotation.NonNull
    android.view.LayoutInflater inflater, @androidx.annotation.Nullable
    android.view.ViewGroup root, boolean attachToRoot) {
      androidx.databinding.DataBindingUtil.getDefaultComponent();
      return inflate(inflater, root, attachToRoot, null);
    }
    @androidx.annotation.NonNull
    public static AyarlarimRowDefaultBinding inflate(@androidx.annotation.NonNull
    android.view.LayoutInflater inflater, @androidx.annotation.Nullable
    android.view.ViewGroup root, boolean attachToRoot,
        @androidx.annotation.Nullable
    java.lang.Object component) {
      // inflateInternal inflates the row layout and returns the binding instance that data binding
      // maps to that layout. The type argument only fixes the return type.
      return ViewDataBinding.<AyarlarimRowDefaultBinding>inflateInternal
          (inflater, com.teldadex.R.layout.ayarlarim_row_default, root, attachToRoot, component);
    }
}
