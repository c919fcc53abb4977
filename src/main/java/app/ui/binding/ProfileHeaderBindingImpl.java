/*
 * Concrete data binding for a profile header layout with a logo, login and register buttons, a
 * balance area, a message icon with an unread count, and member details. The constructor maps 17
 * view IDs to slots 1 to 17, lets ViewDataBinding fill an 18-slot array from the view tree, and
 * passes the views to FragmentBaseBinding in that class's parameter order. No variables or
 * expressions are declared, so the dirty flag only records a pending pass, and running the pass
 * clears it.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teldadex.R;

public class ProfileHeaderBindingImpl extends FragmentBaseBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Values are slot indexes; slot 0 is reserved for the root RelativeLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_logo, 1);
        sViewsWithIds.put(R.id.login_register_button_container, 2);
        sViewsWithIds.put(R.id.btn_register, 3);
        sViewsWithIds.put(R.id.btn_login, 4);
        sViewsWithIds.put(R.id.user_info_container, 5);
        sViewsWithIds.put(R.id.llBalanceView, 6);
        sViewsWithIds.put(R.id.bakiye_txt, 7);
        sViewsWithIds.put(R.id.ivVisible, 8);
        sViewsWithIds.put(R.id.moneyValue, 9);
        sViewsWithIds.put(R.id.my_account_layout, 10);
        sViewsWithIds.put(R.id.rlMessageNotification, 11);
        sViewsWithIds.put(R.id.ivMessageNotification, 12);
        sViewsWithIds.put(R.id.tvUnreadMsgCount, 13);
        sViewsWithIds.put(R.id.member_image, 14);
        sViewsWithIds.put(R.id.member_no_txt, 15);
        sViewsWithIds.put(R.id.memberidValue, 16);
        sViewsWithIds.put(R.id.arrow, 17);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ProfileHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the root slot plus the 17 mapped views; a mapped view absent from the layout
        // leaves its slot null, and the casts below pass that null through.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ProfileHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so slot 17 comes first; swapping two
        // arguments of the same type would still compile and bind the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (com.teldadex.view.OswaldBTextView) bindings[4]
            , (com.teldadex.view.OswaldBTextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag once mapping is done; setRootTag then attaches this binding to the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use; requestRebind schedules executeBindings.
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
        // Accepts any ID and stores nothing, since the layout declares no variables.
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
            // There are no expressions to apply, so a pass only resets the flag to zero.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
