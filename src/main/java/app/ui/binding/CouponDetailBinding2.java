/*
 * Binds the coupon detail screen, whose constraint root holds one fragment container. inflate and
 * inflateWith build the view tree and pass it to bind, which looks the container up by id and
 * throws with its resource name if it is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldadex.R;

public final class CouponDetailBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  private CouponDetailBinding2(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponDetailBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false inflates the view detached and without parent layout
    // parameters.
    return inflateWith(inflater, null, false);
  }

  @NonNull
  public static CouponDetailBinding2 inflateWith(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.activity_coupon_detail, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static CouponDetailBinding2 bind(@NonNull View rootView) {
    int id;
    // If the lookup returns null, the break skips the return and lands on the code that turns id
    // into a resource name for the exception message.
    missingId: {
      id = R.id.fragmentContainer;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new CouponDetailBinding2((ConstraintLayout) rootView, fragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
