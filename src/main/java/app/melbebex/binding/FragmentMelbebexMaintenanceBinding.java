/*
 * Binds the maintenance layout's top bar and message text so callers can reach both through typed
 * fields. bind checks top and then tvMelbeBexMaintenanceMessage, and it throws naming the first
 * one missing. inflate creates the layout and passes its root to bind.
 */
package app.melbebex.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.teldadex.common.ui.view.CustomTopView;

import app.navigation.LayoutIds;
import app.navigation.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentMelbebexMaintenanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTopView topBar;

  @NonNull
  public final TextView maintenanceMessage;

  private FragmentMelbebexMaintenanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTopView topBar, @NonNull TextView maintenanceMessage) {
    this.rootView = rootView;
    this.topBar = topBar;
    this.maintenanceMessage = maintenanceMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMelbebexMaintenanceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The top view is cast to CustomTopView. If both children are absent, the message names top,
      // since it is checked first.
      id = ViewIds.top;
      CustomTopView topBar = (CustomTopView) ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = ViewIds.tvMelbeBexMaintenanceMessage;
      TextView maintenanceMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (maintenanceMessage == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. This cast runs only after both children are found.
      return new FragmentMelbebexMaintenanceBinding((ConstraintLayout) rootView, topBar,
          maintenanceMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentMelbebexMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the root is added to parent only by the branch below.
    View root = inflater.inflate(LayoutIds.fragment_melbebex_maintenance, parent, false);
    // With attachToParent true, a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
