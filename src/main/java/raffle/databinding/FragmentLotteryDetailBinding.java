/*
 * Defines the typed holder for the fragment_lottery_detail layout: a title, an image carousel,
 * price, date, description and end texts, a percentage view, a remaining-time view, a tickets
 * RecyclerView, and participate and share buttons. Two variables can be bound, a LotteryModel and
 * a LotteryDetailViewModel, through abstract setters that a subclass implements. statusView and
 * prizeView are bindings of included layouts rather than views, so their inner views are reached
 * through their own fields.
 */
package raffle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.NoInternetConnectionDialogFragmentBinding;
import app.binding2.TitleBarBinding2;
import app.bridator.navigation.LayoutIds;

import com.teldadex.raffle.api.models.LotteryModel;
import com.teldadex.raffle.ui.raffle.detail.LotteryDetailViewModel;
import com.teldadex.raffle.ui.shared.views.CarouselView;
import com.teldadex.raffle.ui.shared.views.HorizontalPercentageView;
import com.teldadex.raffle.ui.shared.views.RemainingTimeView;

@SuppressWarnings("deprecation")
public abstract class FragmentLotteryDetailBinding extends ViewDataBinding {
	@Nullable
	@Bindable
	protected LotteryModel lottery;
	@Nullable
	@Bindable
	protected LotteryDetailViewModel viewModel;
	@NonNull
	public final AppCompatTextView lotteryTitle;
	@NonNull
	public final Button participateButton;
	@NonNull
	public final FrameLayout carouselContainer;
	@NonNull
	public final CarouselView carousel;
	@NonNull
	public final LinearLayout infoLayout;
	@NonNull
	public final RelativeLayout detailLayout;
	/**
	 * Typed as a plain View, so callers can only use general View methods on it.
	 */
	@NonNull
	public final View divider;
	@NonNull
	public final RelativeLayout headerLayout;
	@NonNull
	public final ImageView lotteryImage;
	@NonNull
	public final NoInternetConnectionDialogFragmentBinding statusView;
	@NonNull
	public final TextView priceText;
	@NonNull
	public final HorizontalPercentageView percentageView;
	@NonNull
	public final RecyclerView ticketsList;
	@NonNull
	public final RemainingTimeView remainingTimeView;
	@NonNull
	public final Button shareButton;
	@NonNull
	public final TextView dateText;
	@NonNull
	public final TextView descriptionText;
	@NonNull
	public final TitleBarBinding2 prizeView;
	@NonNull
	public final TextView endText;
	/**
	 * Both included bindings and all views arrive fully built from the subclass. This constructor
	 * only stores them.
	 */
	protected FragmentLotteryDetailBinding(Object _bindingComponent, View _root,
			int _localFieldCount, AppCompatTextView lotteryTitle, Button participateButton,
			FrameLayout carouselContainer, CarouselView carousel, LinearLayout infoLayout,
			RelativeLayout detailLayout, View divider, RelativeLayout headerLayout,
			ImageView lotteryImage, NoInternetConnectionDialogFragmentBinding statusView,
			TextView priceText, HorizontalPercentageView percentageView, RecyclerView ticketsList,
			RemainingTimeView remainingTimeView, Button shareButton, TextView dateText,
			TextView descriptionText, TitleBarBinding2 prizeView, TextView endText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.lotteryTitle = lotteryTitle;
		this.participateButton = participateButton;
		this.carouselContainer = carouselContainer;
		this.carousel = carousel;
		this.infoLayout = infoLayout;
		this.detailLayout = detailLayout;
		this.divider = divider;
		this.headerLayout = headerLayout;
		this.lotteryImage = lotteryImage;
		this.statusView = statusView;
		this.priceText = priceText;
		this.percentageView = percentageView;
		this.ticketsList = ticketsList;
		this.remainingTimeView = remainingTimeView;
		this.shareButton = shareButton;
		this.dateText = dateText;
		this.descriptionText = descriptionText;
		this.prizeView = prizeView;
		this.endText = endText;
	}
	/**
	 * Declared abstract here so callers can set the model through this type without knowing the
	 * implementation class.
	 */
	public abstract void setLottery(@Nullable LotteryModel lottery);
	public abstract void setViewModel(@Nullable LotteryDetailViewModel viewModel);
	@NonNull
	public static FragmentLotteryDetailBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		// Delegates with the default DataBindingComponent.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static FragmentLotteryDetailBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _var) {
		// Inflates fragment_lottery_detail and returns the binding created for it, cast to this
		// type.
		return ViewDataBinding.<FragmentLotteryDetailBinding>inflateInternal(inflater, LayoutIds.fragment_lottery_detail, root, attachToRoot, _var);
	}
}
