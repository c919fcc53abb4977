/*
 * Binds a leaderboard-style list row whose root is a ConstraintLayout. The row holds nineteen
 * children: two nested ConstraintLayouts, two Guidelines, three ImageViews, a LinearLayout and a
 * set of text views, one of them a project-specific OswaldTextView. inflate creates the row,
 * optionally adds it to a parent, and hands the root to bind. bind looks up every child by id and
 * returns a binding only when all are present. Otherwise it throws a NullPointerException naming
 * the first id not found. Each field is final and set once, so a binding keeps pointing at the
 * views it was built from.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.navigation.LayoutIds;
import app.navigation.ViewIds;

import com.teldadex.common.ui.view.OswaldTextView;

public final class MelbeBexBuddiesItemBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; every child field below is a descendant of this view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottomInfo;

  @NonNull
  public final ConstraintLayout clTopInfo;

  /**
   * Guidelines are zero-size layout helpers in a ConstraintLayout, and they are bound like any
   * other child so code can move them at runtime.
   */
  @NonNull
  public final Guideline glFirst;

  @NonNull
  public final Guideline glSecond;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCups;

  @NonNull
  public final ImageView ivNotApproved;

  @NonNull
  public final LinearLayout llScore;

  @NonNull
  public final TextView tvFollewers;

  @NonNull
  public final TextView tvOddScore;

  @NonNull
  public final TextView tvOddScoreText;

  /**
   * Declared as AppCompatTextView, so the view in the layout must be that class or a subclass of
   * it.
   */
  @NonNull
  public final AppCompatTextView tvOrder;

  @NonNull
  public final TextView tvPlayableCouponCount;

  /**
   * OswaldTextView is a project view class. The layout must inflate it or a subclass, or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final OswaldTextView tvScore;

  @NonNull
  public final TextView tvScoreText;

  @NonNull
  public final TextView tvToWinningScore;

  @NonNull
  public final TextView tvToWinningScoreText;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvWinningScore;

  @NonNull
  public final TextView tvWinningScoreText;

  /**
   * Private, so instances come only from bind, which passes a view for every parameter after
   * checking each one for null.
   */
  private MelbeBexBuddiesItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottomInfo, @NonNull ConstraintLayout clTopInfo,
      @NonNull Guideline glFirst, @NonNull Guideline glSecond, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivCups, @NonNull ImageView ivNotApproved, @NonNull LinearLayout llScore,
      @NonNull TextView tvFollewers, @NonNull TextView tvOddScore, @NonNull TextView tvOddScoreText,
      @NonNull AppCompatTextView tvOrder, @NonNull TextView tvPlayableCouponCount,
      @NonNull OswaldTextView tvScore, @NonNull TextView tvScoreText,
      @NonNull TextView tvToWinningScore, @NonNull TextView tvToWinningScoreText,
      @NonNull TextView tvUserName, @NonNull TextView tvWinningScore,
      @NonNull TextView tvWinningScoreText) {
    this.rootView = rootView;
    this.clBottomInfo = clBottomInfo;
    this.clTopInfo = clTopInfo;
    this.glFirst = glFirst;
    this.glSecond = glSecond;
    this.ivAvatar = ivAvatar;
    this.ivCups = ivCups;
    this.ivNotApproved = ivNotApproved;
    this.llScore = llScore;
    this.tvFollewers = tvFollewers;
    this.tvOddScore = tvOddScore;
    this.tvOddScoreText = tvOddScoreText;
    this.tvOrder = tvOrder;
    this.tvPlayableCouponCount = tvPlayableCouponCount;
    this.tvScore = tvScore;
    this.tvScoreText = tvScoreText;
    this.tvToWinningScore = tvToWinningScore;
    this.tvToWinningScoreText = tvToWinningScoreText;
    this.tvUserName = tvUserName;
    this.tvWinningScore = tvWinningScore;
    this.tvWinningScoreText = tvWinningScoreText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MelbeBexBuddiesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent. The inflater call itself never attaches, so
    // the view is added at most once.
    View root = inflater.inflate(LayoutIds.item_melbebex_buddies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MelbeBexBuddiesItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error below.
        int id;
        missingId: {
      // Lookups follow the constructor's parameter order. When several children are missing, only
      // the first one in this order is reported.
      id = ViewIds.clBottomInfo;
      ConstraintLayout clBottomInfo = ViewBindings.findChildViewById(rootView, id);
      if (clBottomInfo == null) {
        break missingId;
      }

      id = ViewIds.clTopInfo;
      ConstraintLayout clTopInfo = ViewBindings.findChildViewById(rootView, id);
      if (clTopInfo == null) {
        break missingId;
      }

      id = ViewIds.glFirst;
      // findChildViewById searches the root's descendants, not the root itself, so a Guideline
      // with this id must sit inside the row.
      Guideline glFirst = ViewBindings.findChildViewById(rootView, id);
      if (glFirst == null) {
        break missingId;
      }

      id = ViewIds.glSecond;
      Guideline glSecond = ViewBindings.findChildViewById(rootView, id);
      if (glSecond == null) {
        break missingId;
      }

      // ivAvatar and ivNotApproved share names with fields of MelbeBexFragmentBinding. The search
      // covers only this row's root, so matching ids in the fragment layout do not interfere.
      id = ViewIds.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = ViewIds.ivCups;
      ImageView ivCups = ViewBindings.findChildViewById(rootView, id);
      if (ivCups == null) {
        break missingId;
      }

      id = ViewIds.ivNotApproved;
      ImageView ivNotApproved = ViewBindings.findChildViewById(rootView, id);
      if (ivNotApproved == null) {
        break missingId;
      }

      id = ViewIds.llScore;
      LinearLayout llScore = ViewBindings.findChildViewById(rootView, id);
      if (llScore == null) {
        break missingId;
      }

      id = ViewIds.tvFollewers;
      TextView tvFollewers = ViewBindings.findChildViewById(rootView, id);
      if (tvFollewers == null) {
        break missingId;
      }

      id = ViewIds.tvOddScore;
      TextView tvOddScore = ViewBindings.findChildViewById(rootView, id);
      if (tvOddScore == null) {
        break missingId;
      }

      id = ViewIds.tvOddScoreText;
      TextView tvOddScoreText = ViewBindings.findChildViewById(rootView, id);
      if (tvOddScoreText == null) {
        break missingId;
      }

      id = ViewIds.tvOrder;
      // findChildViewById returns a generic type, so the declared type decides the cast. A view
      // with this id but of another class throws ClassCastException here rather than a missing-id
      // error.
      AppCompatTextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = ViewIds.tvPlayableCouponCount;
      TextView tvPlayableCouponCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayableCouponCount == null) {
        break missingId;
      }

      id = ViewIds.tvScore;
      // Same rule as for tvOrder, but with the project class OswaldTextView as the required type.
      OswaldTextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = ViewIds.tvScoreText;
      TextView tvScoreText = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreText == null) {
        break missingId;
      }

      id = ViewIds.tvToWinningScore;
      TextView tvToWinningScore = ViewBindings.findChildViewById(rootView, id);
      if (tvToWinningScore == null) {
        break missingId;
      }

      id = ViewIds.tvToWinningScoreText;
      TextView tvToWinningScoreText = ViewBindings.findChildViewById(rootView, id);
      if (tvToWinningScoreText == null) {
        break missingId;
      }

      id = ViewIds.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = ViewIds.tvWinningScore;
      TextView tvWinningScore = ViewBindings.findChildViewById(rootView, id);
      if (tvWinningScore == null) {
        break missingId;
      }

      id = ViewIds.tvWinningScoreText;
      TextView tvWinningScoreText = ViewBindings.findChildViewById(rootView, id);
      if (tvWinningScoreText == null) {
        break missingId;
      }

      // The root is cast only here, after all nineteen lookups. A wrong root type is therefore
      // noticed only when every child exists.
      return new MelbeBexBuddiesItemBinding((ConstraintLayout) rootView, clBottomInfo, clTopInfo,
          glFirst, glSecond, ivAvatar, ivCups, ivNotApproved, llScore, tvFollewers, tvOddScore,
          tvOddScoreText, tvOrder, tvPlayableCouponCount, tvScore, tvScoreText, tvToWinningScore,
          tvToWinningScoreText, tvUserName, tvWinningScore, tvWinningScoreText);
    }
    // id holds the value set just before the failing break. getResourceName converts it to the
    // resource's name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
