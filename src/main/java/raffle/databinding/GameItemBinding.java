/*
 * Data-binding class for the item_kazi_kazan layout, holding the tile's image and title views. The
 * three-argument inflate falls back to DataBindingUtil's default component, and the four-argument
 * one inflates through ViewDataBinding.inflateInternal.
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
 * One TalnoRio game tile (item_kazi_kazan): its image and title.
 */
public abstract class GameItemBinding extends ViewDataBinding {
  public final ImageView ivTalnoRioGames;
  public final TextView tvTitle;

  protected GameItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTalnoRioGames,
      TextView tvTitle) {
    // The base constructor takes the binding component, root view and local field count. The two
    // views are then stored once as final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTalnoRioGames = ivTalnoRioGames;
    this.tvTitle = tvTitle;
  }

  public static GameItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static GameItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<GameItemBinding>inflateInternal(inflater, R.layout.item_kazi_kazan, root, attachToRoot, component);
  }
}
