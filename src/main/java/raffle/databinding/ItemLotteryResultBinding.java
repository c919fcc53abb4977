/*
 * Defines the typed holder for one item_lottery_result row: date, title, two item texts, a badge,
 * an image and a date layout, plus the ResultedRaffleDrawsResponse variable. The root
 * ConstraintLayout is a public field here, so callers can reach it as rootLayout as well as
 * through getRoot(). The implementation sets the texts and visibilities from the result.
 */
package raffle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.bridator.navigation.LayoutIds;

import com.teldadex.raffle.api.models.ResultedRaffleDrawsResponse;

@SuppressWarnings("deprecation")
public abstract class ItemLotteryResultBinding extends ViewDataBinding {
	@Nullable
	@Bindable
	protected ResultedRaffleDrawsResponse result;
	@NonNull
	public final ImageView carousel;
	@NonNull
	public final LinearLayout dateLayout;
	@NonNull
	public final TextView lotteryDate;
	@NonNull
	public final TextView dateText;
	@NonNull
	public final TextView titleText;
	/**
	 * Filled from slot 0 by the implementation, so it is the row's root view.
	 */
	@NonNull
	public final ConstraintLayout rootLayout;
	@NonNull
	public final TextView firstItemText;
	@NonNull
	public final TextView secondItemText;
	@NonNull
	public final TextView badge;
	/**
	 * Stores the nine views handed in by the subclass. None of them is reassigned later.
	 */
	protected ItemLotteryResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
			ImageView carousel, LinearLayout dateLayout, TextView lotteryDate, TextView dateText,
			TextView titleText, ConstraintLayout rootLayout, TextView firstItemText,
			TextView secondItemText, TextView badge) {
		super(_bindingComponent, _root, _localFieldCount);
		this.carousel = carousel;
		this.dateLayout = dateLayout;
		this.lotteryDate = lotteryDate;
		this.dateText = dateText;
		this.titleText = titleText;
		this.rootLayout = rootLayout;
		this.firstItemText = firstItemText;
		this.secondItemText = secondItemText;
		this.badge = badge;
	}
	public abstract void setResult(@Nullable ResultedRaffleDrawsResponse result);
	@NonNull
	public static ItemLotteryResultBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static ItemLotteryResultBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _var) {
		// Inflates item_lottery_result and returns its binding, cast to this type.
		return ViewDataBinding.<ItemLotteryResultBinding>inflateInternal(inflater, LayoutIds.item_lottery_result, root, attachToRoot, _var);
	}
}
