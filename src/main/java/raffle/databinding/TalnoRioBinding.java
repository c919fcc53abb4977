/*
 * Data-binding class for the activity_kazi_kazan screen, holding its empty-state view, the games
 * RecyclerView and the binding of the included image header. Its only inflate takes no parent, so
 * the screen's root is created detached and the caller attaches it.
 */
package raffle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.binding2.ImageHeaderBinding;
import com.teldadex.R;

/**
 * The TalnoRio games screen (activity_kazi_kazan): empty view, game grid and the image header.
 */
public abstract class TalnoRioBinding extends ViewDataBinding {
  public final LinearLayout llTalnoRioEmptyView;
  public final RecyclerView rvTalnoRio;
  public final ImageHeaderBinding imageHeader;

  protected TalnoRioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llTalnoRioEmptyView,
      RecyclerView rvTalnoRio,
      ImageHeaderBinding imageHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTalnoRioEmptyView = llTalnoRioEmptyView;
    this.rvTalnoRio = rvTalnoRio;
    this.imageHeader = imageHeader;
  }

  public static TalnoRioBinding inflate(LayoutInflater inflater) {
    // With a null parent and attachToRoot false, LayoutInflater ignores the root element's
    // layout_* attributes. The default DataBindingUtil component is used.
    return ViewDataBinding.<TalnoRioBinding>inflateInternal(inflater, R.layout.activity_kazi_kazan, null, false, DataBindingUtil.getDefaultComponent());
  }
}
