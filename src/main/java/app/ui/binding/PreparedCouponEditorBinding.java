/*
 * Binds an editor row for prepared coupons on a constraint root: an editor frame, a picture, a
 * number badge text, a name text and a selection line view. inflate creates the row detached, adds
 * it to the parent on request and calls bind, which looks up all five children by id in a fixed
 * order and throws on the first one absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldadex.R;

public final class PreparedCouponEditorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout editorFrame;

  @NonNull
  public final ImageView pictureImage;

  @NonNull
  public final TextView numberBadgeText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final View selectionLineView;

  private PreparedCouponEditorBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout editorFrame, @NonNull ImageView pictureImage,
      @NonNull TextView numberBadgeText, @NonNull TextView nameText,
      @NonNull View selectionLineView) {
    this.rootView = rootView;
    this.editorFrame = editorFrame;
    this.pictureImage = pictureImage;
    this.numberBadgeText = numberBadgeText;
    this.nameText = nameText;
    this.selectionLineView = selectionLineView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreparedCouponEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the parent's layout parameters without attaching the view; if
    // attachToParent is true, addView then needs a non-null parent.
    View view = inflater.inflate(R.layout.item_hr_prepared_coupon_editor, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static PreparedCouponEditorBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run frEditor, ivPicture, numberBadge, tvName, viewSelectionLine; if ivPicture is
    // missing, for example, id still holds ivPicture when the break reaches the throw, and the
    // later lookups never run.
    missingId: {
      id = R.id.frEditor;
      FrameLayout editorFrame = ViewBindings.findChildViewById(rootView, id);
      if (editorFrame == null) {
        break missingId;
      }

      id = R.id.ivPicture;
      ImageView pictureImage = ViewBindings.findChildViewById(rootView, id);
      if (pictureImage == null) {
        break missingId;
      }

      id = R.id.numberBadge;
      TextView numberBadgeText = ViewBindings.findChildViewById(rootView, id);
      if (numberBadgeText == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.viewSelectionLine;
      View selectionLineView = ViewBindings.findChildViewById(rootView, id);
      if (selectionLineView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast, and the children are passed in
      // constructor order, one per public field.
      return new PreparedCouponEditorBinding((ConstraintLayout) rootView, editorFrame, pictureImage,
          numberBadgeText, nameText, selectionLineView);
    }
    // The numeric id is turned into its resource name, so the exception message names the view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
