/*
 * Binds a ConstraintLayout item that has a title TextView and an info TextView. bind resolves the
 * two ids in order and throws NullPointerException naming the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldadex.R;

public final class MycouponDetailInfoSectionSimpleItemBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final ConstraintLayout rootView;
  /**
   * Refers to the same object as rootView, because bind passes the root for both.
   */
  @androidx.annotation.NonNull
  public final ConstraintLayout contentLayout;
  @androidx.annotation.NonNull
  public final TextView infoText;
  @androidx.annotation.NonNull
  public final TextView titleText;

  private MycouponDetailInfoSectionSimpleItemBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull ConstraintLayout contentLayout,
      @androidx.annotation.NonNull TextView infoText, @androidx.annotation.NonNull TextView titleText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.infoText = infoText;
    this.titleText = titleText;
  }

  @java.lang.Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static MycouponDetailInfoSectionSimpleItemBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached and added to parent only when attachToParent is true; parent must then
    // be non-null.
    View root = inflater.inflate(R.layout.mycoupon_detail_info_section_simple_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static MycouponDetailInfoSectionSimpleItemBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens before any lookup, so a root of another type fails here with
      // ClassCastException instead of the missing-id error. id is assigned before every break
      // below, so the error path always has a value.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;
      // tvInfo fills infoText and tvTitle fills titleText, checked in that order.
      id = R.id.tvInfo;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new MycouponDetailInfoSectionSimpleItemBinding((ConstraintLayout) rootView, contentLayout, infoText,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
