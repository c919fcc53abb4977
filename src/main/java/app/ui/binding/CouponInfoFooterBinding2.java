/*
 * Binds a coupon info footer row, a linear layout with one description text. inflate builds the
 * row detached, adds it to the parent on request, then bind finds the text view by id and throws
 * naming it if it is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldadex.R;

public final class CouponInfoFooterBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView infoDescText;

  private CouponInfoFooterBinding2(@NonNull LinearLayout rootView, @NonNull TextView infoDescText) {
    this.rootView = rootView;
    this.infoDescText = infoDescText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponInfoFooterBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the parent only supplies layout parameters; when
    // attachToParent is true the parent must be non-null for the addView call below.
    View view = inflater.inflate(R.layout.item_hr_fixed_odd_sp_coupon_info_footer, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static CouponInfoFooterBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvInfoDesc;
      TextView infoDescText = ViewBindings.findChildViewById(rootView, id);
      if (infoDescText == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new CouponInfoFooterBinding2((LinearLayout) rootView, infoDescText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
