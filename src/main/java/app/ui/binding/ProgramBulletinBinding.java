/*
 * Abstract data-binding base for a race bulletin screen that holds eighteen final view references,
 * from the tab layouts and race list to the basket, timer and weather views. A subclass maps the
 * layout, passes each view into the protected constructor and supplies the binding logic. Callers
 * then reach the views through these public fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.teldadex.common.ui.talmetra.TalmetraTabLayout;
import com.teldadex.bridator.bulletin.basket.HRBasketView;
import com.teldadex.bridator.bulletin.no_run.HRBulletinNoRunLayout;
import com.teldadex.bridator.bulletin.raceinfo.HRRaceInfoView;
import com.teldadex.bridator.bulletin.tab.HRBetTabLayout;
import com.teldadex.bridator.bulletin.weather.HRWeatherForecastBulletinLayout;
import com.teldadex.bridator.bulletin.widget.FobTimerWidget;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class ProgramBulletinBinding extends ViewDataBinding {

    @NonNull
    public final HRBetTabLayout betTabLayout;
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TalmetraTabLayout talmetraTabs;
    @NonNull
    public final View separatorView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final View dividerView;
    @NonNull
    public final RecyclerView raceList;
    @NonNull
    public final HRBasketView basketView;
    @NonNull
    public final HRRaceInfoView raceInfoView;
    @NonNull
    public final RelativeLayout relativeContainer;
    /**
     * tabLayout and secondTabLayout share a type, so swapping their constructor arguments still
     * compiles but binds the wrong views.
     */
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final FragmentContainerView fragmentContainer;
    @NonNull
    public final HRBulletinNoRunLayout noRunLayout;
    @NonNull
    public final TabLayout secondTabLayout;
    @NonNull
    public final View bottomDividerView;
    @NonNull
    public final FobTimerWidget fobTimer;
    @NonNull
    public final HRWeatherForecastBulletinLayout weatherLayout;

    /**
     * The superclass first records the root and the number of observed local fields, then each
     * argument is stored as given. The fields are final, so the view references stay fixed for the
     * binding's lifetime, and the subclass must pass them in exactly this parameter order.
     */
    protected ProgramBulletinBinding(Object _bindingComponent, View _root, int _localFieldCount, HRBetTabLayout betTabLayout, AppBarLayout appBarLayout, ConstraintLayout rootLayout, TalmetraTabLayout talmetraTabs, View separatorView, TextView titleText, View dividerView, RecyclerView raceList, HRBasketView basketView, HRRaceInfoView raceInfoView, RelativeLayout relativeContainer, TabLayout tabLayout, FragmentContainerView fragmentContainer, HRBulletinNoRunLayout noRunLayout, TabLayout secondTabLayout, View bottomDividerView, FobTimerWidget fobTimer, HRWeatherForecastBulletinLayout weatherLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.betTabLayout = betTabLayout;
        this.appBarLayout = appBarLayout;
        this.rootLayout = rootLayout;
        this.talmetraTabs = talmetraTabs;
        this.separatorView = separatorView;
        this.titleText = titleText;
        this.dividerView = dividerView;
        this.raceList = raceList;
        this.basketView = basketView;
        this.raceInfoView = raceInfoView;
        this.relativeContainer = relativeContainer;
        this.tabLayout = tabLayout;
        this.fragmentContainer = fragmentContainer;
        this.noRunLayout = noRunLayout;
        this.secondTabLayout = secondTabLayout;
        this.bottomDividerView = bottomDividerView;
        this.fobTimer = fobTimer;
        this.weatherLayout = weatherLayout;
    }
}
