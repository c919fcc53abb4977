/*
 * Base type for the my-tickets detail screen's binding. It exposes the screen's views, the
 * included no-internet binding and an optional title-share binding as final fields, along with a
 * bindable view model that subclasses set through setViewModel. Static inflate methods build it
 * from fragment_lottery_my_tickets_detail.
 */
package raffle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.teldadex.raffle.ui.mytickets.detail.LotteryMyTicketsDetailViewModel;

import app.binding2.TitleShareBinding;
import app.bridator.navigation.LayoutIds;

public abstract class FragmentLotteryMyTicketsDetailBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout detailHeader;
    @NonNull
    public final RelativeLayout ticketContainer;
    @NonNull
    public final RelativeLayout prizeContainer;
    @Nullable
    public final app.binding2.NoInternetConnectionDialogFragmentBinding noInternetLayout;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final Button playButton;
    @NonNull
    public final TextView resultNotFoundText;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final LinearLayout titlesLayout;
    /**
     * May be null; the subclass binds it only when the view in its slot exists.
     */
    @Nullable
    public final TitleShareBinding top;
    /**
     * Stored by the subclass's setViewModel, which also flags the rebind that reads from it.
     */
    @Bindable
    protected LotteryMyTicketsDetailViewModel viewModel;
    /**
     * Every view reference is fixed at construction; _localFieldCount sizes the base class's
     * observer tracking.
     */
    protected FragmentLotteryMyTicketsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, LinearLayout detailHeader, RelativeLayout ticketContainer, RelativeLayout prizeContainer, app.binding2.NoInternetConnectionDialogFragmentBinding noInternetLayout, TextView nameText, Button playButton, TextView resultNotFoundText, SwipeRefreshLayout swipeRefreshLayout, LinearLayout titlesLayout, TitleShareBinding top) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.detailHeader = detailHeader;
        this.ticketContainer = ticketContainer;
        this.prizeContainer = prizeContainer;
        this.noInternetLayout = noInternetLayout;
        this.nameText = nameText;
        this.playButton = playButton;
        this.resultNotFoundText = resultNotFoundText;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.titlesLayout = titlesLayout;
        this.top = top;
    }
    /**
     * Implementations must store the value and schedule a rebind so that the bound views follow
     * it.
     */
    public abstract void setViewModel(@Nullable LotteryMyTicketsDetailViewModel viewModel);
    @NonNull
    public static FragmentLotteryMyTicketsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null component.
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static FragmentLotteryMyTicketsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_lottery_my_tickets_detail, optionally attaches it to root, and returns
        // the matching binding.
        return ViewDataBinding.<FragmentLotteryMyTicketsDetailBinding>inflateInternal(inflater, LayoutIds.fragment_lottery_my_tickets_detail, root, attachToRoot, component);
    }

}
