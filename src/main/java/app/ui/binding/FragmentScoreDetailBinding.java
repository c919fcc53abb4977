/*
 * Gives typed, non-null references to the views of the fragment_score_detail layout, including the
 * nested binding of an included header. inflate inflates the layout and hands the root to bind.
 * bind looks up each id in a fixed order and builds the binding only when every lookup succeeds.
 * The first absent view stops the lookups and becomes a NullPointerException naming that view's
 * resource id. Instances come only from bind, through the private constructor, and no field
 * changes after construction.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.binding2.TitleShareBinding;
import com.teldadex.R;

public final class FragmentScoreDetailBinding implements ViewBinding {
  /**
   * The layout's root. It is private and reached through getRoot.
   */
  @androidx.annotation.NonNull
  private final ConstraintLayout rootView;
  @androidx.annotation.NonNull
  public final View bottomSpace;
  @androidx.annotation.NonNull
  public final ConstraintLayout clDetail;
  @androidx.annotation.NonNull
  public final ConstraintLayout clFilter;
  @androidx.annotation.NonNull
  public final ConstraintLayout clInfo;
  @androidx.annotation.NonNull
  public final ConstraintLayout clNoData;
  @androidx.annotation.NonNull
  public final ConstraintLayout clNoDataForFilter;
  @androidx.annotation.NonNull
  public final ConstraintLayout clScoreList;
  @androidx.annotation.NonNull
  public final ConstraintLayout constraintLayout;
  @androidx.annotation.NonNull
  public final ImageView filterArrow;
  @androidx.annotation.NonNull
  public final TextView filterText;
  @androidx.annotation.NonNull
  public final ImageView ivScore;
  @androidx.annotation.NonNull
  public final ImageView noDataIcon;
  @androidx.annotation.NonNull
  public final ImageView noDataIconForFilter;
  @androidx.annotation.NonNull
  public final TextView noDataText;
  @androidx.annotation.NonNull
  public final TextView noDataTextForFilter;
  @androidx.annotation.NonNull
  public final NestedScrollView nsvContainer;
  @androidx.annotation.NonNull
  public final RecyclerView rvScoreDetailList;
  @androidx.annotation.NonNull
  public final LinearLayout scoreDetailListHeader;
  /**
   * Holds the binding of the included layout rather than its root view, so the included child
   * views are reached through this object.
   */
  @androidx.annotation.NonNull
  public final TitleShareBinding top;
  @androidx.annotation.NonNull
  public final TextView tvCampaignConditions;
  @androidx.annotation.NonNull
  public final TextView tvCampaignConditionsTitle;
  @androidx.annotation.NonNull
  public final TextView tvScore;
  @androidx.annotation.NonNull
  public final TextView tvScoreTitle;

  /**
   * Private, so bind is the only way to build an instance. It only stores its arguments and
   * performs no lookups itself.
   */
  private FragmentScoreDetailBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull View bottomSpace,
      @androidx.annotation.NonNull ConstraintLayout clDetail, @androidx.annotation.NonNull ConstraintLayout clFilter,
      @androidx.annotation.NonNull ConstraintLayout clInfo, @androidx.annotation.NonNull ConstraintLayout clNoData,
      @androidx.annotation.NonNull ConstraintLayout clNoDataForFilter,
      @androidx.annotation.NonNull ConstraintLayout clScoreList,
      @androidx.annotation.NonNull ConstraintLayout constraintLayout,
      @androidx.annotation.NonNull ImageView filterArrow, @androidx.annotation.NonNull TextView filterText,
      @androidx.annotation.NonNull ImageView ivScore, @androidx.annotation.NonNull ImageView noDataIcon,
      @androidx.annotation.NonNull ImageView noDataIconForFilter, @androidx.annotation.NonNull TextView noDataText,
      @androidx.annotation.NonNull TextView noDataTextForFilter,
      @androidx.annotation.NonNull NestedScrollView nsvContainer,
      @androidx.annotation.NonNull RecyclerView rvScoreDetailList,
      @androidx.annotation.NonNull LinearLayout scoreDetailListHeader, @androidx.annotation.NonNull TitleShareBinding top,
      @androidx.annotation.NonNull TextView tvCampaignConditions,
      @androidx.annotation.NonNull TextView tvCampaignConditionsTitle, @androidx.annotation.NonNull TextView tvScore,
      @androidx.annotation.NonNull TextView tvScoreTitle) {
    this.rootView = rootView;
    this.bottomSpace = bottomSpace;
    this.clDetail = clDetail;
    this.clFilter = clFilter;
    this.clInfo = clInfo;
    this.clNoData = clNoData;
    this.clNoDataForFilter = clNoDataForFilter;
    this.clScoreList = clScoreList;
    this.constraintLayout = constraintLayout;
    this.filterArrow = filterArrow;
    this.filterText = filterText;
    this.ivScore = ivScore;
    this.noDataIcon = noDataIcon;
    this.noDataIconForFilter = noDataIconForFilter;
    this.noDataText = noDataText;
    this.noDataTextForFilter = noDataTextForFilter;
    this.nsvContainer = nsvContainer;
    this.rvScoreDetailList = rvScoreDetailList;
    this.scoreDetailListHeader = scoreDetailListHeader;
    this.top = top;
    this.tvCampaignConditions = tvCampaignConditions;
    this.tvCampaignConditionsTitle = tvCampaignConditionsTitle;
    this.tvScore = tvScore;
    this.tvScoreTitle = tvScoreTitle;
  }

  @java.lang.Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a fresh view tree and a new binding on each call; nothing is cached.
   */
  @androidx.annotation.NonNull
  public static FragmentScoreDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the parent's layout parameters still apply, then adds the
    // view to parent when asked. parent must be non-null when attachToParent is true, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_score_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static FragmentScoreDetailBinding bind(@androidx.annotation.NonNull View rootView) {
    // Holds the id of the lookup in progress. It is set before each search, so after a break it
    // still names the view that was not found.
    int id;
    // A break leaves this labelled block, skips the return and falls through to the error at the
    // end. Finishing every lookup returns from inside the block.
    missingId: {
      id = R.id.bottomSpace;
      View bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.clDetail;
      // Each lookup is typed by the variable it is assigned to. A view that has the right id but a
      // different class fails with ClassCastException rather than the missing-id error.
      ConstraintLayout clDetail = ViewBindings.findChildViewById(rootView, id);
      if (clDetail == null) {
        break missingId;
      }

      id = R.id.clFilter;
      // Checks run in declaration order, so only the first missing view is reported. For example,
      // if both clFilter and clInfo are absent, id still holds the clFilter id when the block
      // exits.
      ConstraintLayout clFilter = ViewBindings.findChildViewById(rootView, id);
      if (clFilter == null) {
        break missingId;
      }

      id = R.id.clInfo;
      ConstraintLayout clInfo = ViewBindings.findChildViewById(rootView, id);
      if (clInfo == null) {
        break missingId;
      }

      id = R.id.clNoData;
      ConstraintLayout clNoData = ViewBindings.findChildViewById(rootView, id);
      if (clNoData == null) {
        break missingId;
      }

      id = R.id.clNoDataForFilter;
      ConstraintLayout clNoDataForFilter = ViewBindings.findChildViewById(rootView, id);
      if (clNoDataForFilter == null) {
        break missingId;
      }

      id = R.id.clScoreList;
      ConstraintLayout clScoreList = ViewBindings.findChildViewById(rootView, id);
      if (clScoreList == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.filterArrow;
      ImageView filterArrow = ViewBindings.findChildViewById(rootView, id);
      if (filterArrow == null) {
        break missingId;
      }

      id = R.id.filterText;
      TextView filterText = ViewBindings.findChildViewById(rootView, id);
      if (filterText == null) {
        break missingId;
      }

      id = R.id.ivScore;
      ImageView ivScore = ViewBindings.findChildViewById(rootView, id);
      if (ivScore == null) {
        break missingId;
      }

      id = R.id.noDataIcon;
      ImageView noDataIcon = ViewBindings.findChildViewById(rootView, id);
      if (noDataIcon == null) {
        break missingId;
      }

      id = R.id.noDataIconForFilter;
      ImageView noDataIconForFilter = ViewBindings.findChildViewById(rootView, id);
      if (noDataIconForFilter == null) {
        break missingId;
      }

      id = R.id.noDataText;
      TextView noDataText = ViewBindings.findChildViewById(rootView, id);
      if (noDataText == null) {
        break missingId;
      }

      id = R.id.noDataTextForFilter;
      TextView noDataTextForFilter = ViewBindings.findChildViewById(rootView, id);
      if (noDataTextForFilter == null) {
        break missingId;
      }

      id = R.id.nsvContainer;
      NestedScrollView nsvContainer = ViewBindings.findChildViewById(rootView, id);
      if (nsvContainer == null) {
        break missingId;
      }

      id = R.id.rvScoreDetailList;
      RecyclerView rvScoreDetailList = ViewBindings.findChildViewById(rootView, id);
      if (rvScoreDetailList == null) {
        break missingId;
      }

      id = R.id.scoreDetailListHeader;
      LinearLayout scoreDetailListHeader = ViewBindings.findChildViewById(rootView, id);
      if (scoreDetailListHeader == null) {
        break missingId;
      }

      id = R.id.top;
      // The include's root is found as a plain View and wrapped on the next step.
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // Binds the included layout through TitleShareBinding.bind. Any exception from that call
      // propagates out of this method unchanged.
      TitleShareBinding binding_top = TitleShareBinding.bind(top);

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

      id = R.id.tvScore;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tvScoreTitle;
      TextView tvScoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreTitle == null) {
        break missingId;
      }

      // Reached only when all 23 lookups succeeded. The cast of the root to ConstraintLayout
      // happens here.
      return new FragmentScoreDetailBinding((ConstraintLayout) rootView, bottomSpace,
          clDetail, clFilter, clInfo, clNoData, clNoDataForFilter,
          clScoreList, constraintLayout, filterArrow, filterText, ivScore, noDataIcon, noDataIconForFilter,
          noDataText, noDataTextForFilter, nsvContainer, rvScoreDetailList, scoreDetailListHeader,
          binding_top, tvCampaignConditions, tvCampaignConditionsTitle, tvScore, tvScoreTitle);
    }
    // Turns the id left in id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
