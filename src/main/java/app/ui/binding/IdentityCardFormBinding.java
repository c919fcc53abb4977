/*
 * Data binding for an identity card form whose views are all static: a citizenship field and its
 * description, a radio choice between old and new cards, serial and identity number fields, and a
 * birth-date field. The static table gives each view id a slot from 1 to 14, with the root at 0,
 * in the array built by mapBindings. The private constructor casts those slots to the view types
 * the superclass expects. With no variables or observed fields, the dirty flag only records
 * invalidation, and executeBindings just clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teldadex.R;
import com.teldadex.view.ClearableEditText;
import com.google.android.material.textfield.TextInputLayout;

public class IdentityCardFormBinding extends InputFormBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slot numbers must stay unique and below 15, the size passed to mapBindings; sIncludes is
     * null because the form includes no other layouts.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.turkishCitizenField, 1);
        sViewsWithIds.put(R.id.turkishCitizenTcIdentityDescription, 2);
        sViewsWithIds.put(R.id.identityCardSelectionGroup, 3);
        sViewsWithIds.put(R.id.oldIdentityCard, 4);
        sViewsWithIds.put(R.id.newIdentityCard, 5);
        sViewsWithIds.put(R.id.newIdentityCardSerialNo, 6);
        sViewsWithIds.put(R.id.newIdentityCardSerialNoField, 7);
        sViewsWithIds.put(R.id.oldIdentityCardNoAndSerialField, 8);
        sViewsWithIds.put(R.id.identityNo, 9);
        sViewsWithIds.put(R.id.identityNoField, 10);
        sViewsWithIds.put(R.id.serialNo, 11);
        sViewsWithIds.put(R.id.serialNoField, 12);
        sViewsWithIds.put(R.id.birthDate, 13);
        sViewsWithIds.put(R.id.birthDateField, 14);
    }

    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public IdentityCardFormBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 15, sIncludes, sViewsWithIds));
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    private IdentityCardFormBinding(DataBindingComponent component, View view, Object[] args) {
        // The superclass takes the views in its own order, not in slot order: birth date first
        // (slots 13 and 14), then the card selection group (slot 3), and so on. Any change to the
        // slot table must be mirrored in these casts, or they throw ClassCastException.
        super(component, view, 0
                , (TextInputLayout) args[13]
                , (ClearableEditText) args[14]
                , (RadioGroup) args[3]
                , (TextInputLayout) args[9]
                , (ClearableEditText) args[10]
                , (RadioButton) args[5]
                , (TextInputLayout) args[6]
                , (ClearableEditText) args[7]
                , (RadioButton) args[4]
                , (LinearLayout) args[8]
                , (TextInputLayout) args[11]
                , (ClearableEditText) args[12]
                , (ConstraintLayout) args[1]
                , (TextView) args[2]
                );
        this.rootLayout = (LinearLayout) args[0];
        // Clearing the root's tag and then calling setRootTag links the view to this binding;
        // invalidateAll sets flag 1, so the first pass runs.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
