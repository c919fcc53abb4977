/*
 * Binds the mycoupon_detail_info_section_item_result_info layout: a ConstraintLayout root holding
 * a button and three text views. inflate creates the view tree and passes it to bind. bind looks
 * up each child by id in a fixed order and fails fast, naming the resource of the first one that
 * is absent. The root is stored twice, as rootView for getRoot and as resultLayout for callers.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.teldadex.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CouponDetailResultInfoBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Button allResultsButton;

  public final TextView infoView;

  public final AppCompatTextView promotionView;

  /**
   * This is the same object as rootView, because bind passes the cast root for both constructor
   * arguments.
   */
  public final ConstraintLayout resultLayout;

  public final TextView titleView;

  private CouponDetailResultInfoBinding(ConstraintLayout rootView, ConstraintLayout resultLayout,
      Button allResultsButton, TextView infoView, AppCompatTextView promotionView,
      TextView titleView) {
    this.rootView = rootView;
    this.resultLayout = resultLayout;
    this.allResultsButton = allResultsButton;
    this.infoView = infoView;
    this.promotionView = promotionView;
    this.titleView = titleView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  public static CouponDetailResultInfoBinding bind(View rootView) {
    String missingId;
    // A root of any other type fails here with a ClassCastException, before any child lookup.
    ConstraintLayout resultLayout = (ConstraintLayout)rootView;
    Button allResultsButton = (Button)ViewBindings.findChildViewById(rootView, R.id.lnrAllResultss);
    if (allResultsButton == null) {
      // getResourceName returns the full "package:id/name" form, so a layout without
      // lnrAllResultss fails with "Missing required view with ID: <package>:id/lnrAllResultss".
      // Lookups stop at the first absent id, so a layout missing both tvInfo and tvTitle reports
      // only tvInfo.
      missingId = rootView.getResources().getResourceName(R.id.lnrAllResultss);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } 
    TextView infoView = (TextView)ViewBindings.findChildViewById(rootView, R.id.tvInfo);
    if (infoView == null) {
      missingId = rootView.getResources().getResourceName(R.id.tvInfo);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } 
    AppCompatTextView promotionView = (AppCompatTextView)ViewBindings.findChildViewById(rootView, R.id.tvPromotionCalculation);
    if (promotionView == null) {
      missingId = rootView.getResources().getResourceName(R.id.tvPromotionCalculation);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } 
    TextView titleView = (TextView)ViewBindings.findChildViewById(rootView, R.id.tvTitle);
    if (titleView == null) {
      missingId = rootView.getResources().getResourceName(R.id.tvTitle);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } 
    // Every required view has been found by this point, so all public fields of the new binding
    // are non-null.
    return new CouponDetailResultInfoBinding(resultLayout, resultLayout, allResultsButton, infoView, promotionView, titleView);
  }

  public static CouponDetailResultInfoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, and false keeps it
    // detached. Attachment happens through addView only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.mycoupon_detail_info_section_item_result_info, parent, false);
    if (attachToParent)
      parent.addView(root); 
    return bind(root);
  }
}
