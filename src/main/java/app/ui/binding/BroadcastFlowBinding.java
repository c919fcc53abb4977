/*
 * Holds the four views of broadcast_flow once bind has found them under the root. Views are looked
 * up in a fixed order; the first one missing stops the lookup and raises a NullPointerException
 * naming that view's resource, so a caller never gets a binding with a null field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.teldadex.R;

/**
 * The next programme shown when no live race is on (broadcast_flow): its image, name,
 * description and time.
 */
public final class BroadcastFlowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBroadcastImage;

  @NonNull
  public final TextView tvProgramName;

  @NonNull
  public final TextView tvProgramDescription;

  @NonNull
  public final TextView tvBroadcastTime;

  private BroadcastFlowBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBroadcastImage, @NonNull TextView tvProgramName, @NonNull TextView tvProgramDescription, @NonNull TextView tvBroadcastTime) {
    this.rootView = rootView;
    this.ivBroadcastImage = ivBroadcastImage;
    this.tvProgramName = tvProgramName;
    this.tvProgramDescription = tvProgramDescription;
    this.tvBroadcastTime = tvBroadcastTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BroadcastFlowBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block, and id still holds the id that failed.
    missingId: {
      // The id is saved before each lookup so that the message after the block can name the view
      // that was missing.
      id = R.id.ivBroadcastImage;
      ImageView ivBroadcastImage = ViewBindings.findChildViewById(rootView, id);
      if (ivBroadcastImage == null) {
        break missingId;
      }
      id = R.id.tvProgramName;
      TextView tvProgramName = ViewBindings.findChildViewById(rootView, id);
      if (tvProgramName == null) {
        break missingId;
      }
      id = R.id.tvProgramDescription;
      TextView tvProgramDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvProgramDescription == null) {
        break missingId;
      }
      id = R.id.tvBroadcastTime;
      TextView tvBroadcastTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBroadcastTime == null) {
        break missingId;
      }
      // The cast raises ClassCastException if the layout's root is not a LinearLayout.
      return new BroadcastFlowBinding((LinearLayout) rootView, ivBroadcastImage, tvProgramName, tvProgramDescription, tvBroadcastTime);
    }
    // getResourceName turns the id into its package:type/name form for the message, such as a name
    // ending in id/tvBroadcastTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
