/*
 * Concrete binding that switches between a warning panel and a success panel based on one nullable
 * Boolean, showSuccess. The constructor maps fourteen view slots, gives eleven id-mapped views to
 * the base class, and keeps the root and the two panels, which do not appear in sViewsWithIds.
 * setShowSuccess stores the value, sets a dirty bit and schedules a rebind. executeBindings then
 * snapshots and clears the flags under the lock and passes opposite visibility values to the two
 * panels.
 */
package app.ui.binding;

import com.teldadex.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.ui.binding2.ViewBindings;

import com.teldadex.R;
import com.teldadex.common.ui.verification.phone.CustomTextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class NationalityBindingImpl extends NationalityActivationBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.imgNationalityWarningLogo, 4);
        sViewsWithIds.put(R.id.tvNationalityTitle, 5);
        sViewsWithIds.put(R.id.tvNationalityDescription, 6);
        sViewsWithIds.put(R.id.lnr, 7);
        sViewsWithIds.put(R.id.tvInputLayoutNationality, 8);
        sViewsWithIds.put(R.id.tvChooseNationality, 9);
        sViewsWithIds.put(R.id.btnNationalitySave, 10);
        sViewsWithIds.put(R.id.imgNationalitySuccessLogo, 11);
        sViewsWithIds.put(R.id.tvNationalitySuccessTitle, 12);
        sViewsWithIds.put(R.id.btnNationalitySuccess, 13);
    }
    private final LinearLayout rootLayout;
    private final ConstraintLayout layoutWarning;
    private final ConstraintLayout layoutSuccess;
    
    /**
     * Bit 0 (value 1) marks a showSuccess change and bit 1 (value 2) a full invalidation;
     * executeBindings acts when either bit is set.
     */
    private long mDirtyFlags = -1L;

    public NationalityBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 14 slots: the root at 0, the two panels at 1 and 2, and the eleven mapped ids at 3
        // through 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private NationalityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order, so each cast must match
        // the slot given in sViewsWithIds.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[10]
            , (AppCompatButton) bindings[13]
            , (ImageView) bindings[11]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[7]
            , (ConstraintLayout) bindings[3]
            , (CustomTextInputEditText) bindings[9]
            , (TextInputLayout) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[12]
            , (TextView) bindings[5]
            );
        // The root and both panels stay private, and executeBindings is the only code here that
        // changes the panels.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.layoutWarning = (ConstraintLayout) bindings[1];
        this.layoutWarning.setTag(null);
        this.layoutSuccess = (ConstraintLayout) bindings[2];
        this.layoutSuccess.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 1 alone is enough, because executeBindings tests mask 3 and reads
                // the current showSuccess field.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setShowSuccess(Boolean showSuccess) {
        // The value is stored before the dirty bit is set so that the rebind reads the new value.
        this.showSuccess = showSuccess;
        synchronized (this) {
            // ORed in so that a pending full invalidation in bit 1 is kept.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset happen together under the lock, so a change that arrives during
            // binding sets fresh bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean showSuccess = this.showSuccess;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowSuccess = false;
        boolean showWarning = false;

        if ((dirtyFlags & 3L) != 0) {
            // safeUnbox turns null into false, so a null showSuccess gives the warning panel true
            // and the success panel false.
            androidxDatabindingViewDataBindingSafeUnboxShowSuccess = ViewDataBinding.safeUnbox(showSuccess);
            showWarning = ViewDataBinding.safeUnbox(!androidxDatabindingViewDataBindingSafeUnboxShowSuccess);
        }
        // With showSuccess true, for example, the warning panel gets false and the success panel
        // gets true.
        if ((dirtyFlags & 3L) != 0) {
            ViewBindings.setVisible(this.layoutWarning, showWarning);
            ViewBindings.setVisible(this.layoutSuccess, androidxDatabindingViewDataBindingSafeUnboxShowSuccess);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.showSuccess is accepted; any other id returns false to show it was not handled.
        if (BR.showSuccess == variableId) {
            setShowSuccess((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
