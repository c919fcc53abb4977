/*
 * Binds the search-match fragment layout and gives typed access to its CustomTopView header and
 * its RecyclerView. inflate builds the view tree and hands the root to bind, which finds both
 * children by id and throws NullPointerException naming the first id it cannot find.
 */
package app.melbebex.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldadex.common.ui.view.CustomTopView;

import resources.R;

public final class FragmentSearchMatchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTopView topView;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentSearchMatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTopView topView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.topView = topView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. When attachToParent is true, the root is added afterwards, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_search_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchMatchBinding bind(@NonNull View rootView) {
    int id;
    // incTop is looked up before rvMatch, so when both are absent the error reports incTop.
    missingId: {
      id = R.id.incTop;
      CustomTopView topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.rvMatch;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // This cast succeeds only when the layout's root is a ConstraintLayout.
      return new FragmentSearchMatchBinding((ConstraintLayout) rootView, topView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
