/*
 * Binds one jockey-change row: the horse name, the old and new jockey texts, the change icon and a
 * Group. inflate always goes through bind. bind looks the five views up by ID in a fixed order and
 * stops at the first one absent, throwing NullPointerException with that view's resource name. The
 * row root must be a ConstraintLayout, or the cast in bind throws.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.teldadex.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

@SuppressWarnings("javadoc")
public final class JockeyChangesRvItemJockeyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group draws nothing itself. Setting its visibility applies to every view it
   * references.
   */
  @NonNull
  public final Group rightPartGroup;

  @NonNull
  public final ImageView ivChangeJockeyIcon;

  @NonNull
  public final TextView tvHorseName;

  @NonNull
  public final TextView tvNewJockey;

  @NonNull
  public final TextView tvOldJockey;

  private JockeyChangesRvItemJockeyBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group rightPartGroup, @NonNull ImageView ivChangeJockeyIcon,
      @NonNull TextView tvHorseName, @NonNull TextView tvNewJockey, @NonNull TextView tvOldJockey) {
    this.rootView = rootView;
    this.rightPartGroup = rightPartGroup;
    this.ivChangeJockeyIcon = ivChangeJockeyIcon;
    this.tvHorseName = tvHorseName;
    this.tvNewJockey = tvNewJockey;
    this.tvOldJockey = tvOldJockey;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JockeyChangesRvItemJockeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but does not attach, so root is the row itself.
    // Attaching by hand with a null parent would throw.
    View root = inflater.inflate(R.layout.fragment_jockey_changes_rv_item_jockey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JockeyChangesRvItemJockeyBinding bind(@NonNull View rootView) {
        // id is assigned before every lookup, so after a break it holds the ID that was not found.
        // For example, if only tvNewJockey is absent, id is R.id.tvNewJockey.
        int id;missingId:{
      id = R.id.grRightPart;
      Group rightPartGroup = ViewBindings.findChildViewById(rootView, id);
      if (rightPartGroup == null) {
        break missingId;
      }

      id = R.id.ivChangeJockeyIcon;
      ImageView ivChangeJockeyIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeJockeyIcon == null) {
        break missingId;
      }

      id = R.id.tvHorseName;
      TextView tvHorseName = ViewBindings.findChildViewById(rootView, id);
      if (tvHorseName == null) {
        break missingId;
      }

      id = R.id.tvNewJockey;
      TextView tvNewJockey = ViewBindings.findChildViewById(rootView, id);
      if (tvNewJockey == null) {
        break missingId;
      }

      id = R.id.tvOldJockey;
      TextView tvOldJockey = ViewBindings.findChildViewById(rootView, id);
      if (tvOldJockey == null) {
        break missingId;
      }

      return new JockeyChangesRvItemJockeyBinding((ConstraintLayout) rootView, rightPartGroup,
          ivChangeJockeyIcon, tvHorseName, tvNewJockey, tvOldJockey);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
