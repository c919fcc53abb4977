/*
 * Stores the list, the included top bar binding and the error text for a subclass, which finds
 * them and passes them in after super has set up the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.binding2.TitleShareBinding;

/**
 * Views of the campaigns screen (activity_campaigns): the list, the top bar and the error text.
 */
public abstract class HrListBaseBinding extends ViewDataBinding {
  public final RecyclerView rvCampaigns;
  /**
   * Typed as a binding for the included bar, not as a view.
   */
  public final TitleShareBinding top;
  public final TextView tvErrorMessage;

  protected HrListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvCampaigns,
      TitleShareBinding top,
      TextView tvErrorMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCampaigns = rvCampaigns;
    this.top = top;
    this.tvErrorMessage = tvErrorMessage;
  }
}
