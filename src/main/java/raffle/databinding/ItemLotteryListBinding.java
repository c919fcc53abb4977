/*
 * Base binding for the item_lottery_list row, exposing fifteen views and a LotteryModel variable.
 * The carousel, indicator, percentage bar, remaining-time view, amount spinner and play button are
 * public for the caller to configure directly. The implementation drives the visibility of the
 * content layout, detail layout and result text, and the draw title, from the lottery passed to
 * setLottery.
 */
package raffle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.bridator.navigation.LayoutIds;

import com.teldadex.common.ui.view.CirclePageIndicator;
import com.teldadex.raffle.api.models.LotteryModel;
import com.teldadex.raffle.ui.raffle.list.views.LotteryAmountSpinner;
import com.teldadex.raffle.ui.shared.views.CarouselView;
import com.teldadex.raffle.ui.shared.views.HorizontalPercentageView;
import com.teldadex.raffle.ui.shared.views.RemainingTimeView;

public abstract class ItemLotteryListBinding extends ViewDataBinding {
    public final CarouselView carousel;
    public final View carouselBottomLine;
    public final CirclePageIndicator carouselIndicator;
    public final ConstraintLayout contentLayout;
    public final TextView drawDetail;
    public final LinearLayout detailLayout;
    public final Button playButton;
    public final HorizontalPercentageView percentageView;
    public final ConstraintLayout rootLayout;
    public final RemainingTimeView remainingTimeView;
    public final TextView resultText;
    public final TextView amountView;
    public final TextView amountLabel;
    public final TextView numberOfText;
    public final LotteryAmountSpinner amountSpinner;
    /**
     * Lottery last passed to setLottery. The implementation reads isActive and the draw detail's
     * short title from it, and treats null as inactive with no title.
     */
    protected LotteryModel lottery;

    /**
     * Parameter order follows the layout's binding slots, not the field order. The implementation
     * passes amountView from slot 13 first and amountLabel from slot 12 last, so changing either
     * side means matching the other.
     */
    protected ItemLotteryListBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
        TextView amountView,
            ConstraintLayout contentLayout,
            CarouselView carousel,
            View carouselBottomLine,
            CirclePageIndicator carouselIndicator,
            TextView drawDetail,
            TextView numberOfText,
            LinearLayout detailLayout,
            HorizontalPercentageView percentageView,
            Button playButton,
            ConstraintLayout rootLayout,
            RemainingTimeView remainingTimeView,
            TextView resultText,
            LotteryAmountSpinner amountSpinner,
            TextView amountLabel
    ) {
        super(bindingComponent, root, localFieldCount);
        this.amountView = amountView;
        this.contentLayout = contentLayout;
        this.carousel = carousel;
        this.carouselBottomLine = carouselBottomLine;
        this.carouselIndicator = carouselIndicator;
        this.drawDetail = drawDetail;
        this.numberOfText = numberOfText;
        this.detailLayout = detailLayout;
        this.percentageView = percentageView;
        this.playButton = playButton;
        this.rootLayout = rootLayout;
        this.remainingTimeView = remainingTimeView;
        this.resultText = resultText;
        this.amountSpinner = amountSpinner;
        this.amountLabel = amountLabel;
    }

    public static ItemLotteryListBinding inflate(
            LayoutInflater inflater,
            ViewGroup root,
            boolean attachToRoot
    ) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Inflates item_lottery_list into root or standalone, as attachToRoot says. The cast holds
     * only if the layout maps to this binding type.
     */
    public static ItemLotteryListBinding inflate(
            LayoutInflater inflater,
            ViewGroup root,
            boolean attachToRoot,
            Object bindingComponent
    ) {
        return (ItemLotteryListBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.item_lottery_list, root, attachToRoot, bindingComponent);
    }

    /**
     * The implementation stores the model, marks it dirty and schedules a rebind instead of
     * updating the views at once.
     */
    public abstract void setLottery(LotteryModel lottery);

}
