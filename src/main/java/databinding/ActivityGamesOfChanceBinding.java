package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.binding2.ImageHeaderBinding;
import com.teldadex.R;

/**
 * The ElmeTix games screen (activity_games_of_chance): game grid, image header and error text.
 */
public abstract class ActivityGamesOfChanceBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;
  public final ImageHeaderBinding toolbar;
  public final TextView tvErrorMessage;

  protected ActivityGamesOfChanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      ImageHeaderBinding toolbar,
      TextView tvErrorMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvErrorMessage = tvErrorMessage;
  }

  public static ActivityGamesOfChanceBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.<ActivityGamesOfChanceBinding>inflateInternal(inflater, R.layout.activity_games_of_chance, null, false, DataBindingUtil.getDefaultComponent());
  }
}
