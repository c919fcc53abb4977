/*
 * Wraps a bottom sheet layout rooted in a NestedScrollView that holds an OK button, a content
 * layout, a QR image, a title and a divider line. inflate builds the tree and passes it to bind.
 * bind looks up each required child, or throws naming the first missing ID. The root serves both
 * as getRoot and as the scrollView field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldadex.R;

public final class QrBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView qrImage;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View divider;

  private QrBottomSheetDialogBinding(@NonNull NestedScrollView rootView, @NonNull Button btnOk,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView qrImage,
      @NonNull NestedScrollView scrollView, @NonNull TextView titleText, @NonNull View divider) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.contentLayout = contentLayout;
    this.qrImage = qrImage;
    this.scrollView = scrollView;
    this.titleText = titleText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static QrBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the view explicitly. A true attachToParent with a null
    // parent throws on addView.
    View root = inflater.inflate(R.layout.fragment_qr_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrBottomSheetDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btnOk, clContent, ivQr, tvTitle, vLine. The first one absent leaves
    // its ID in id and exits the block, so the exception names that view.
    missingId: {
      id = R.id.btnOk;
      Button btnOk = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.clContent;
      ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.ivQr;
      ImageView qrImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (qrImage == null) {
        break missingId;
      }

      // The scroll view is the root itself, so it needs no lookup and cannot be missing. A root of
      // another type throws ClassCastException here.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.tvTitle;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.vLine;
      // The divider is kept as a plain View, so any view type with that ID satisfies the lookup.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new QrBottomSheetDialogBinding((NestedScrollView) rootView, btnOk, contentLayout,
          qrImage, scrollView, titleText, divider);
    }
    // getResourceName converts the stored ID into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
