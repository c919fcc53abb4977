/*
 * Concrete data binding for a dialog layout that maps seven id-tagged views onto the
 * FragmentDialogHrSaveCouponNameBinding constructor and keeps the root LinearLayout to itself.
 * Views are gathered by mapBindings in the public constructor and cast in the private one. The
 * binding has no variables, so its dirty flag only records whether the initial executeBindings
 * pass is still pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.teldadex.R;
import com.google.android.material.textfield.TextInputLayout;

public class CouponDialogBinding extends FragmentDialogHrSaveCouponNameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Ids fill slots 1 to 7 and slot 0 holds the root, which gives the count of 8 passed to
        // mapBindings.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_close, 1);
        viewsWithIds.put(R.id.tv_main_message, 2);
        viewsWithIds.put(R.id.view_text_input_layout, 3);
        viewsWithIds.put(R.id.et_coupon_name, 4);
        viewsWithIds.put(R.id.ll_success_buttons, 5);
        viewsWithIds.put(R.id.btn_gray, 6);
        viewsWithIds.put(R.id.btn_yellow, 7);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public CouponDialogBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }
    private CouponDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order is set by the base constructor's parameters, not by slot number: the two buttons
        // from slots 6 and 7 come first. Same-typed slots such as the two Buttons or the two
        // TextViews would compile if swapped and bind the wrong views.
        super(bindingComponent, root, 0
            , (Button) bindings[6]
            , (Button) bindings[7]
            , (AppCompatEditText) bindings[4]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextInputLayout) bindings[3]
            );
        // The root is not passed to the base class. It is kept here so its tag can be cleared
        // before setRootTag links this binding to root.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only flag 0, the one flag in the mapping below, and requestRebind then
            // schedules executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings has cleared the flag.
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
            // Nothing is bound; resetting to zero marks the pending pass as done.
            mDirtyFlags = 0L;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is stored, and any variableId returns true.
        boolean variableSet = true;
        return variableSet;
    }
}
