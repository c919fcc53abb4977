/*
 * Maps a panel with no data variables: a LinearLayout root holding a radio group and three radio
 * buttons. The id map fills slots 1 to 4 by resource id, the superclass takes those four views,
 * and this class keeps only the root from slot 0. Since nothing is bound, a rebind pass just
 * clears the dirty bits.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teldadex.R;

public class LoginRadioBinding extends LoginSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the group and slots 2 to 4 the buttons; the count 5 passed to mapBindings
        // leaves slot 0 for the root.
        sViewsWithIds.put(R.id.login_radio_group, 1);
        sViewsWithIds.put(R.id.keep_login_rb, 2);
        sViewsWithIds.put(R.id.ask_login_rb, 3);
        sViewsWithIds.put(R.id.biometricRb, 4);
    }

    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1;

    public LoginRadioBinding(@NonNull DataBindingComponent bindingComponent,
                             @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LoginRadioBinding(DataBindingComponent bindingComponent, View root,
                              Object[] bindings) {
        // The buttons go to the superclass in slot order 3, 4, 2, then the group from slot 1.
        super(bindingComponent, root, 0
                , (RadioButton) bindings[3]
                , (RadioButton) bindings[4]
                , (RadioButton) bindings[2]
                , (RadioGroup) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single full-refresh bit; hasPendingBindings stays true until executeBindings
            // clears it.
            dirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }
}
