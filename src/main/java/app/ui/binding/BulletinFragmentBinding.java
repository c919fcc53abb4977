/*
 * Binds a bulletin screen layout that has no data variables. It finds the eighteen child views
 * that have ids in one pass and hands them to ProgramBulletinBinding as typed fields. The public
 * constructor calls mapBindings to fill a 19-slot array, and the private one casts each slot into
 * the superclass's parameter order. The dirty-flag methods keep the data-binding contract,
 * although executeBindings has nothing to bind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.teldadex.R;
import com.teldadex.common.ui.talmetra.TalmetraTabLayout;
import com.teldadex.bridator.bulletin.basket.HRBasketView;
import com.teldadex.bridator.bulletin.no_run.HRBulletinNoRunLayout;
import com.teldadex.bridator.bulletin.raceinfo.HRRaceInfoView;
import com.teldadex.bridator.bulletin.tab.HRBetTabLayout;
import com.teldadex.bridator.bulletin.weather.HRWeatherForecastBulletinLayout;
import com.teldadex.bridator.bulletin.widget.FobTimerWidget;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public class BulletinFragmentBinding extends ProgramBulletinBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root, so
     * the indices run from 1 to 18 and the array size passed below is 19. If the layout changes,
     * these indices, that size and the casts in the private constructor must change together.
     */
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.clBultenTypeSelectorContainer, 1);
        VIEWS_WITH_IDS.put(R.id.tlBultenTypeSelector, 2);
        VIEWS_WITH_IDS.put(R.id.talmetraTabLayout, 3);
        VIEWS_WITH_IDS.put(R.id.hrBetColumnRv, 4);
        VIEWS_WITH_IDS.put(R.id.wdTimerContainer, 5);
        VIEWS_WITH_IDS.put(R.id.hrBetRaceInfoView, 6);
        VIEWS_WITH_IDS.put(R.id.betTabLayout, 7);
        VIEWS_WITH_IDS.put(R.id.inner_fragment_container, 8);
        VIEWS_WITH_IDS.put(R.id.bulletin_app_bar_layout, 9);
        VIEWS_WITH_IDS.put(R.id.weatherForecastLayout, 10);
        VIEWS_WITH_IDS.put(R.id.hrBetRaceSelectionRL, 11);
        VIEWS_WITH_IDS.put(R.id.hrBetBetTypeSpinner, 12);
        VIEWS_WITH_IDS.put(R.id.hrBetBetTypeDivider, 13);
        VIEWS_WITH_IDS.put(R.id.hrBetRaceTabs, 14);
        VIEWS_WITH_IDS.put(R.id.hrBetColumnDivider, 15);
        VIEWS_WITH_IDS.put(R.id.viewKeyboardOutside, 16);
        VIEWS_WITH_IDS.put(R.id.hrBetRaceBasketView, 17);
        VIEWS_WITH_IDS.put(R.id.noRunLayout, 18);
    }

    // views
    private final ConstraintLayout rootLayout2;

    // dirty flag
    private long dirtyFlags = -1L;

    public BulletinFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // INCLUDES is null, so no included layouts are processed and views are found through
        // VIEWS_WITH_IDS alone.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, INCLUDES, VIEWS_WITH_IDS));
    }
    private BulletinFragmentBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The superclass takes views in its own parameter order, not by slot number, so the casts
        // pick slots out of sequence. A wrong slot either throws a ClassCastException here or
        // quietly swaps two views of the same type; slots 13, 15 and 16 are all plain View, for
        // example.
        super(bindingComponent, root, 0
            , (HRBetTabLayout) bindings[7]
            , (AppBarLayout) bindings[9]
            , (ConstraintLayout) bindings[1]
            , (TalmetraTabLayout) bindings[3]
            , (View) bindings[13]
            , (TextView) bindings[12]
            , (View) bindings[15]
            , (RecyclerView) bindings[4]
            , (HRBasketView) bindings[17]
            , (HRRaceInfoView) bindings[6]
            , (RelativeLayout) bindings[11]
            , (TabLayout) bindings[14]
            , (FragmentContainerView) bindings[8]
            , (HRBulletinNoRunLayout) bindings[18]
            , (TabLayout) bindings[2]
            , (View) bindings[16]
            , (FobTimerWidget) bindings[5]
            , (HRWeatherForecastBulletinLayout) bindings[10]
            );
        this.rootLayout2 = (ConstraintLayout) bindings[0];
        // Clears the root layout's tag once mapping is done. setRootTag then records this binding
        // on the root view, so the binding can later be looked up from that view.
        this.rootLayout2.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind, so hasPendingBindings reports
        // true until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one flag bit is used because the layout has no variables. Any non-zero
                // value, including the initial -1, counts as pending.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a change is never reported and no rebind follows from
        // one.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding pass, and it is what makes
            // hasPendingBindings return false afterwards.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variable id and stores nothing, because this binding holds no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }
}
