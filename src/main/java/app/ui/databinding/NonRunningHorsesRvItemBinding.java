/*
 * Binds one non-running-horses row: a race-info ConstraintLayout, a horse-name LinearLayout, the
 * running number and time texts, and a bottom line view. inflate always ends in bind. bind checks
 * the five IDs in declaration order and throws NullPointerException with the resource name of the
 * first missing one. The row's root must itself be a ConstraintLayout, separate from clRaceInfo,
 * which is a child found by ID.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.teldadex.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

@SuppressWarnings("javadoc")
public final class NonRunningHorsesRvItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRaceInfo;

  @NonNull
  public final LinearLayout llHorseNameContainer;

  @NonNull
  public final TextView tvRunningNo;

  @NonNull
  public final TextView tvRunningTime;

  /**
   * Typed as a plain View, so only View methods such as setVisibility are available without a
   * cast.
   */
  @NonNull
  public final View vBottomLine;

  private NonRunningHorsesRvItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRaceInfo, @NonNull LinearLayout llHorseNameContainer,
      @NonNull TextView tvRunningNo, @NonNull TextView tvRunningTime, @NonNull View vBottomLine) {
    this.rootView = rootView;
    this.clRaceInfo = clRaceInfo;
    this.llHorseNameContainer = llHorseNameContainer;
    this.tvRunningNo = tvRunningNo;
    this.tvRunningTime = tvRunningTime;
    this.vBottomLine = vBottomLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NonRunningHorsesRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // root is the row itself because the inflater is told not to attach, and parent only supplies
    // layout params. Attaching is done by hand, so a true flag with a null parent throws.
    View root = inflater.inflate(R.layout.fragment_non_running_horses_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NonRunningHorsesRvItemBinding bind(@NonNull View rootView) {
        // Each lookup first stores its ID in id. If, say, only vBottomLine is absent, the break
        // leaves id at R.id.vBottomLine.
        int id;missingId:{
      id = R.id.clRaceInfo;
      ConstraintLayout clRaceInfo = ViewBindings.findChildViewById(rootView, id);
      if (clRaceInfo == null) {
        break missingId;
      }

      id = R.id.llHorseNameContainer;
      LinearLayout llHorseNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (llHorseNameContainer == null) {
        break missingId;
      }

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

      id = R.id.vBottomLine;
      View vBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (vBottomLine == null) {
        break missingId;
      }

      // Reached once all five views are found.
      return new NonRunningHorsesRvItemBinding((ConstraintLayout) rootView, clRaceInfo,
          llHorseNameContainer, tvRunningNo, tvRunningTime, vBottomLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
