/*
 * Holds the views of fragment_hr_comments: an inner layout, the date selector, the two filter
 * lists inside a scroll view, the comment list and the empty-state text. inflate builds the layout
 * and hands it to bind, which fills every field with one findViewById call per id. The root must
 * be a FrameLayout or the cast in bind fails.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teldadex.R;
import com.teldadex.common.ui.DateSelectionView;

/**
 * Binding of the race comments screen: date selector, talmetra and editor filters, comment list and
 * the empty-state text.
 */
public final class FragmentHrCommentsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final DateSelectionView viewSelectionDate;

  @NonNull
  public final RecyclerView rvTalmetraCategoryType;

  @NonNull
  public final NestedScrollView nsvScroll;

  @NonNull
  public final RecyclerView rvEditors;

  @NonNull
  public final RecyclerView rvComments;

  @NonNull
  public final TextView tvEmpty;

  private FragmentHrCommentsBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout rootLayout,
      @NonNull DateSelectionView viewSelectionDate, @NonNull RecyclerView rvTalmetraCategoryType,
      @NonNull NestedScrollView nsvScroll, @NonNull RecyclerView rvEditors,
      @NonNull RecyclerView rvComments, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.viewSelectionDate = viewSelectionDate;
    this.rvTalmetraCategoryType = rvTalmetraCategoryType;
    this.nsvScroll = nsvScroll;
    this.rvEditors = rvEditors;
    this.rvComments = rvComments;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHrCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout's own root; it is added to
    // parent by hand only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_hr_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHrCommentsBinding bind(@NonNull View rootView) {
    // No lookup result is checked here: each field takes whatever findViewById returns for its id.
    // The return type is inferred from the constructor's parameter, so a view of another type in
    // the layout raises ClassCastException at this call. findViewById also tests the root itself,
    // not only its children.
    return new FragmentHrCommentsBinding((FrameLayout) rootView,
        rootView.findViewById(R.id.rootLayout),
        rootView.findViewById(R.id.viewSelectionDate),
        rootView.findViewById(R.id.rvTalmetraCategoryType),
        rootView.findViewById(R.id.nsvScroll),
        rootView.findViewById(R.id.rvEditors),
        rootView.findViewById(R.id.rvComments),
        rootView.findViewById(R.id.tvEmpty));
  }
}
