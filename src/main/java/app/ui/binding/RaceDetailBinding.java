/*
 * Abstract data-binding base that only holds references to a screen's views: an app bar, a
 * coordinator, three tab layouts, a race info view, a list, a fragment container, two constraint
 * layouts, two text views and an included top bar binding. The constructor stores each argument in
 * its matching final field and defines no variables, setters or inflate helpers.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.TopArrowBackOswaldBinding;

import com.teldadex.common.ui.talmetra.TalmetraTabLayout;
import com.teldadex.common.ui.view.StretchedTabLayout;
import com.teldadex.bridator.bulletin.raceinfo.HRRaceInfoView;
import com.teldadex.bridator.probables_agf.tab.HRProbablesTabLayout;
import com.google.android.material.appbar.AppBarLayout;

public abstract class RaceDetailBinding extends ViewDataBinding {

    public final AppBarLayout appBar;
    public final HRProbablesTabLayout probablesTabs;
    /**
     * A nested binding rather than a view; the included layout's own views are reached through it.
     */
    public final TopArrowBackOswaldBinding includedLayout;
    public final ConstraintLayout contentLayout;
    public final CoordinatorLayout coordinator;
    public final TalmetraTabLayout talmetraTabs;
    public final StretchedTabLayout stretchedTabs;
    public final HRRaceInfoView raceInfoView;
    public final RecyclerView recyclerView;
    public final FragmentContainerView fragmentContainer;
    public final ConstraintLayout bottomLayout;
    public final ConstraintLayout panelLayout;
    public final TextView titleView;
    public final TextView subtitleView;

    /**
     * Parameter order differs from field order, with includedLayout coming after recyclerView, so
     * subclasses must pass arguments in this signature's order.
     */
    protected RaceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBar, HRProbablesTabLayout probablesTabs,
            ConstraintLayout contentLayout, CoordinatorLayout coordinator,
            TalmetraTabLayout talmetraTabs, StretchedTabLayout stretchedTabs,
            HRRaceInfoView raceInfoView, RecyclerView recyclerView,
            TopArrowBackOswaldBinding includedLayout, FragmentContainerView fragmentContainer,
            ConstraintLayout bottomLayout, ConstraintLayout panelLayout, TextView titleView,
            TextView subtitleView) {
        // The binding component, root and local field count go straight to ViewDataBinding
        // unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.probablesTabs = probablesTabs;
        this.contentLayout = contentLayout;
        this.coordinator = coordinator;
        this.talmetraTabs = talmetraTabs;
        this.stretchedTabs = stretchedTabs;
        this.raceInfoView = raceInfoView;
        this.recyclerView = recyclerView;
        this.includedLayout = includedLayout;
        this.fragmentContainer = fragmentContainer;
        this.bottomLayout = bottomLayout;
        this.panelLayout = panelLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
