/*
 * Binds the non-running-horses screen's list and its no-data message from the
 * fragment_non_running_horses layout. Both inflate overloads call bind. bind requires both views
 * under a ConstraintLayout root and fails with a NullPointerException that names the first absent
 * ID. The one-argument inflate builds a detached tree with no parent.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.teldadex.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

@SuppressWarnings("javadoc")
public final class NonRunningHorsesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvNonRunningHorses;

  @NonNull
  public final TextView tvNoNonRunningHorsesMessage;

  private NonRunningHorsesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvNonRunningHorses, @NonNull TextView tvNoNonRunningHorsesMessage) {
    this.rootView = rootView;
    this.rvNonRunningHorses = rvNonRunningHorses;
    this.tvNoNonRunningHorsesMessage = tvNoNonRunningHorsesMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NonRunningHorsesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NonRunningHorsesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is the layout's own root rather than parent. Attaching is
    // done below only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_non_running_horses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NonRunningHorsesBinding bind(@NonNull View rootView) {
        // Lookups go list first, message second. A break keeps id at the one not found, so if both
        // are missing the message names rvNonRunningHorses.
        int id;missingId:{
      id = R.id.rvNonRunningHorses;
      RecyclerView rvNonRunningHorses = ViewBindings.findChildViewById(rootView, id);
      if (rvNonRunningHorses == null) {
        break missingId;
      }

      id = R.id.tvNoNonRunningHorsesMessage;
      TextView tvNoNonRunningHorsesMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvNoNonRunningHorsesMessage == null) {
        break missingId;
      }

      return new NonRunningHorsesBinding((ConstraintLayout) rootView, rvNonRunningHorses,
          tvNoNonRunningHorsesMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
