/*
 * Defines the typed holder for one item_lottery_my_tickets_detail row: three text views and a
 * status icon, plus the RaffleMemberTicketResponse shown in them. The implementation fills the
 * three texts from the ticket. The icon is only exposed so callers can set it themselves.
 */
package raffle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.bridator.navigation.LayoutIds;

import com.teldadex.raffle.api.models.RaffleMemberTicketResponse;

@SuppressWarnings("deprecation")
public abstract class ItemLotteryMyTicketsDetailBinding extends ViewDataBinding {
	@Nullable
	@Bindable
	protected RaffleMemberTicketResponse ticket;
	@NonNull
	public final TextView firstText;
	@NonNull
	public final TextView secondText;
	@NonNull
	public final AppCompatImageView statusIcon;
	@NonNull
	public final TextView thirdText;
	/**
	 * Stores the four views looked up by the subclass. None of them is reassigned later.
	 */
	protected ItemLotteryMyTicketsDetailBinding(Object _bindingComponent, View _root,
			int _localFieldCount, TextView firstText, TextView secondText,
			AppCompatImageView statusIcon, TextView thirdText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.firstText = firstText;
		this.secondText = secondText;
		this.statusIcon = statusIcon;
		this.thirdText = thirdText;
	}
	public abstract void setTicket(@Nullable RaffleMemberTicketResponse ticket);
	@NonNull
	public static ItemLotteryMyTicketsDetailBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static ItemLotteryMyTicketsDetailBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _var) {
		// Inflates one row. In a list adapter, attachToRoot is normally false.
		return ViewDataBinding.<ItemLotteryMyTicketsDetailBinding>inflateInternal(inflater, LayoutIds.item_lottery_my_tickets_detail, root, attachToRoot, _var);
	}
}
