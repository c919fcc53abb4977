/*
 * Collects the race result card's thirteen child views under a ConstraintLayout root into final
 * fields, so they can be filled without repeated lookups. inflate creates the layout and hands it
 * to bind, and bind can also wrap an existing view. bind looks the views up one by one in a fixed
 * order, stops at the first one that is missing, and throws an error that names its resource.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.teldadex.R;

/**
 * View binding for item_talmetra_result: one race of the day with its course, bet types and winner.
 */
public final class ItemTalmetraResultBinding implements ViewBinding {
  /**
   * The root, returned by getRoot with its concrete ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout found under the root, separate from the root ConstraintLayout
   * itself.
   */
  @NonNull
  public final ConstraintLayout clResultsContainer;

  @NonNull
  public final ImageView ivCourseChange;

  /**
   * A RecyclerView whose rows depend on whatever adapter callers attach; this class sets none.
   */
  @NonNull
  public final RecyclerView rvBetList;

  @NonNull
  public final TextView trackBackground;

  @NonNull
  public final TextView tvRaceDetails;

  @NonNull
  public final TextView tvRaceInfo;

  @NonNull
  public final TextView tvRunNumber;

  @NonNull
  public final TextView tvRunningTime;

  @NonNull
  public final TextView tvWinnerGanyan;

  @NonNull
  public final TextView tvWinnerName;

  @NonNull
  public final TextView btnAllResults;

  @NonNull
  public final TextView tvResults;

  @NonNull
  public final TextView tvResultsTitle;

  /**
   * Private, so instances come only from bind, which has already checked that every view is
   * non-null.
   */
  private ItemTalmetraResultBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clResultsContainer, @NonNull ImageView ivCourseChange, @NonNull RecyclerView rvBetList, @NonNull TextView trackBackground, @NonNull TextView tvRaceDetails, @NonNull TextView tvRaceInfo, @NonNull TextView tvRunNumber, @NonNull TextView tvRunningTime, @NonNull TextView tvWinnerGanyan, @NonNull TextView tvWinnerName, @NonNull TextView btnAllResults, @NonNull TextView tvResults, @NonNull TextView tvResultsTitle) {
    this.rootView = rootView;
    this.clResultsContainer = clResultsContainer;
    this.ivCourseChange = ivCourseChange;
    this.rvBetList = rvBetList;
    this.trackBackground = trackBackground;
    this.tvRaceDetails = tvRaceDetails;
    this.tvRaceInfo = tvRaceInfo;
    this.tvRunNumber = tvRunNumber;
    this.tvRunningTime = tvRunningTime;
    this.tvWinnerGanyan = tvWinnerGanyan;
    this.tvWinnerName = tvWinnerName;
    this.btnAllResults = btnAllResults;
    this.tvResults = tvResults;
    this.tvResultsTitle = tvResultsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTalmetraResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the card is detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTalmetraResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The card is inflated detached and attached only through addView, which requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_talmetra_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTalmetraResultBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the view that was not
    // found. If two views are missing, the earlier one in this order is reported; for example,
    // clResultsContainer is named before rvBetList.
    missingId: {
      id = R.id.clResultsContainer;
      ConstraintLayout clResultsContainer = ViewBindings.findChildViewById(rootView, id);
      if (clResultsContainer == null) {
        break missingId;
      }

      id = R.id.ivCourseChange;
      ImageView ivCourseChange = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseChange == null) {
        break missingId;
      }

      id = R.id.rvBetList;
      RecyclerView rvBetList = ViewBindings.findChildViewById(rootView, id);
      if (rvBetList == null) {
        break missingId;
      }

      id = R.id.trackBackground;
      TextView trackBackground = ViewBindings.findChildViewById(rootView, id);
      if (trackBackground == null) {
        break missingId;
      }

      id = R.id.tvRaceDetails;
      TextView tvRaceDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvRaceDetails == null) {
        break missingId;
      }

      id = R.id.tvRaceInfo;
      TextView tvRaceInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvRaceInfo == null) {
        break missingId;
      }

      id = R.id.tvRunNumber;
      TextView tvRunNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvRunNumber == null) {
        break missingId;
      }

      id = R.id.tvRunningTime;
      TextView tvRunningTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRunningTime == null) {
        break missingId;
      }

      // Looked up like the others; a missing view here breaks out with id set to
      // R.id.tvWinnerGanyan.
      id = R.id.tvWinnerGanyan;
      TextView tvWinnerGanyan = ViewBindings.findChildViewById(rootView, id);
      if (tvWinnerGanyan == null) {
        break missingId;
      }

      id = R.id.tvWinnerName;
      TextView tvWinnerName = ViewBindings.findChildViewById(rootView, id);
      if (tvWinnerName == null) {
        break missingId;
      }

      id = R.id.btnAllResults;
      TextView btnAllResults = ViewBindings.findChildViewById(rootView, id);
      if (btnAllResults == null) {
        break missingId;
      }

      id = R.id.tvResults;
      TextView tvResults = ViewBindings.findChildViewById(rootView, id);
      if (tvResults == null) {
        break missingId;
      }

      // The last lookup; reaching the constructor means all thirteen views were found.
      id = R.id.tvResultsTitle;
      TextView tvResultsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvResultsTitle == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; any other root type makes the cast throw
      // ClassCastException.
      return new ItemTalmetraResultBinding((ConstraintLayout) rootView, clResultsContainer, ivCourseChange, rvBetList, trackBackground, tvRaceDetails, tvRaceInfo, tvRunNumber, tvRunningTime, tvWinnerGanyan, tvWinnerName, btnAllResults, tvResults, tvResultsTitle);
    }
    // The message joins the fixed prefix with the full resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
