/*
 * Gives typed access to the comments screen layout: write button, count row, empty label, list,
 * refresh wrapper, header, total count text and divider line. bind resolves each child by id in
 * order and wraps the header view in a HeaderBinding. It throws naming the first absent id.
 * inflate builds the layout and defers to bind. Four views can be reached through two fields each,
 * both set from the same constructor argument.
 */
package app.melbebex.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding2.HeaderBinding;
import app.navigation.LayoutIds;
import app.navigation.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentMelbebexCommentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button writeCommentButton;

  @NonNull
  public final LinearLayout commentCountLayout;

  @NonNull
  public final LinearLayout emptyLabelLayout;

  @NonNull
  public final RecyclerView commentsList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Stores the HeaderBinding built over the view with id top rather than that view itself.
   */
  @NonNull
  public final HeaderBinding topBar;

  @NonNull
  public final TextView totalCommentCount;

  /**
   * Typed as plain View because bind checks only that viewLine exists and does no cast, so any
   * view type with that id is accepted.
   */
  @NonNull
  public final View divider;

  /** The screen's names for the views above, after their ids. */
  @NonNull
  public final Button btnWriteComment;

  @NonNull
  public final LinearLayout llCommentCount;

  @NonNull
  public final LinearLayout llEmptyLabel;

  @NonNull
  public final SwipeRefreshLayout sflComments;

  private FragmentMelbebexCommentsBinding(@NonNull LinearLayout rootView,
      @NonNull Button writeCommentButton, @NonNull LinearLayout commentCountLayout,
      @NonNull LinearLayout emptyLabelLayout, @NonNull RecyclerView commentsList,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull HeaderBinding topBar,
      @NonNull TextView totalCommentCount, @NonNull View divider) {
    this.rootView = rootView;
    this.writeCommentButton = writeCommentButton;
    this.commentCountLayout = commentCountLayout;
    this.emptyLabelLayout = emptyLabelLayout;
    this.commentsList = commentsList;
    this.refreshLayout = refreshLayout;
    this.topBar = topBar;
    this.totalCommentCount = totalCommentCount;
    this.divider = divider;
    // Each alias gets the same reference as its longer-named field, and both are final, so the two
    // names cannot come to point at different views.
    this.btnWriteComment = writeCommentButton;
    this.llCommentCount = commentCountLayout;
    this.llEmptyLabel = emptyLabelLayout;
    this.sflComments = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMelbebexCommentsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.btnWriteComment;
      Button writeCommentButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (writeCommentButton == null) {
        break missingId;
      }

      id = ViewIds.llCommentCount;
      LinearLayout commentCountLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (commentCountLayout == null) {
        break missingId;
      }

      id = ViewIds.llEmptyLabel;
      LinearLayout emptyLabelLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyLabelLayout == null) {
        break missingId;
      }

      id = ViewIds.rvComments;
      RecyclerView commentsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (commentsList == null) {
        break missingId;
      }

      id = ViewIds.sflComments;
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = ViewIds.top;
      // The top view is fetched untyped, and HeaderBinding.bind is reached only after the null
      // check, so it never receives null from here.
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // This nested bind runs before the tvTotalCommentCount and viewLine lookups.
      HeaderBinding binding_topBar = HeaderBinding.bind(topBar);

      id = ViewIds.tvTotalCommentCount;
      TextView totalCommentCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalCommentCount == null) {
        break missingId;
      }

      id = ViewIds.viewLine;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The LinearLayout cast of the root comes after all eight lookups, so a root of another type
      // fails here only when every child is present.
      return new FragmentMelbebexCommentsBinding((LinearLayout) rootView, writeCommentButton,
          commentCountLayout, emptyLabelLayout, commentsList, refreshLayout, binding_topBar,
          totalCommentCount, divider);
    }
    // Example: if llEmptyLabel is absent, id still equals ViewIds.llEmptyLabel, rvComments and the
    // later ids are never looked up, and the message names llEmptyLabel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentMelbebexCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.fragment_melbebex_comments, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
