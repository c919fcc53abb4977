/*
 * Declares the view fields of a coupon detail layout along with six protected binding variables: a
 * playable flag, a coupon type, a coupon detail response, a preferences object, a date helper and
 * a view model. The constructor only copies its views into final public fields. The abstract
 * setters leave storing values and rebinding to a concrete subclass, and getViewModel reads the
 * view model field back.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.BackButtonBinding;
import app.melbebex.binding.ShareMelbeBexTextBinding;
import app.network.ClientPreferences;
import com.teldadex.common.model.TjkEnumCouponType;
import com.teldadex.common.util.DateHelper;
import com.teldadex.bridator.mycoupons.detail.HRMyCouponDetailViewModel;
import com.teldadex.bridator.mycoupons.detail.section.info.CouponDetailInfoSection;
import com.teldadex.webapi.tjk2.model.mycoupons.TjkMyCouponDetailResponseV2;

public abstract class MyCouponDetailBinding3 extends ViewDataBinding {

    /**
     * Nothing in this class assigns these variables, so each stays null until a subclass writes
     * it.
     */
    protected Boolean isPlayable;
    protected TjkEnumCouponType couponType;
    protected TjkMyCouponDetailResponseV2 couponDetail;
    /**
     * matchData is typed as ClientPreferences and textFormatter as DateHelper, and their setters
     * take those same types.
     */
    protected ClientPreferences matchData;
    protected DateHelper textFormatter;
    protected HRMyCouponDetailViewModel viewModel;

    // Variables
    public final BackButtonBinding includedToolbar;
    /**
     * Barrier and Guideline fields are ConstraintLayout helpers that position other views and show
     * no content of their own.
     */
    public final Barrier topBarrier;
    public final Barrier bottomBarrier;
    public final AppCompatImageButton shareButton;
    public final AppCompatButton cancelButton;
    /**
     * actionButtons, like includedToolbar, is the binding of an included layout rather than a
     * view, so its child views are reached through that binding.
     */
    public final ShareMelbeBexTextBinding actionButtons;
    public final AppCompatButton confirmButton;
    public final LinearLayout oddOneLayout;
    public final LinearLayout oddTwoLayout;
    public final LinearLayout oddXLayout;
    public final LinearLayout oddThreeLayout;
    /**
     * Several divider and label fields are typed as plain View, so only View methods are available
     * on them without a cast.
     */
    public final View oddOneDivider;
    public final View oddOneLabel;
    public final View oddTwoDivider;
    public final View oddXDivider;
    public final View outcomeDivider;
    public final View buttonDivider;
    public final View infoDivider;
    public final FrameLayout statusFrame;
    public final FrameLayout outcomeFrame;
    public final Guideline startGuideline;
    public final Guideline middleGuideline;
    public final Guideline endGuideline;
    public final TextView titleText;
    public final AppCompatTextView subtitleText;
    public final ImageView statusIcon;
    public final AppCompatTextView headerText;
    public final ConstraintLayout headerLayout;
    /**
     * infoSection is held as its own section class, which lets callers use that class's methods
     * without casting.
     */
    public final CouponDetailInfoSection infoSection;
    public final RelativeLayout footerLayout;
    public final AppCompatTextView footerTextOne;
    public final AppCompatTextView footerTextTwo;
    /**
     * selectionList is the only RecyclerView here, and this class sets no adapter or layout
     * manager on it.
     */
    public final RecyclerView selectionList;
    public final AppCompatTextView selectionLabel;
    public final AppCompatTextView selectionValue;
    public final ConstraintLayout selectionLayout;
    public final AppCompatTextView priceLabel;
    public final AppCompatTextView priceValue;
    public final ConstraintLayout stakeLayout;
    public final AppCompatTextView stakeLabel;
    public final AppCompatTextView stakeValue;
    public final ConstraintLayout payoutLayout;
    public final AppCompatTextView payoutLabel;
    public final AppCompatTextView payoutValue;
    public final AppCompatImageView payoutIcon;
    public final AppCompatTextView payoutNote;
    public final TextView statusNote;
    public final ConstraintLayout statusLayout;
    public final AppCompatTextView statusLabel;
    public final ConstraintLayout resultLayout;
    public final AppCompatTextView resultLabel;
    public final AppCompatImageButton removeButton;
    public final TextView removeNote;
    public final ImageView removeIcon;
    public final LinearLayout removeLayout;
    public final AppCompatImageButton refreshButton;
    public final ConstraintLayout detailsLayoutOne;
    public final ConstraintLayout detailsLayoutTwo;
    public final ConstraintLayout detailsLayoutThree;
    public final AppCompatImageView shareIcon;
    public final AppCompatTextView shareLabel;
    public final AppCompatTextView shareValue;
    public final Barrier shareBarrier;
    public final View shareDivider;
    public final ConstraintLayout shareLayout;
    public final AppCompatImageView closeIcon;
    public final AppCompatTextView closeLabel;
    public final AppCompatTextView closeValue;
    public final ConstraintLayout closeLayout;
    public final AppCompatImageView helpIcon;
    public final AppCompatTextView helpLabel;
    public final AppCompatTextView helpValue;
    public final AppCompatTextView helpNote;
    public final AppCompatTextView helpLink;
    public final AppCompatButton submitButton;
    public final AppCompatTextView submitLabel;
    public final AppCompatTextView errorLabel;
    public final AppCompatTextView errorNote;
    public final AppCompatTextView errorValue;
    public final ConstraintLayout errorLayout;

    // Constructor
    protected MyCouponDetailBinding3(Object component, View view, int rebindIndex, BackButtonBinding toolbarLayout, Barrier topBarrier,
            Barrier bottomBarrier, AppCompatImageButton shareButton, AppCompatButton cancelButton, ShareMelbeBexTextBinding actionButtonsLayout,
            AppCompatButton confirmButton, LinearLayout oddOneLayout, LinearLayout oddTwoLayout, LinearLayout oddXLayout,
            LinearLayout oddThreeLayout, View oddOneDivider, View oddOneLabel, View oddTwoDivider, View oddXDivider, View outcomeDivider,
            View buttonDivider, View infoDivider, FrameLayout statusFrame, FrameLayout outcomeFrame, Guideline startGuideline,
            Guideline middleGuideline, Guideline endGuideline, TextView spectateNameText, AppCompatTextView couponNoText,
            ImageView statusIcon, AppCompatTextView headerText, ConstraintLayout headerLayout, CouponDetailInfoSection infoSection,
            RelativeLayout footerLayout, AppCompatTextView tjkTipText, AppCompatTextView couponDateText, RecyclerView selectionsRecycler,
            AppCompatTextView priceLabel, AppCompatTextView priceText, ConstraintLayout selectedEventsLayout,
            AppCompatTextView oddLabel, AppCompatTextView oddText, ConstraintLayout betTypeLayout,AppCompatTextView stakeLabel,
            AppCompatTextView stakeAmountText, ConstraintLayout stakeAmountLayout, AppCompatTextView stakeLabel1,
            AppCompatTextView betAmountText, AppCompatImageView wonIcon, AppCompatTextView wonNoteText,
            TextView cancelledNoteText, ConstraintLayout cancelledLayout, AppCompatTextView cancelledLabel,
            ConstraintLayout depositLayout, AppCompatTextView depositLabelText, AppCompatImageButton removeButton,
            TextView removeNoteText, ImageView removeIcon, LinearLayout removeLayout, AppCompatImageButton refreshButton,
            ConstraintLayout spectateLayoutOne, ConstraintLayout spectateLayoutTwo, ConstraintLayout spectateLayoutThree,
            AppCompatImageView spectateViewsIcon, AppCompatTextView viewsLabelText, AppCompatTextView viewCountText,
            Barrier spectateBottomBarrier, View spectateDivider, ConstraintLayout spectateCountLayout,
            AppCompatImageView spectateLikesIcon, AppCompatTextView likesLabel, AppCompatTextView likeCountText,
            ConstraintLayout spectateLikeLayout, AppCompatImageView spectateLikeIcon, AppCompatTextView likeLabel,
            AppCompatTextView likeCountText1, AppCompatTextView spectateLikeNoteText, AppCompatTextView spectateLikeStatusText,
            AppCompatButton addCommentButton, AppCompatTextView addCommentLabel, AppCompatTextView viewAllCommentsText,
            AppCompatTextView commentCountText, AppCompatTextView likeCountLabel, ConstraintLayout commentsHeaderLayout) {
        // Passes the component, the root view and rebindIndex to ViewDataBinding; every later
        // argument is copied by position.
        super(component, view, rebindIndex);
        this.includedToolbar = toolbarLayout;
        this.topBarrier = topBarrier;
        this.bottomBarrier = bottomBarrier;
        this.shareButton = shareButton;
        this.cancelButton = cancelButton;
        this.actionButtons = actionButtonsLayout;
        this.confirmButton = confirmButton;
        this.oddOneLayout = oddOneLayout;
        this.oddTwoLayout = oddTwoLayout;
        this.oddXLayout = oddXLayout;
        this.oddThreeLayout = oddThreeLayout;
        this.oddOneDivider = oddOneDivider;
        this.oddOneLabel = oddOneLabel;
        this.oddTwoDivider = oddTwoDivider;
        this.oddXDivider = oddXDivider;
        this.outcomeDivider = outcomeDivider;
        this.buttonDivider = buttonDivider;
        this.infoDivider = infoDivider;
        this.statusFrame = statusFrame;
        this.outcomeFrame = outcomeFrame;
        this.startGuideline = startGuideline;
        this.middleGuideline = middleGuideline;
        this.endGuideline = endGuideline;
        // Parameters are matched to fields by position, and many parameter names differ from the
        // field they fill; spectateNameText becomes titleText and couponNoText becomes
        // subtitleText. To add or reorder a view, change the parameter list, this block and every
        // caller together.
        this.titleText = spectateNameText;
        this.subtitleText = couponNoText;
        this.statusIcon = statusIcon;
        this.headerText = headerText;
        this.headerLayout = headerLayout;
        this.infoSection = infoSection;
        this.footerLayout = footerLayout;
        this.footerTextOne = tjkTipText;
        this.footerTextTwo = couponDateText;
        this.selectionList = selectionsRecycler;
        // The parameter priceLabel fills selectionLabel, while the field priceLabel takes oddLabel
        // a few lines down. To know which view a field holds, read the right-hand side, not the
        // name.
        this.selectionLabel = priceLabel;
        this.selectionValue = priceText;
        this.selectionLayout = selectedEventsLayout;
        this.priceLabel = oddLabel;
        this.priceValue = oddText;
        this.stakeLayout = betTypeLayout;
        this.stakeLabel = stakeLabel;
        this.stakeValue = stakeAmountText;
        // payoutLayout takes stakeAmountLayout and payoutLabel takes stakeLabel1, while stakeLabel
        // keeps its own name.
        this.payoutLayout = stakeAmountLayout;
        this.payoutLabel = stakeLabel1;
        this.payoutValue = betAmountText;
        this.payoutIcon = wonIcon;
        this.payoutNote = wonNoteText;
        this.statusNote = cancelledNoteText;
        this.statusLayout = cancelledLayout;
        this.statusLabel = cancelledLabel;
        // resultLayout and resultLabel receive the deposit layout and its label text.
        this.resultLayout = depositLayout;
        this.resultLabel = depositLabelText;
        this.removeButton = removeButton;
        this.removeNote = removeNoteText;
        this.removeIcon = removeIcon;
        this.removeLayout = removeLayout;
        this.refreshButton = refreshButton;
        // The spectate, views, likes and comment parameters fill the details, share, close, help,
        // submit and error fields in order, so these field names do not describe the parameters
        // they come from.
        this.detailsLayoutOne = spectateLayoutOne;
        this.detailsLayoutTwo = spectateLayoutTwo;
        this.detailsLayoutThree = spectateLayoutThree;
        this.shareIcon = spectateViewsIcon;
        this.shareLabel = viewsLabelText;
        this.shareValue = viewCountText;
        this.shareBarrier = spectateBottomBarrier;
        this.shareDivider = spectateDivider;
        this.shareLayout = spectateCountLayout;
        this.closeIcon = spectateLikesIcon;
        this.closeLabel = likesLabel;
        this.closeValue = likeCountText;
        this.closeLayout = spectateLikeLayout;
        this.helpIcon = spectateLikeIcon;
        this.helpLabel = likeLabel;
        this.helpValue = likeCountText1;
        this.helpNote = spectateLikeNoteText;
        this.helpLink = spectateLikeStatusText;
        this.submitButton = addCommentButton;
        this.submitLabel = addCommentLabel;
        this.errorLabel = viewAllCommentsText;
        this.errorNote = commentCountText;
        this.errorValue = likeCountLabel;
        this.errorLayout = commentsHeaderLayout;
    }

    // Setters
    public abstract void setTextFormatter(DateHelper formatter);

    /**
     * Each setter is abstract, and this class has no dirty flags or executeBindings, so storing
     * the value and scheduling a rebind belong to the subclass.
     */
    public abstract void setCouponType(TjkEnumCouponType type);

    /**
     * Takes a nullable Boolean; how null is treated is up to the implementation.
     */
    public abstract void setPlayable(Boolean isPlayable);

    public abstract void setMatchData(ClientPreferences matchData);

    public abstract void setCouponDetail(TjkMyCouponDetailResponseV2 couponDetail);

    /**
     * Of the six variables, only the view model has a getter in this class; the other five have
     * setters but no reader here.
     */
    public abstract void setViewModel(HRMyCouponDetailViewModel viewModel);

    /**
     * Returns the protected field directly, which is null if no subclass has set it.
     */
    public HRMyCouponDetailViewModel getViewModel() {
        return viewModel;
    }
}
