/*
 * Holds typed references to the views of a share screen whose root is a LinearLayout, for use
 * without data binding. inflate builds the view tree and hands it to bind, which looks up each
 * view by id beneath the root, in field order. The first required view not found stops the lookup
 * and raises a NullPointerException naming its id. Two views may be absent and are then left null.
 * The constructor is private and only bind calls it, so every non-null field refers to a view from
 * the same tree.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldadex.R;

/**
 * Holds the views of fragment_talla_tix, the refer-a-friend screen. The content root and the
 * banner image are optional; every other view is required.
 */
public final class FragmentTallaTixBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; bind casts the given view to LinearLayout to fill it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clShare;

  @NonNull
  public final ConstraintLayout clShareQr;

  @NonNull
  public final Group contentItemGroup;

  @Nullable
  public final ImageView ivRecommendBannerInside;

  @NonNull
  public final NestedScrollView nsvContainer;

  @Nullable
  public final ConstraintLayout rooCl;

  @NonNull
  public final TextView tvCampaignConditions;

  @NonNull
  public final TextView tvCampaignConditionsTitle;

  @NonNull
  public final TextView tvClarification;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvSeeMore;

  @NonNull
  public final TextView tvUserCount;

  @NonNull
  public final TextView tvWarning;

  @NonNull
  public final TextView tvWhatIs;

  @NonNull
  public final View vClickable;

  private FragmentTallaTixBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clShare,
      @NonNull ConstraintLayout clShareQr, @NonNull Group contentItemGroup,
      @Nullable ImageView ivRecommendBannerInside, @NonNull NestedScrollView nsvContainer,
      @Nullable ConstraintLayout rooCl, @NonNull TextView tvCampaignConditions,
      @NonNull TextView tvCampaignConditionsTitle, @NonNull TextView tvClarification,
      @NonNull TextView tvScore, @NonNull TextView tvSeeMore, @NonNull TextView tvUserCount,
      @NonNull TextView tvWarning, @NonNull TextView tvWhatIs, @NonNull View vClickable) {
    this.rootView = rootView;
    this.clShare = clShare;
    this.clShareQr = clShareQr;
    this.contentItemGroup = contentItemGroup;
    this.ivRecommendBannerInside = ivRecommendBannerInside;
    this.nsvContainer = nsvContainer;
    this.rooCl = rooCl;
    this.tvCampaignConditions = tvCampaignConditions;
    this.tvCampaignConditionsTitle = tvCampaignConditionsTitle;
    this.tvClarification = tvClarification;
    this.tvScore = tvScore;
    this.tvSeeMore = tvSeeMore;
    this.tvUserCount = tvUserCount;
    this.tvWarning = tvWarning;
    this.tvWhatIs = tvWhatIs;
    this.vClickable = vClickable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTallaTixBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not taken from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTallaTixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the returned view is the layout root rather than the
    // parent. With attachToParent true, parent must not be null, or the addView call throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_talla_tix, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTallaTixBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The labeled block lets every failed lookup jump to the one error path after it. A successful
    // run returns from inside the block, so the code after the block runs only when a view is
    // missing.
    missingId: {
      id = R.id.clShare;
      ConstraintLayout clShare = ViewBindings.findChildViewById(rootView, id);
      if (clShare == null) {
        break missingId;
      }

      id = R.id.clShareQr;
      ConstraintLayout clShareQr = ViewBindings.findChildViewById(rootView, id);
      if (clShareQr == null) {
        break missingId;
      }

      id = R.id.contentItemGroup;
      Group contentItemGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentItemGroup == null) {
        break missingId;
      }

      // Optional: left null when the layout has no banner.
      ImageView ivRecommendBannerInside = ViewBindings.findChildViewById(rootView, R.id.ivRecommendBannerInside);

      // The optional banner lookup above does not set id, so a later failure still names the last
      // required view tried.
      id = R.id.nsvContainer;
      NestedScrollView nsvContainer = ViewBindings.findChildViewById(rootView, id);
      if (nsvContainer == null) {
        break missingId;
      }

      // Optional: left null when the layout has no content root.
      ConstraintLayout rooCl = ViewBindings.findChildViewById(rootView, R.id.rooCl);

      id = R.id.tvCampaignConditions;
      TextView tvCampaignConditions = ViewBindings.findChildViewById(rootView, id);
      if (tvCampaignConditions == null) {
        break missingId;
      }

      id = R.id.tvCampaignConditionsTitle;
      TextView tvCampaignConditionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCampaignConditionsTitle == null) {
        break missingId;
      }

      id = R.id.tvClarification;
      TextView tvClarification = ViewBindings.findChildViewById(rootView, id);
      if (tvClarification == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tvSeeMore;
      TextView tvSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeMore == null) {
        break missingId;
      }

      id = R.id.tvUserCount;
      TextView tvUserCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCount == null) {
        break missingId;
      }

      id = R.id.tvWarning;
      TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      id = R.id.tvWhatIs;
      TextView tvWhatIs = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatIs == null) {
        break missingId;
      }

      // vClickable is typed as plain View, so any view class with this id passes the check.
      id = R.id.vClickable;
      View vClickable = ViewBindings.findChildViewById(rootView, id);
      if (vClickable == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even when every id
      // was found.
      return new FragmentTallaTixBinding((LinearLayout) rootView, clShare, clShareQr,
          contentItemGroup, ivRecommendBannerInside, nsvContainer, rooCl, tvCampaignConditions,
          tvCampaignConditionsTitle, tvClarification, tvScore, tvSeeMore, tvUserCount, tvWarning,
          tvWhatIs, vClickable);
    }
    // id still holds the failing lookup. For example, if clShare and clShareQr are found but
    // contentItemGroup is not, the message names contentItemGroup in the package:type/entry form
    // that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
