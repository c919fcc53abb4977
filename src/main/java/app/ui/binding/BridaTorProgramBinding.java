/*
 * Data-binding implementation for a race program screen that includes four sub-layouts and hides
 * or shows the race list, the menu include and the race-info view according to a Boolean flag. A
 * dirty word records what changed: bits 1, 2, 4 and 8 come from the four observed included
 * bindings, 0x10 from setFlag and 0x20 from invalidateAll. executeBindings snapshots and clears
 * that word under the lock. It then applies visibility and text for the bits that were set and
 * runs each included binding's pending work.
 */
package app.ui.binding;

import com.teldadex.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.TopArrowBackOswaldBinding;

import com.teldadex.R;
import com.teldadex.common.ui.talmetra.TalmetraTabLayout;
import com.teldadex.bridator.bulletin.raceinfo.HRRaceInfoView;
import com.teldadex.bridator.bulletin.weather.HRWeatherForecastLayout;
import com.teldadex.bridator.menu.program.dateselection.HRDateSelectionView;

public class BridaTorProgramBinding extends RaceProgramBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces it with 0x20.
     */
    private long mDirtyFlags = -1L;


    public BridaTorProgramBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 is the root, 1 and 2 are the race list and race-info view, 3 to 6 are the
        // four includes and 7 to 9 are the id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }


    /**
     * Only field id 0 marks a change (bit 1 here) and returns true; any other id is ignored. The
     * three handlers below follow the same pattern with bits 4, 8 and 2.
     */
    private boolean onChangeBetTabs(HeaderBinding headerBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeWeatherForecast(NoRunBindingBase WeatherForecast, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeRaceInfo(HrProgramBetHorseListBindingBase raceInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeBasket(TopArrowBackOswaldBinding basket, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        } else {
            return false;
        }
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (infoBinding.hasPendingBindings()) {
            return true;
        }
        if (menuBinding.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 marks a full refresh. It also falls inside the 0x30 mask, so visibility is
            // recomputed along with the program title text.
            mDirtyFlags = 32;
        }
        infoBinding.invalidateAll();
        menuBinding.invalidateAll();
        headerBinding.invalidateAll();
        footerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int id, Object localFieldObj, int fieldId) {
        switch (id) {
            case 0 :
                return onChangeBetTabs((HeaderBinding) localFieldObj, fieldId);
            case 1 :
                return onChangeBasket((TopArrowBackOswaldBinding) localFieldObj, fieldId);
            case 2 :
                return onChangeWeatherForecast((NoRunBindingBase) localFieldObj, fieldId);
            case 3 :
                return onChangeRaceInfo((HrProgramBetHorseListBindingBase) localFieldObj, fieldId);
        }
        return false;
    }

    @Override
    public void setFlag(@Nullable Boolean flag) {
        this.flag = flag;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Defaults to 0 (View.VISIBLE) and becomes 8 (View.GONE) only when the flag is true.
        int raceRecyclerViewVISIBLEraceRecyclerViewGONE = 0;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        java.lang.Boolean flag = this.flag;
        if((dirtyFlags & 0x30) != 0) {
            // safeUnbox turns a null flag into false, so null keeps the views visible. For
            // example, flag true gives flagNot false and visibility 8, which hides all three views
            // together.
            boolean flagNot = !ViewDataBinding.safeUnbox(flag);
            if ((dirtyFlags & 0x30) != 0) {
                if (flagNot) {
                    dirtyFlags |= 0x80;
                }
                else {
                    dirtyFlags |= 0x40;
                }
            }
            // hidden while the flag is set
            if (!flagNot) {
                raceRecyclerViewVISIBLEraceRecyclerViewGONE = 8;
            }
        }
        if ((dirtyFlags & 0x30) != 0) {
            this.raceRecyclerView.setVisibility(raceRecyclerViewVISIBLEraceRecyclerViewGONE);
            this.menuBinding.getRoot().setVisibility(raceRecyclerViewVISIBLEraceRecyclerViewGONE);
            this.raceInfoView.setVisibility(raceRecyclerViewVISIBLEraceRecyclerViewGONE);
        }
        if ((dirtyFlags & 0x20) != 0) {
            // Set only on full invalidation, since no variable feeds this text.
            this.infoBinding.setText(getRoot().getResources().getString(R.string.program));
        }
        // Included bindings run after this binding's own updates, in the same order that
        // hasPendingBindings checks them.
        ViewDataBinding.executeBindingsOn(this.infoBinding);
        ViewDataBinding.executeBindingsOn(this.menuBinding);
        ViewDataBinding.executeBindingsOn(this.headerBinding);
        ViewDataBinding.executeBindingsOn(this.footerBinding);
    }

    private BridaTorProgramBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Slots 3 to 6 are cast to the included binding types declared in sIncludes, and slots 7
        // to 9 come from sViewsWithIds. The arguments follow the superclass's parameter order, not
        // slot order.
        super(bindingComponent, root, 4, (ConstraintLayout) bindings[0], (HeaderBinding) bindings[5], (NoRunBindingBase) bindings[6], (RecyclerView) bindings[1], (HRDateSelectionView) bindings[9], (TalmetraTabLayout) bindings[7], (HrProgramBetHorseListBindingBase) bindings[4], (TopArrowBackOswaldBinding) bindings[3], (HRRaceInfoView) bindings[2], (HRWeatherForecastLayout) bindings[8]);
        this.rootLayout.setTag((Object) null);
        // Registering each include as contained routes its rebind requests through this binding.
        this.setContainedBinding(this.headerBinding);
        this.setContainedBinding(this.footerBinding);
        this.raceRecyclerView.setTag((Object) null);
        this.setContainedBinding(this.menuBinding);
        this.setContainedBinding(this.infoBinding);
        this.raceInfoView.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The includes hang off the root (index 0) and fill slots 3 to 6 in the same order as the
        // layout names and resources.
        sIncludes.setIncludes(0, new String[] {"top_arrow_back_oswald", "fragment_hr_program_bet", "fragment_program_no_talmetra", "fragment_program_no_run"}, new int[] {3, 4, 5, 6}, new int[] {R.layout.top_arrow_back_oswald, R.layout.fragment_hr_program_bet, R.layout.fragment_program_no_talmetra, R.layout.fragment_program_no_run});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hrProgramTalmetraTabs, 7);
        sViewsWithIds.put(R.id.hrProgramWeather, 8);
        sViewsWithIds.put(R.id.hrProgramDateView, 9);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the flag variable is accepted; any other id returns false.
        if (BR.flag == variableId) {
            setFlag((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
