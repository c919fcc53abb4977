/*
 * Binds the jockeys-with-reports screen: an info icon and description, an error container, the
 * list, and a nested header binding. bind searches the root for each ID in turn. For the header,
 * it wraps the found view in JockeyChangesRvHeaderBinding, so this binding holds both its own
 * views and the header's typed text views. Any missing view of its own ends binding with a
 * NullPointerException that names it. Missing texts inside the header surface from the nested bind
 * instead.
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
public final class JockeysWithReportsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the header's binding, not a view; the header root is reached through header.getRoot().
   */
  @NonNull
  public final JockeyChangesRvHeaderBinding header;

  @NonNull
  public final AppCompatImageView ivInfo;

  @NonNull
  public final FrameLayout noJockeysWithReportsError;

  @NonNull
  public final RecyclerView rvJockeysWithReports;

  @NonNull
  public final AppCompatTextView tvInfoDescription;

  private JockeysWithReportsBinding(@NonNull ConstraintLayout rootView,
      @NonNull JockeyChangesRvHeaderBinding header, @NonNull AppCompatImageView ivInfo,
      @NonNull FrameLayout noJockeysWithReportsError, @NonNull RecyclerView rvJockeysWithReports,
      @NonNull AppCompatTextView tvInfoDescription) {
    this.rootView = rootView;
    this.header = header;
    this.ivInfo = ivInfo;
    this.noJockeysWithReportsError = noJockeysWithReportsError;
    this.rvJockeysWithReports = rvJockeysWithReports;
    this.tvInfoDescription = tvInfoDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JockeysWithReportsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JockeysWithReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params, so root is the layout's own
    // ConstraintLayout and not the parent. attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.fragment_jockeys_with_reports, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JockeysWithReportsBinding bind(@NonNull View rootView) {
        // The labelled block is left by break as soon as one lookup fails. Because id is set
        // before each lookup, it still names that view afterwards.
        int id;missingId:{
      id = R.id.headerLayout;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Runs only after the header view is found, and JockeyChangesRvHeaderBinding.bind can throw
      // for the header's own views.
      JockeyChangesRvHeaderBinding binding_header = JockeyChangesRvHeaderBinding.bind(header);

      id = R.id.ivInfo;
      AppCompatImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.noJockeysWithReportsError;
      FrameLayout noJockeysWithReportsError = ViewBindings.findChildViewById(rootView, id);
      if (noJockeysWithReportsError == null) {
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

      // Reached only when all five lookups and the nested header bind succeeded. The cast throws
      // if the root is not a ConstraintLayout.
      return new JockeysWithReportsBinding((ConstraintLayout) rootView, binding_header, ivInfo,
          noJockeysWithReportsError, rvJockeysWithReports, tvInfoDescription);
    }
    // For example, with the header and ivInfo found but no error container, id is
    // R.id.noJockeysWithReportsError, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
