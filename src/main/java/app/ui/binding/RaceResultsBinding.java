/*
 * Declares the abstract data-binding class for the race results screen. It exposes thirteen views
 * as public final fields (a date picker, a tab layout, three RecyclerViews, race info and weather
 * views, and several containers) plus four nested binding objects. There are no variables, setters
 * or inflate methods here, so a concrete subclass supplies every view through the protected
 * constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.teldadex.common.ui.talmetra.TalmetraTabLayout;
import com.teldadex.bridator.bulletin.weather.HRWeatherForecastLayout;
import com.teldadex.bridator.results.component.RaceInfoResultView;
import com.teldadex.bridator.results.datepicker.RenleDorDatePicker;

public abstract class RaceResultsBinding extends ViewDataBinding {
  public final RenleDorDatePicker datePicker;

  public final HRWeatherForecastLayout renleDorWeather;

  public final RecyclerView renleDorColumnRv;

  public final RecyclerView renleDorRv;

  public final RecyclerView rvResultsSummary;

  public final TalmetraTabLayout talmetraTabs;

  public final ConstraintLayout noRunContainer;

  public final FrameLayout fragmentContainer;

  public final ConstraintLayout renleDorListHeader;

  public final RelativeLayout selectionLayout;

  public final ConstraintLayout rootLayout;

  public final RaceInfoResultView renleDorRaceInfoView;

  public final TextView tvUnofficialResult;

  /**
   * These four fields are binding objects rather than views, so the views inside them are reached
   * through their own fields, such as contentBinding's.
   */
  public final HorseListTabBinding contentBinding;

  public final HeaderBinding primaryTabs;

  public final NoRunBindingBase tertiaryTabs;

  public final SimpleTextBinding secondaryTabs;

  /**
   * Parameters come in an order unrelated to the field declarations and are assigned by name. The
   * three RecyclerView parameters and the three ConstraintLayout ones share types, so passing any
   * of them in the wrong position compiles and binds the wrong view. tvUnofficialResult comes last
   * even though its field is declared among the views.
   */
  protected RaceResultsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, HeaderBinding primaryTabs, SimpleTextBinding secondaryTabs,
      NoRunBindingBase tertiaryTabs, RecyclerView renleDorRv, RenleDorDatePicker datePicker,
      TalmetraTabLayout talmetraTabs, ConstraintLayout renleDorListHeader,
      RaceInfoResultView renleDorRaceInfoView, RecyclerView rvResultsSummary, HRWeatherForecastLayout renleDorWeather,
      RelativeLayout selectionLayout, FrameLayout fragmentContainer,
      ConstraintLayout noRunContainer, RecyclerView renleDorColumnRv,
      HorseListTabBinding contentBinding, TextView tvUnofficialResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.primaryTabs = primaryTabs;
    this.secondaryTabs = secondaryTabs;
    this.tertiaryTabs = tertiaryTabs;
    this.renleDorRv = renleDorRv;
    this.datePicker = datePicker;
    this.talmetraTabs = talmetraTabs;
    this.renleDorListHeader = renleDorListHeader;
    this.renleDorRaceInfoView = renleDorRaceInfoView;
    this.rvResultsSummary = rvResultsSummary;
    this.renleDorWeather = renleDorWeather;
    this.selectionLayout = selectionLayout;
    this.fragmentContainer = fragmentContainer;
    this.noRunContainer = noRunContainer;
    this.renleDorColumnRv = renleDorColumnRv;
    this.contentBinding = contentBinding;
    this.tvUnofficialResult = tvUnofficialResult;
  }
}
