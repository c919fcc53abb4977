/*
 * Holds the views of the broadcast_highlight_item layout for a data-bound list item and leaves the
 * highlight variable to a concrete subclass. Either static inflate method goes through
 * ViewDataBinding.inflateInternal, which creates the concrete binding registered for this layout
 * and returns it typed as this class. mHighlight is the protected slot that such a subclass can
 * fill from setHighlight.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldadex.R;
import com.teldadex.api.features.videohighlights.model.HighlightModel;

public abstract class BroadcastHighlightItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout awayHighlightLayout;

  @NonNull
  public final ImageView awayIcon;

  @NonNull
  public final CoordinatorLayout leftCoordinator;

  @NonNull
  public final CoordinatorLayout centerCoordinator;

  @NonNull
  public final CoordinatorLayout rightCoordinator;

  @NonNull
  public final LinearLayout homeHighlightLayout;

  @NonNull
  public final ImageView homeIcon;

  @NonNull
  public final TextView minuteText;

  /**
   * Protected so a subclass can keep the model passed to setHighlight; it stays null until
   * something assigns it.
   */
  protected HighlightModel mHighlight;

  protected BroadcastHighlightItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout awayHighlightLayout, ImageView awayIcon,
      CoordinatorLayout leftCoordinator, CoordinatorLayout centerCoordinator,
      CoordinatorLayout rightCoordinator, LinearLayout homeHighlightLayout, ImageView homeIcon,
      TextView minuteText) {
    // The component, root and local field count go to ViewDataBinding before any view field is
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    // Each view argument fills the field of the same name, so views must be passed in this
    // parameter order.
    this.awayHighlightLayout = awayHighlightLayout;
    this.awayIcon = awayIcon;
    this.leftCoordinator = leftCoordinator;
    this.centerCoordinator = centerCoordinator;
    this.rightCoordinator = rightCoordinator;
    this.homeHighlightLayout = homeHighlightLayout;
    this.homeIcon = homeIcon;
    this.minuteText = minuteText;
  }

  @NonNull
  public static BroadcastHighlightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The returned component is not kept; the call below passes a null component explicitly.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static BroadcastHighlightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is true the inflated layout is added to root; component is handed to the
    // framework as the binding component for this inflation.
    return ViewDataBinding.inflateInternal(inflater, R.layout.broadcast_highlight_item, root, attachToRoot, component);
  }

  /**
   * A concrete subclass implements this; it accepts null.
   */
  public abstract void setHighlight(@Nullable HighlightModel highlight);
}
