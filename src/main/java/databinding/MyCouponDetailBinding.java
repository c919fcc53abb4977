/*
 * Gives typed access to fragment_my_coupon_detail, whose root is a LinearLayout, through its
 * outcome frame and error note views. There is no inflate, so callers pass a view that is already
 * inflated. bind looks up each id under that root in turn and returns a binding only when both
 * views are found; otherwise it throws, naming the first id that is missing.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldadex.R;

/**
 * Typed handles to the views of fragment_my_coupon_detail that the coupon detail screen reads: the
 * share outcome frame and the note under it.
 */
public final class MyCouponDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout outcomeFrame;

  @NonNull
  public final AppCompatTextView errorNote;

  private MyCouponDetailBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout outcomeFrame,
      @NonNull AppCompatTextView errorNote) {
    this.rootView = rootView;
    this.outcomeFrame = outcomeFrame;
    this.errorNote = errorNote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyCouponDetailBinding bind(@NonNull View rootView) {
    int id;
    // Either failed lookup breaks out of this labelled block to one shared error path. id is set
    // before each lookup so that path names the missing view, for example errorNote when
    // outcomeFrame was found.
    missingId: {
      id = R.id.outcomeFrame;
      FrameLayout outcomeFrame = ViewBindings.findChildViewById(rootView, id);
      if (outcomeFrame == null) {
        break missingId;
      }
      id = R.id.errorNote;
      AppCompatTextView errorNote = ViewBindings.findChildViewById(rootView, id);
      if (errorNote == null) {
        break missingId;
      }
      return new MyCouponDetailBinding((LinearLayout) rootView, outcomeFrame, errorNote);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
