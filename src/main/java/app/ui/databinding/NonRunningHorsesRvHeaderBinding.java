/*
 * Binds the two header texts, running number and running time, of the non-running-horses list.
 * Only the three-argument inflate is offered. It always finishes in bind, which requires both
 * texts and a ConstraintLayout root.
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
public final class NonRunningHorsesRvHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvRunningNo;

  @NonNull
  public final TextView tvRunningTime;

  private NonRunningHorsesRvHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvRunningNo, @NonNull TextView tvRunningTime) {
    this.rootView = rootView;
    this.tvRunningNo = tvRunningNo;
    this.tvRunningTime = tvRunningTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NonRunningHorsesRvHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the header's own view, with parent only shaping
    // its layout params. A true flag adds it afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_non_running_horses_rv_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NonRunningHorsesRvHeaderBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so the exception after a break names the text that is
        // missing, checking tvRunningNo before tvRunningTime.
        int id;missingId:{
      id = R.id.tvRunningNo;
      TextView tvRunningNo = ViewBindings.findChildViewById(rootView, id);
      if (tvRunningNo == null) {
        break missingId;
      }

      id = R.id.tvRunningTime;
      TextView tvRunningTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRunningTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new NonRunningHorsesRvHeaderBinding((ConstraintLayout) rootView, tvRunningNo,
          tvRunningTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
