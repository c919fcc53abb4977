/*
 * Binds the three header text views of the fragment_jockey_changes_rv_header layout. Only the
 * three-argument inflate exists, so callers always name the parent and say whether to attach.
 * JockeysWithReportsBinding and PenalizedJockeysBinding also call bind on the header view they
 * find. A header missing one of its texts therefore makes those outer bindings fail too.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.teldadex.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

@SuppressWarnings("javadoc")
public final class JockeyChangesRvHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvHeaderOne;

  @NonNull
  public final TextView tvHeaderThree;

  @NonNull
  public final TextView tvHeaderTwo;

  private JockeyChangesRvHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvHeaderOne, @NonNull TextView tvHeaderThree,
      @NonNull TextView tvHeaderTwo) {
    this.rootView = rootView;
    this.tvHeaderOne = tvHeaderOne;
    this.tvHeaderThree = tvHeaderThree;
    this.tvHeaderTwo = tvHeaderTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JockeyChangesRvHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_jockey_changes_rv_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JockeyChangesRvHeaderBinding bind(@NonNull View rootView) {
        int id;missingId:{
      // Lookups run in the order One, Three, Two. When several views are missing, the exception
      // names the first of these in that order.
      id = R.id.tvHeaderOne;
      TextView tvHeaderOne = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderOne == null) {
        break missingId;
      }

      id = R.id.tvHeaderThree;
      TextView tvHeaderThree = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderThree == null) {
        break missingId;
      }

      id = R.id.tvHeaderTwo;
      TextView tvHeaderTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTwo == null) {
        break missingId;
      }

      return new JockeyChangesRvHeaderBinding((ConstraintLayout) rootView, tvHeaderOne,
          tvHeaderThree, tvHeaderTwo);
    }
    // getResourceName turns the int ID into a readable name. For example, if tvHeaderOne and
    // tvHeaderThree were found, id still holds R.id.tvHeaderTwo here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
