/*
 * Keeps the races RecyclerView and the empty FrameLayout under one ConstraintLayout root as final
 * fields, so callers reach both directly. inflate creates the layout and passes it to bind, which
 * checks both views exist before building the binding. Nothing here sets their visibility or
 * content.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.teldadex.R;

/**
 * View binding for fragment_races_of_day: the day's races of the selected hippodrome and the view shown when there are none.
 */
public final class RacesOfDayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Non-null once bind returns, because bind checks both views before the constructor runs.
   */
  @NonNull
  public final FrameLayout emptyView;

  @NonNull
  public final RecyclerView racesList;

  private RacesOfDayBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout emptyView, @NonNull RecyclerView racesList) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.racesList = racesList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RacesOfDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the view is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RacesOfDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here; addView attaches the view only when attachToParent is true, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_races_of_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RacesOfDayBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block routes every failed lookup to one error path, with id naming the missing
    // view.
    missingId: {
      // emptyView is looked up first, so when both views are missing the error names emptyView.
      id = R.id.emptyView;
      FrameLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.racesList;
      RecyclerView racesList = ViewBindings.findChildViewById(rootView, id);
      if (racesList == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; another type makes the cast throw ClassCastException.
      return new RacesOfDayBinding((ConstraintLayout) rootView, emptyView, racesList);
    }
    // getResourceName turns the missing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
