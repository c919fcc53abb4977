/*
 * Declares the views of the lottery winners screen, together with two variables, a
 * LotteryWinnersListViewModel and a Boolean empty flag. The views are a list with an empty-state
 * text, a title, two labels and four container and image pairs. Static inflate methods build the
 * concrete binding for fragment_lottery_winners. setViewModel and setEmpty are abstract, so the
 * binding behaviour for both variables lives in the concrete class.
 */
package raffle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import raffle.LayoutIds;

import com.teldadex.raffle.ui.winners.LotteryWinnersListViewModel;

public abstract class LotteryWinnersBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final TextView emptyText;

  public final ImageView firstImage;

  public final ImageView secondImage;

  public final ImageView thirdImage;

  public final ImageView fourthImage;

  public final LinearLayout firstContainer;

  public final LinearLayout secondContainer;

  public final TextView titleText;

  public final LinearLayout thirdContainer;

  public final TextView firstLabel;

  public final TextView secondLabel;

  public final LinearLayout fourthContainer;

  /**
   * Holds the view model for subclasses; it starts null.
   */
  protected LotteryWinnersListViewModel mViewModel;

  /**
   * A boxed Boolean, so null is a possible value besides true and false; it starts null.
   */
  protected Boolean mEmpty;

  protected LotteryWinnersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView emptyText, ImageView firstImage, ImageView secondImage,
      ImageView thirdImage, ImageView fourthImage, LinearLayout firstContainer,
      LinearLayout secondContainer, TextView titleText, LinearLayout thirdContainer,
      TextView firstLabel, TextView secondLabel, LinearLayout fourthContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.fourthImage = fourthImage;
    this.firstContainer = firstContainer;
    this.secondContainer = secondContainer;
    this.titleText = titleText;
    this.thirdContainer = thirdContainer;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.fourthContainer = fourthContainer;
  }

  public abstract void setViewModel(LotteryWinnersListViewModel viewModel);

  /**
   * Takes a boxed Boolean, so callers may pass null; how null is shown depends on the implementing
   * class.
   */
  public abstract void setEmpty(Boolean empty);

  public static LotteryWinnersBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // looked up but not passed on; the binding is inflated without a component
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static LotteryWinnersBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The cast assumes the library builds a subclass of this type for fragment_lottery_winners.
    return (LotteryWinnersBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_lottery_winners, root, attachToRoot, component);
  }
}
