/*
 * Binds one comments-editor row under a ConstraintLayout root: a circular avatar image, a name
 * text and a selection line. Rows are made by inflate, which builds the layout detached and then
 * calls bind, or by bind on a view inflated elsewhere.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.teldadex.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCommentsEditorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final TextView nameText;

  /**
   * Typed as a plain View, so it may be any view class in the layout.
   */
  @NonNull
  public final View selectionLine;

  private ItemCommentsEditorBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final CircleImageView avatarImage, @NonNull final TextView nameText,
      @NonNull final View selectionLine) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.selectionLine = selectionLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * When attachToParent is true, the row is added to parent after inflation, so parent must then
   * be non-null. When it is false, parent only shapes the layout parameters.
   */
  @NonNull
  public static ItemCommentsEditorBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.item_comments_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentsEditorBinding bind(@NonNull final View rootView) {
    // Any required child that is missing ends in the exception below, naming its id.
    int id;
    missingId: {
      id = R.id.ivEditor;
      final CircleImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.tvName;
      final TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // The selection line is checked last; if it is missing, the exception names
      // viewSelectionLine even though the avatar and name were found.
      id = R.id.viewSelectionLine;
      final View selectionLine = ViewBindings.findChildViewById(rootView, id);
      if (selectionLine == null) {
        break missingId;
      }

      return new ItemCommentsEditorBinding((ConstraintLayout) rootView, avatarImage, nameText,
          selectionLine);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
