/*
 * Binds the current-user item layout under a ConstraintLayout root: two info blocks, two
 * guidelines, the avatar and not-approved images, a score row, and the description and score
 * texts. bind walks the ids from clBottomInfo to tvWinningScoreText in a fixed order, assigns each
 * lookup to its declared type and breaks out on the first null. The id left in the local variable
 * then names that view in the thrown exception. inflate always ends in bind, so both entry points
 * share the same checks.
 */
package app.melbebex.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.navigation.LayoutIds;
import app.navigation.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldadex.common.ui.view.OswaldTextView;

/**
 * Holds the sixteen views of item_melbebex_buddies_current_user under a ConstraintLayout root. All
 * of them are required, so a layout without any one of them fails in bind rather than when the
 * field is first used.
 */
public final class ItemMelbebexBuddiesCurrentUserBinding implements ViewBinding {
  /**
   * The item's own ConstraintLayout, distinct from the two info layouts, which are children found
   * by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomInfoLayout;

  @NonNull
  public final ConstraintLayout topInfoLayout;

  @NonNull
  public final Guideline firstGuideline;

  @NonNull
  public final Guideline secondGuideline;

  /**
   * ivAvatar and ivNotApproved are the same id names the comment item binds. Each bind searches
   * only its own root, so the two layouts never see each other's views.
   */
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView notApprovedImage;

  @NonNull
  public final LinearLayout scoreLayout;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView oddScore;

  @NonNull
  public final TextView oddScoreText;

  @NonNull
  public final OswaldTextView score;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView toWinningScore;

  @NonNull
  public final TextView toWinningScoreText;

  @NonNull
  public final TextView winningScore;

  @NonNull
  public final TextView winningScoreText;

  /**
   * Private, so instances come only from bind, which passes a view for every argument only after
   * all lookups succeed.
   */
  private ItemMelbebexBuddiesCurrentUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomInfoLayout, @NonNull ConstraintLayout topInfoLayout,
      @NonNull Guideline firstGuideline, @NonNull Guideline secondGuideline,
      @NonNull ImageView avatarImage, @NonNull ImageView notApprovedImage,
      @NonNull LinearLayout scoreLayout, @NonNull TextView descriptionText,
      @NonNull TextView oddScore, @NonNull TextView oddScoreText, @NonNull OswaldTextView score,
      @NonNull TextView scoreText, @NonNull TextView toWinningScore,
      @NonNull TextView toWinningScoreText, @NonNull TextView winningScore,
      @NonNull TextView winningScoreText) {
    this.rootView = rootView;
    this.bottomInfoLayout = bottomInfoLayout;
    this.topInfoLayout = topInfoLayout;
    this.firstGuideline = firstGuideline;
    this.secondGuideline = secondGuideline;
    this.avatarImage = avatarImage;
    this.notApprovedImage = notApprovedImage;
    this.scoreLayout = scoreLayout;
    this.descriptionText = descriptionText;
    this.oddScore = oddScore;
    this.oddScoreText = oddScoreText;
    this.score = score;
    this.scoreText = scoreText;
    this.toWinningScore = toWinningScore;
    this.toWinningScoreText = toWinningScoreText;
    this.winningScore = winningScore;
    this.winningScoreText = winningScoreText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMelbebexBuddiesCurrentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind gets the item root. With attachToParent true, a null parent
    // fails at addView.
    View root = inflater.inflate(LayoutIds.item_melbebex_buddies_current_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMelbebexBuddiesCurrentUserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Ids are checked in alphabetical order of their names, and the first null wins. A layout
      // lacking both clTopInfo and tvScore reports only clTopInfo.
      id = ViewIds.clBottomInfo;
      ConstraintLayout bottomInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomInfoLayout == null) {
        break missingId;
      }

      id = ViewIds.clTopInfo;
      ConstraintLayout topInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (topInfoLayout == null) {
        break missingId;
      }

      id = ViewIds.glFirst;
      // A Guideline is still a View, so findChildViewById finds it like any other child. Assigning
      // it to Guideline throws ClassCastException if this id sits on a view of another class.
      Guideline firstGuideline = ViewBindings.findChildViewById(rootView, id);
      if (firstGuideline == null) {
        break missingId;
      }

      id = ViewIds.glSecond;
      Guideline secondGuideline = ViewBindings.findChildViewById(rootView, id);
      if (secondGuideline == null) {
        break missingId;
      }

      id = ViewIds.ivAvatar;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = ViewIds.ivNotApproved;
      ImageView notApprovedImage = ViewBindings.findChildViewById(rootView, id);
      if (notApprovedImage == null) {
        break missingId;
      }

      id = ViewIds.llScore;
      LinearLayout scoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (scoreLayout == null) {
        break missingId;
      }

      id = ViewIds.tvDescription;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = ViewIds.tvOddScore;
      TextView oddScore = ViewBindings.findChildViewById(rootView, id);
      if (oddScore == null) {
        break missingId;
      }

      id = ViewIds.tvOddScoreText;
      TextView oddScoreText = ViewBindings.findChildViewById(rootView, id);
      if (oddScoreText == null) {
        break missingId;
      }

      id = ViewIds.tvScore;
      // tvScore must be an OswaldTextView in the layout. A plain TextView under this id passes the
      // lookup and then throws ClassCastException on assignment.
      OswaldTextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = ViewIds.tvScoreText;
      TextView scoreText = ViewBindings.findChildViewById(rootView, id);
      if (scoreText == null) {
        break missingId;
      }

      id = ViewIds.tvToWinningScore;
      TextView toWinningScore = ViewBindings.findChildViewById(rootView, id);
      if (toWinningScore == null) {
        break missingId;
      }

      id = ViewIds.tvToWinningScoreText;
      TextView toWinningScoreText = ViewBindings.findChildViewById(rootView, id);
      if (toWinningScoreText == null) {
        break missingId;
      }

      id = ViewIds.tvWinningScore;
      TextView winningScore = ViewBindings.findChildViewById(rootView, id);
      if (winningScore == null) {
        break missingId;
      }

      id = ViewIds.tvWinningScoreText;
      TextView winningScoreText = ViewBindings.findChildViewById(rootView, id);
      if (winningScoreText == null) {
        break missingId;
      }

      // The root cast comes only after all sixteen lookups succeed. The constructor receives the
      // views in the same order as the fields are declared.
      return new ItemMelbebexBuddiesCurrentUserBinding((ConstraintLayout) rootView,
          bottomInfoLayout, topInfoLayout, firstGuideline, secondGuideline, avatarImage,
          notApprovedImage, scoreLayout, descriptionText, oddScore, oddScoreText, score, scoreText,
          toWinningScore, toWinningScoreText, winningScore, winningScoreText);
    }
    // id still holds the last id tried. For an absent tvWinningScoreText, getResourceName returns
    // its package:id/tvWinningScoreText name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
