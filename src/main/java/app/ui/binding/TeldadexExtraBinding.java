/*
 * Concrete data binding that maps three id-tagged views and the root CardView of its layout onto
 * the CampaignItemBinding constructor, with no variables. mapBindings collects the views, the
 * private constructor casts them, and the root tag is cleared before the binding is attached to
 * root. The dirty flag only records whether the initial executeBindings pass has run.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.teldadex.R;

public class TeldadexExtraBinding extends CampaignItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Three ids fill slots 1 to 3 and slot 0 is the root CardView, which gives the count of 4
        // passed to mapBindings.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.ivTeldadexExtra, 1);
        viewsWithIds.put(R.id.tvTeldadexExtraTitle, 2);
        viewsWithIds.put(R.id.tvSpecial, 3);
    }

    public TeldadexExtraBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private TeldadexExtraBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root CardView from slot 0 is passed second, because the base constructor's parameter
        // order is what decides where each view goes.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (CardView) bindings[0]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            );
        // cardCampaign is the base-class field that receives the CardView argument. Its tag is
        // cleared before setRootTag links the binding to root.
        this.cardCampaign.setTag(null);
        setRootTag(root);
        // This lowers the all-ones initial value to 0x1 and schedules the first pass.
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
            // True only between construction or invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound; resetting the flags ends the pending state.
            mDirtyFlags = 0L;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is stored, and every id returns true.
        boolean variableSet = true;
        return variableSet;
    }
}
