/*
 * Declares the views of the lottery results detail screen and its two variables, a
 * LotteryResultsDetailViewModel and a LotteryModel, and inflates fragment_lottery_results_detail
 * into the concrete binding. Besides plain views it carries two nested bindings: noInternetBinding
 * for an included no-connection layout and topBinding for the title bar. A caller inflates, then
 * sets the model and view model, and the subclass turns them into text, visibility and loading
 * state on the next binding pass.
 */
package raffle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.NoInternetConnectionDialogFragmentBinding;
import app.binding2.TitleBarBinding2;
import raffle.LayoutIds;

import com.teldadex.raffle.api.models.LotteryModel;
import com.teldadex.raffle.ui.results.detail.LotteryResultsDetailViewModel;

public abstract class LotteryResultsDetailBinding extends ViewDataBinding {
  public final ImageView carouselImage;

  public final RelativeLayout infoLayout;

  public final View infoDivider;

  public final RelativeLayout loadingContainer;

  public final TextView infoText;

  public final TextView drawNumberText;

  /**
   * Binding of the included no-connection layout. The subclass forwards invalidation, pending
   * checks and the lifecycle owner to it.
   */
  public final NoInternetConnectionDialogFragmentBinding noInternetBinding;

  public final RecyclerView prizeList;

  public final RecyclerView recyclerView;

  public final TextView drawTitleText;

  /**
   * Built from the top view by TitleBarBinding2.bind, so it is null when that view is absent from
   * the layout.
   */
  public final TitleBarBinding2 topBinding;

  public final TextView statusText;

  /**
   * Source of the loading-visibility LiveData. It may be null, in which case the subclass leaves
   * the loading container visible.
   */
  protected LotteryResultsDetailViewModel mViewModel;

  /**
   * Supplies the draw date, draw number, title and prize flag. A null model leaves those texts
   * empty, hides the status text and shows draw number 0.
   */
  protected LotteryModel mModel;

  protected LotteryResultsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView carouselImage, RelativeLayout infoLayout, View infoDivider,
      RelativeLayout loadingContainer, TextView infoText, TextView drawNumberText,
      NoInternetConnectionDialogFragmentBinding noInternetBinding, RecyclerView prizeList,
      RecyclerView recyclerView, TextView drawTitleText, TitleBarBinding2 topBinding,
      TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carouselImage = carouselImage;
    this.infoLayout = infoLayout;
    this.infoDivider = infoDivider;
    this.loadingContainer = loadingContainer;
    this.infoText = infoText;
    this.drawNumberText = drawNumberText;
    this.noInternetBinding = noInternetBinding;
    this.prizeList = prizeList;
    this.recyclerView = recyclerView;
    this.drawTitleText = drawTitleText;
    this.topBinding = topBinding;
    this.statusText = statusText;
  }

  public abstract void setViewModel(LotteryResultsDetailViewModel viewModel);

  public abstract void setModel(LotteryModel model);

  public static LotteryResultsDetailBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // looked up but not passed on; the binding is inflated without a component
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static LotteryResultsDetailBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (LotteryResultsDetailBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_lottery_results_detail, root, attachToRoot, component);
  }
}
