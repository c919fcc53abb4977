/*
 * Wraps the fragment_hr_tab_comments layout, binding a RecyclerView and a LinearLayout under a
 * ConstraintLayout root. inflate creates the view detached and passes it to bind. bind builds the
 * binding only when both children exist and otherwise throws with the name of the missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldadex.R;

public final class FragmentHrTabCommentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RecyclerView commentsList;

  @NonNull
  public final LinearLayout noDataView;

  private FragmentHrTabCommentsBinding(@NonNull ConstraintLayout root,
      @NonNull RecyclerView commentsList, @NonNull LinearLayout noDataView) {
    this.root = root;
    this.commentsList = commentsList;
    this.noDataView = noDataView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentHrTabCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_hr_tab_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHrTabCommentsBinding bind(@NonNull View view) {
    int id;
    // id is updated before each lookup so that the failure path after this block can report which
    // child was not found.
    missingId: {
      id = R.id.commentsRecyclerView;
      RecyclerView commentsList = (RecyclerView) ViewBindings.findChildViewById(view, id);
      if (commentsList == null) {
        break missingId;
      }

      id = R.id.view_no_data;
      LinearLayout noDataView = (LinearLayout) ViewBindings.findChildViewById(view, id);
      if (noDataView == null) {
        break missingId;
      }

      // Only reached when both lookups succeed; the root must be a ConstraintLayout or the cast
      // throws.
      return new FragmentHrTabCommentsBinding((ConstraintLayout) view, commentsList, noDataView);
    }
    // For example, if commentsRecyclerView is found but view_no_data is not, the exception message
    // carries the resource name of view_no_data.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
