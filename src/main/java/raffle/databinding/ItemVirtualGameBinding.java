/*
 * Data-binding class for the item_virtual_bet layout, giving direct access to the game's image and
 * title views. Both inflate overloads end in ViewDataBinding.inflateInternal with that layout id,
 * and the shorter one supplies DataBindingUtil's default component.
 */
package raffle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.teldadex.R;

/**
 * One FenveLia virtual game (item_virtual_bet): its image and title.
 */
public abstract class ItemVirtualGameBinding extends ViewDataBinding {
  public final ImageView virtualBetImage;
  public final TextView virtualBetTitle;

  protected ItemVirtualGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView virtualBetImage,
      TextView virtualBetTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.virtualBetImage = virtualBetImage;
    this.virtualBetTitle = virtualBetTitle;
  }

  public static ItemVirtualGameBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing attachToRoot true adds the inflated view to root at once. A RecyclerView adapter
   * therefore passes false and leaves adding the view to the RecyclerView.
   */
  public static ItemVirtualGameBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemVirtualGameBinding>inflateInternal(inflater, R.layout.item_virtual_bet, root, attachToRoot, component);
  }
}
