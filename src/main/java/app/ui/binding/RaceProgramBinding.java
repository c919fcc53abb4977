/*
 * Abstract data binding for a race program screen. It exposes the root ConstraintLayout, four
 * included bindings (header, footer, menu and info), the race RecyclerView, the date selection
 * view, the tab layout, the race info view, the weather forecast layout and a Boolean flag
 * variable. The constructor only stores what the subclass passes in. setFlag is left for the
 * subclass to implement.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.teldadex.common.ui.talmetra.TalmetraTabLayout;
import com.teldadex.bridator.bulletin.raceinfo.HRRaceInfoView;
import com.teldadex.bridator.bulletin.weather.HRWeatherForecastLayout;
import com.teldadex.bridator.menu.program.dateselection.HRDateSelectionView;

import app.binding2.TopArrowBackOswaldBinding;

public abstract class RaceProgramBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    public final HeaderBinding headerBinding;

    public final NoRunBindingBase footerBinding;

    public final RecyclerView raceRecyclerView;

    public final HRDateSelectionView dateSelectionView;

    public final TalmetraTabLayout talmetraTabs;

    public final HrProgramBetHorseListBindingBase menuBinding;

    public final TopArrowBackOswaldBinding infoBinding;

    public final HRRaceInfoView raceInfoView;

    public final HRWeatherForecastLayout weatherForecastLayout;

    /**
     * Starts null; setFlag is the only declared setter, and what it drives in the layout is
     * defined by the subclass.
     */
    protected Boolean flag;

    /**
     * The ten views and bindings are stored in the order received, so a subclass must pass them in
     * exactly this parameter order for each field to get the right object.
     */
    protected RaceProgramBinding(Object component, View root, int variableCount, ConstraintLayout constraintLayout, HeaderBinding headerBinding, NoRunBindingBase footerBinding, RecyclerView raceRecyclerView, HRDateSelectionView hrDateSelectionView, TalmetraTabLayout talmetraTabLayout, HrProgramBetHorseListBindingBase hrProgramBetHorseListBindingBase, TopArrowBackOswaldBinding topArrowBackOswaldBinding, HRRaceInfoView hrRaceInfoView, HRWeatherForecastLayout hrWeatherForecastLayout) {
        super(component, root, variableCount);
        this.rootLayout = constraintLayout;
        this.headerBinding = headerBinding;
        this.footerBinding = footerBinding;
        this.raceRecyclerView = raceRecyclerView;
        this.dateSelectionView = hrDateSelectionView;
        this.talmetraTabs = talmetraTabLayout;
        this.menuBinding = hrProgramBetHorseListBindingBase;
        this.infoBinding = topArrowBackOswaldBinding;
        this.raceInfoView = hrRaceInfoView;
        this.weatherForecastLayout = hrWeatherForecastLayout;
    }

    /**
     * Implemented by the subclass; the parameter is a boxed Boolean, so null can be passed.
     */
    public abstract void setFlag(Boolean bl);
}
