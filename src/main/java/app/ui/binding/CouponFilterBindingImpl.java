/*
 * Concrete data binding for a coupon filter layout of radio groups, radio buttons, toggle buttons
 * and labels, plus one included top bar. Construction maps 24 view IDs onto slots of an array that
 * ViewDataBinding fills from the view tree, then hands the slots to CouponOptionsBinding in its
 * parameter order. The layout declares no variables or expressions, so the dirty flag only tracks
 * whether a binding pass is pending, and a pass just clears it.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teldadex.R;

public class CouponFilterBindingImpl extends CouponOptionsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The key is the view ID and the value is its slot in the bindings array; slots run from 1
        // to 24 because slot 0 holds the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include, 1);
        sViewsWithIds.put(R.id.couponTypesLabel, 2);
        sViewsWithIds.put(R.id.couponTypes, 3);
        sViewsWithIds.put(R.id.allCoupons, 4);
        sViewsWithIds.put(R.id.combined, 5);
        sViewsWithIds.put(R.id.system, 6);
        sViewsWithIds.put(R.id.eventGroupLabel, 7);
        sViewsWithIds.put(R.id.eventGroup, 8);
        sViewsWithIds.put(R.id.allEvent, 9);
        sViewsWithIds.put(R.id.football, 10);
        sViewsWithIds.put(R.id.basketBall, 11);
        sViewsWithIds.put(R.id.matchTypesLabel, 12);
        sViewsWithIds.put(R.id.matchCountGroup, 13);
        sViewsWithIds.put(R.id.allMatchCount, 14);
        sViewsWithIds.put(R.id.fivePlus, 15);
        sViewsWithIds.put(R.id.fourMatch, 16);
        sViewsWithIds.put(R.id.threeMatch, 17);
        sViewsWithIds.put(R.id.twoMatch, 18);
        sViewsWithIds.put(R.id.oneMatch, 19);
        sViewsWithIds.put(R.id.specialChoiceLabel, 20);
        sViewsWithIds.put(R.id.specialChoiceGroup, 21);
        sViewsWithIds.put(R.id.winedTenCoupons, 22);
        sViewsWithIds.put(R.id.resultTodayCoupons, 23);
        sViewsWithIds.put(R.id.waitingOrResultedCoupons, 24);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CouponFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 25 passed to mapBindings is one slot for the root plus the 24 mapped views; any view
        // missing from the layout stays null in its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private CouponFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so slot 4 comes first.
        // Slot 1, the included top bar, is wrapped by TopBarBinding.bind, or passed as null when
        // it is absent. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioGroup) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RadioGroup) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[16]
            , bindings[1] != null ? app.binding2.TopBarBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.RadioGroup) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.ToggleButton) bindings[23]
            , (android.widget.RadioGroup) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.ToggleButton) bindings[24]
            , (android.widget.ToggleButton) bindings[22]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can be found from the view later; invalidateAll
        // below then schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable ID and stores nothing, because the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag under the lock makes hasPendingBindings report false until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
