/*
 * Binds the item_hr_tv_guide row: a ConstraintLayout root with one image and three text views.
 * inflate creates the tree and calls bind. bind looks up the four children by id in a fixed order
 * and stops at the first missing one, throwing a NullPointerException that carries its resource
 * name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.teldadex.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TvGuideItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView tvHrTvGuideDate;

  public final TextView descriptionView;

  public final AppCompatImageView ivHrTvGuide;

  public final TextView titleView;

  /**
   * Parameter names differ from the fields they fill: guideImage goes into ivHrTvGuide and
   * dateView into tvHrTvGuideDate.
   */
  private TvGuideItemBinding(ConstraintLayout rootView, AppCompatImageView guideImage,
      TextView descriptionView, TextView titleView, TextView dateView) {
    this.rootView = rootView;
    this.ivHrTvGuide = guideImage;
    this.descriptionView = descriptionView;
    this.titleView = titleView;
    this.tvHrTvGuideDate = dateView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  public static TvGuideItemBinding bind(View rootView) {
    // Holds the full resource name of a missing id, used only to build the exception message.
    String missingId;
    AppCompatImageView guideImage = (AppCompatImageView)ViewBindings.findChildViewById(rootView, R.id.ivHrTvGuide);
    if (guideImage == null) {
      missingId = rootView.getResources().getResourceName(R.id.ivHrTvGuide);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } 
    // Checks run in order, so if both tvGuideDescription and tvHrTvGuideDate are absent, only
    // tvGuideDescription is reported, as "Missing required view with ID:
    // <package>:id/tvGuideDescription".
    TextView descriptionView = (TextView)ViewBindings.findChildViewById(rootView, R.id.tvGuideDescription);
    if (descriptionView == null) {
      missingId = rootView.getResources().getResourceName(R.id.tvGuideDescription);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } 
    TextView titleView = (TextView)ViewBindings.findChildViewById(rootView, R.id.tvHrGuideTitle);
    if (titleView == null) {
      missingId = rootView.getResources().getResourceName(R.id.tvHrGuideTitle);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } 
    TextView dateView = (TextView)ViewBindings.findChildViewById(rootView, R.id.tvHrTvGuideDate);
    if (dateView == null) {
      missingId = rootView.getResources().getResourceName(R.id.tvHrTvGuideDate);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } 
    // The root is cast only after all four lookups succeed, so a root of another type fails here
    // with a ClassCastException, not before the lookups.
    return new TvGuideItemBinding((ConstraintLayout)rootView, guideImage, descriptionView, titleView, dateView);
  }

  public static TvGuideItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater give the root layout params from parent without
    // attaching it. addView attaches it only when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_hr_tv_guide, parent, false);
    if (attachToParent)
      parent.addView(root); 
    return bind(root);
  }
}
