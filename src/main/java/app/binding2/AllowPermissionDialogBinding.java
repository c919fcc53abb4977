/*
 * Data binding for a permission dialog layout that has no bound variables. The public constructor
 * has mapBindings walk the root view and fill an eight-slot array: slot 0 is the root and slots 1
 * to 7 are the views listed in sViewsWithIds. The private constructor then hands those views to
 * the DeviceNotificationsDialogBinding fields. mDirtyFlags, guarded by this object's lock, records
 * whether a rebind is pending. invalidateAll sets it and executeBindings clears it; with no
 * variables or observed fields, nothing else touches it.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.res.ids.IdRes;

import com.teldadex.common.ui.view.HelveticaTextView;

public class AllowPermissionDialogBinding extends DeviceNotificationsDialogBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags;

    public AllowPermissionDialogBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 must be larger than the highest slot used in sViewsWithIds, which is 7; otherwise
        // that view would have no place in the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private AllowPermissionDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the base fields by argument position, not by name: btnAllow (7) becomes
        // primaryButton, btnGiveUp (6) secondaryButton, clDialogView (2) dialogView, ivGarnofen
        // (3) iconView, tvClose (1) titleView, tvExplanation (5) messageView and tvTitle (4)
        // descriptionView.
        super(bindingComponent, root, 0, (Button) bindings[7], (Button) bindings[6], (ConstraintLayout) bindings[2], (ImageView) bindings[3], (HelveticaTextView) bindings[1], (TextView) bindings[5], (TextView) bindings[4]);
        this.mDirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's tag is cleared once mapping is done, and setRootTag then stores this binding
        // on root so it can be looked up from the view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no field change ever marks
        // this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    static {
        // There are no included layouts, so mapBindings needs only the id-to-slot table below.
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(IdRes.tvClose, 1);
        sViewsWithIds.put(IdRes.clDialogView, 2);
        sViewsWithIds.put(IdRes.ivGarnofen, 3);
        sViewsWithIds.put(IdRes.tvTitle, 4);
        sViewsWithIds.put(IdRes.tvExplanation, 5);
        sViewsWithIds.put(IdRes.btnGiveUp, 6);
        sViewsWithIds.put(IdRes.btnAllow, 7);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no layout variables, so every id is accepted and reported as set without
        // storing anything.
        boolean variableSet = true;
        return variableSet;
    }
}
