/*
 * Binds the penalized-jockeys screen: an info icon and description, an error container, the list,
 * and a nested header binding. It follows the same lookup as JockeysWithReportsBinding and uses
 * the same IDs headerLayout, ivInfo, rvJockeysWithReports and tvInfoDescription. Only the error
 * container differs, found as noPenalizedJockeysError. A missing view throws NullPointerException
 * with its resource name. Missing texts inside the header throw from
 * JockeyChangesRvHeaderBinding.bind.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.teldadex.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

@SuppressWarnings("javadoc")
public final class PenalizedJockeysBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a view; header.getRoot() gives the header layout's root.
   */
  @NonNull
  public final JockeyChangesRvHeaderBinding header;

  @NonNull
  public final AppCompatImageView ivInfo;

  @NonNull
  public final FrameLayout noPenalizedJockeysError;

  /**
   * Bound from R.id.rvJockeysWithReports, the same ID the jockeys-with-reports layout uses for its
   * list.
   */
  @NonNull
  public final RecyclerView rvJockeysWithReports;

  @NonNull
  public final AppCompatTextView tvInfoDescription;

  private PenalizedJockeysBinding(@NonNull ConstraintLayout rootView,
      @NonNull JockeyChangesRvHeaderBinding header, @NonNull AppCompatImageView ivInfo,
      @NonNull FrameLayout noPenalizedJockeysError, @NonNull RecyclerView rvJockeysWithReports,
      @NonNull AppCompatTextView tvInfoDescription) {
    this.rootView = rootView;
    this.header = header;
    this.ivInfo = ivInfo;
    this.noPenalizedJockeysError = noPenalizedJockeysError;
    this.rvJockeysWithReports = rvJockeysWithReports;
    this.tvInfoDescription = tvInfoDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PenalizedJockeysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PenalizedJockeysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so root is its own ConstraintLayout. parent is used only
    // for layout params, or for addView when attachToParent is true, and a null parent throws
    // there.
    View root = inflater.inflate(R.layout.fragment_penalized_jockeys, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PenalizedJockeysBinding bind(@NonNull View rootView) {
        // Breaking out of the labelled block skips construction. id, set before each lookup, then
        // names the view that was not found.
        int id;missingId:{
      id = R.id.headerLayout;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Binds the header's three texts only once headerLayout exists. This call can throw by
      // itself when a header text is missing.
      JockeyChangesRvHeaderBinding binding_header = JockeyChangesRvHeaderBinding.bind(header);

      id = R.id.ivInfo;
      AppCompatImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.noPenalizedJockeysError;
      FrameLayout noPenalizedJockeysError = ViewBindings.findChildViewById(rootView, id);
      if (noPenalizedJockeysError == null) {
        break missingId;
      }

      id = R.id.rvJockeysWithReports;
      RecyclerView rvJockeysWithReports = ViewBindings.findChildViewById(rootView, id);
      if (rvJockeysWithReports == null) {
        break missingId;
      }

      id = R.id.tvInfoDescription;
      AppCompatTextView tvInfoDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoDescription == null) {
        break missingId;
      }

      return new PenalizedJockeysBinding((ConstraintLayout) rootView, binding_header, ivInfo,
          noPenalizedJockeysError, rvJockeysWithReports, tvInfoDescription);
    }
    // For example, if the header, ivInfo and noPenalizedJockeysError are found but the list is
    // not, the message carries the resource name of R.id.rvJockeysWithReports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
