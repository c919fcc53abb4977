/*
 * Data-binding class for the item_game_of_chance layout, exposing its tile container, image, count
 * and name views as final fields. A subclass calls the protected constructor with the views it
 * found. The static inflate overloads create an instance through ViewDataBinding.inflateInternal.
 */
package raffle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.teldadex.R;

/**
 * One ElmeTix game tile (item_game_of_chance): the tile, its image, name and count badge.
 */
public abstract class ElmeTixItemBinding extends ViewDataBinding {
  public final ConstraintLayout layoutGame;
  public final ImageView ivGames;
  public final TextView tvCount;
  public final TextView tvName;

  protected ElmeTixItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutGame,
      ImageView ivGames,
      TextView tvCount,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutGame = layoutGame;
    this.ivGames = ivGames;
    this.tvCount = tvCount;
    this.tvName = tvName;
  }

  public static ElmeTixItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Without an explicit component, the default one from DataBindingUtil is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ElmeTixItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    // root and attachToRoot follow LayoutInflater: with attachToRoot false, root only supplies
    // layout params and the view is not added to it.
    return ViewDataBinding.<ElmeTixItemBinding>inflateInternal(inflater, R.layout.item_game_of_chance, root, attachToRoot, component);
  }
}
