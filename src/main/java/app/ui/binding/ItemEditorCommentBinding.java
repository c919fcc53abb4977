/*
 * Gives an adapter typed fields for one editor-comment item, so it does not have to look up ids.
 * inflate creates the item view and passes it to bind. bind looks up each required child in turn.
 * It either builds the binding or throws, naming the first id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldadex.R;

/**
 * One editor's comment in the bulletin's comments page: avatar, name, prepared-coupon badge,
 * comment text and the editor's ranking list.
 */
public final class ItemEditorCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView avatarId;

  @NonNull
  public final TextView tvEditorName;

  @NonNull
  public final TextView tvEditorCouponCount;

  @NonNull
  public final ImageView ivEditorCoupons;

  @NonNull
  public final TextView editorComment;

  /**
   * A nested list inside each comment item; this binding only exposes it and sets no adapter on
   * it.
   */
  @NonNull
  public final RecyclerView rankingList;

  private ItemEditorCommentBinding(@NonNull LinearLayout root, @NonNull ImageView avatarId,
      @NonNull TextView tvEditorName, @NonNull TextView tvEditorCouponCount,
      @NonNull ImageView ivEditorCoupons, @NonNull TextView editorComment,
      @NonNull RecyclerView rankingList) {
    this.root = root;
    this.avatarId = avatarId;
    this.tvEditorName = tvEditorName;
    this.tvEditorCouponCount = tvEditorCouponCount;
    this.ivEditorCoupons = ivEditorCoupons;
    this.editorComment = editorComment;
    this.rankingList = rankingList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemEditorCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // without adding the view; the optional add comes next.
    View root = inflater.inflate(R.layout.item_editor_comment, parent, false);
    // A true attachToParent needs a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditorCommentBinding bind(@NonNull View view) {
    // id is set before each lookup, so after a failed lookup it still holds the missing id for the
    // message below.
    int id;
    // The labeled block is left early at the first null view; reaching its end means all six
    // children were found.
    missingId: {
      id = R.id.avatarId;
      ImageView avatarId = ViewBindings.findChildViewById(view, id);
      if (avatarId == null) {
        break missingId;
      }

      id = R.id.tvEditorName;
      TextView tvEditorName = ViewBindings.findChildViewById(view, id);
      if (tvEditorName == null) {
        break missingId;
      }

      id = R.id.tvEditorCouponCount;
      TextView tvEditorCouponCount = ViewBindings.findChildViewById(view, id);
      if (tvEditorCouponCount == null) {
        break missingId;
      }

      id = R.id.ivEditorCoupons;
      ImageView ivEditorCoupons = ViewBindings.findChildViewById(view, id);
      if (ivEditorCoupons == null) {
        break missingId;
      }

      id = R.id.editorComment;
      TextView editorComment = ViewBindings.findChildViewById(view, id);
      if (editorComment == null) {
        break missingId;
      }

      id = R.id.rankingList;
      RecyclerView rankingList = ViewBindings.findChildViewById(view, id);
      if (rankingList == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemEditorCommentBinding((LinearLayout) view, avatarId, tvEditorName,
          tvEditorCouponCount, ivEditorCoupons, editorComment, rankingList);
    }
    // getResourceName turns the numeric id into its full package:id/name form for the exception
    // text.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
