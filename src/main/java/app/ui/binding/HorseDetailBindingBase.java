/*
 * Stores the eight row views handed to its constructor in public final fields, after super has set
 * up the data binding state for the root; it finds no views itself and holds no variables.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the probables horse-name row (item_hr_bulletin_probables_horse_name), handed in by
 * HorseDetailBinding from its mapped slots.
 */
public abstract class HorseDetailBindingBase extends ViewDataBinding {
  public final FrameLayout flOddInfo;
  public final LinearLayout llHorseName;
  public final AppCompatImageView rateIcon;
  public final TextView tvGanyan;
  public final TextView tvHorseName;
  public final TextView tvHorseNumber;
  public final TextView tvOut;
  public final View viewOutFilter;

  protected HorseDetailBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flOddInfo,
      LinearLayout llHorseName,
      AppCompatImageView rateIcon,
      TextView tvGanyan,
      TextView tvHorseName,
      TextView tvHorseNumber,
      TextView tvOut,
      View viewOutFilter) {
    // super takes the root and the number of observed fields the subclass tracks. The view fields
    // are assigned after it, so they are still null while super's constructor runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.flOddInfo = flOddInfo;
    this.llHorseName = llHorseName;
    this.rateIcon = rateIcon;
    this.tvGanyan = tvGanyan;
    this.tvHorseName = tvHorseName;
    this.tvHorseNumber = tvHorseNumber;
    this.tvOut = tvOut;
    this.viewOutFilter = viewOutFilter;
  }
}
