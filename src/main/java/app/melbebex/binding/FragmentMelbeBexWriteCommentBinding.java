/*
 * Binds the write-comment layout: a LinearLayout root with a top bar, an EditText for the comment
 * and a send text. bind finds the three children by id in order and throws with the resource name
 * of the first one absent. The root itself is exposed both through getRoot and as container.
 */
package app.melbebex.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.navigation.LayoutIds;
import app.navigation.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldadex.common.ui.view.CustomTopView;

public final class FragmentMelbeBexWriteCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText commentEdit;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final CustomTopView top;

  @NonNull
  public final TextView sendText;

  private FragmentMelbeBexWriteCommentBinding(@NonNull LinearLayout rootView,
      @NonNull EditText commentEdit, @NonNull LinearLayout container, @NonNull CustomTopView top,
      @NonNull TextView sendText) {
    this.rootView = rootView;
    this.commentEdit = commentEdit;
    this.container = container;
    this.top = top;
    this.sendText = sendText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMelbeBexWriteCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards keeps bind working on the layout root,
    // since inflating with true would return the parent instead.
    View root = inflater.inflate(LayoutIds.fragment_bet_buddy_write_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMelbeBexWriteCommentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = ViewIds.comment_edit;
      // The generic lookup is assigned to EditText, so a view of another class under comment_edit
      // throws ClassCastException here rather than yielding null.
      EditText commentEdit = ViewBindings.findChildViewById(rootView, id);
      if (commentEdit == null) {
        break missingId;
      }

      // container is taken from the root by cast before the remaining lookups. A root that is not
      // a LinearLayout therefore throws ClassCastException even if top or tv_send would later turn
      // out to be absent.
      LinearLayout container = (LinearLayout) rootView;

      id = ViewIds.top;
      CustomTopView top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = ViewIds.tv_send;
      TextView sendText = ViewBindings.findChildViewById(rootView, id);
      if (sendText == null) {
        break missingId;
      }

      return new FragmentMelbeBexWriteCommentBinding((LinearLayout) rootView, commentEdit,
          container, top, sendText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
