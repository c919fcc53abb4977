/*
 * Data binding for a new-member sign-up form that maps 29 views and nests the layout_kvk_buttons
 * layout as a KvkConditionsBinding. It has one bound variable, checked: setChecked, or
 * setVariable, stores the value, marks it dirty and requests a rebind. executeBindings then shows
 * or hides tilInputRatification from that value and runs the nested binding's pending work.
 * Changes from the nested binding, the checked variable and invalidateAll each set their own dirty
 * bit under this object's lock.
 */
package app.ui.binding;

import com.teldadex.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding2.ViewBindings;
import app.binding2.KvkConditionsBinding;

import com.teldadex.R;
import com.teldadex.view.ClearableEditText;
import com.google.android.material.textfield.TextInputLayout;

public class NewMemberBinding2 extends FormInputBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 means the nested binding changed, bit 2 means checked changed and bit 4 means
     * everything was invalidated.
     */
    private long mDirtyFlags;
    private final ScrollView mScrollRoot;

    static {
        // Sized to the 29 binding slots; the view in slot 1 includes layout_kvk_buttons, and that
        // layout's binding goes to slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(1, new String[]{"layout_kvk_buttons"}, new int[]{3}, new int[]{R.layout.layout_kvk_buttons});

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name, 4);
        sViewsWithIds.put(R.id.name_edit_id, 5);
        sViewsWithIds.put(R.id.surname, 6);
        sViewsWithIds.put(R.id.surname_edit_id, 7);
        sViewsWithIds.put(R.id.tc, 8);
        sViewsWithIds.put(R.id.tc_edit_id, 9);
        sViewsWithIds.put(R.id.edtNationatility, 10);
        sViewsWithIds.put(R.id.birth, 11);
        sViewsWithIds.put(R.id.birth_edit_id, 12);
        sViewsWithIds.put(R.id.phone, 13);
        sViewsWithIds.put(R.id.phone_edit_id, 14);
        sViewsWithIds.put(R.id.tilInputProfession, 15);
        sViewsWithIds.put(R.id.edtProfession, 16);
        sViewsWithIds.put(R.id.pass, 17);
        sViewsWithIds.put(R.id.pass_edit_id, 18);
        sViewsWithIds.put(R.id.iv_visibility, 19);
        sViewsWithIds.put(R.id.new_member_password_notice, 20);
        sViewsWithIds.put(R.id.pass_repeat, 21);
        sViewsWithIds.put(R.id.pass_repeat_edit_id, 22);
        sViewsWithIds.put(R.id.iv_repeat_visibility, 23);
        sViewsWithIds.put(R.id.tv_new_member_aydinlatma_metni, 24);
        sViewsWithIds.put(R.id.accept_agreement_layout, 25);
        sViewsWithIds.put(R.id.accept_agreement, 26);
        sViewsWithIds.put(R.id.accept_agreement_text, 27);
        sViewsWithIds.put(R.id.uye_ol_id, 28);
    }

    public NewMemberBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    private NewMemberBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // A localFieldCount of 1 reserves local field 0 for the nested KvkConditionsBinding from
        // slot 3. Slots 1 and 2 have no id in sViewsWithIds and are passed as a LinearLayout and a
        // TextInputLayout.
        super(bindingComponent, view, 1
                , (CheckBox) bindings[26]
                , (LinearLayout) bindings[25]
                , (TextView) bindings[27]
                , (TextInputLayout) bindings[11]
                , (EditText) bindings[12]
                , (EditText) bindings[10]
                , (EditText) bindings[16]
                , (ImageView) bindings[23]
                , (ImageView) bindings[19]
                , (KvkConditionsBinding) bindings[3]
                , (TextInputLayout) bindings[4]
                , (ClearableEditText) bindings[5]
                , (LinearLayout) bindings[1]
                , (TextView) bindings[20]
                , (TextInputLayout) bindings[17]
                , (ClearableEditText) bindings[18]
                , (TextInputLayout) bindings[21]
                , (ClearableEditText) bindings[22]
                , (TextInputLayout) bindings[13]
                , (ClearableEditText) bindings[14]
                , (TextInputLayout) bindings[6]
                , (ClearableEditText) bindings[7]
                , (TextInputLayout) bindings[8]
                , (ClearableEditText) bindings[9]
                , (TextInputLayout) bindings[15]
                , (TextInputLayout) bindings[2]
                , (TextView) bindings[24]
                , (Button) bindings[28]);
        // All bits are set until invalidateAll below replaces them with 4.
        this.mDirtyFlags = -1L;
        // Registers the nested binding as a child of this one, so its rebinds are driven from
        // here.
        this.setContainedBinding(this.kvkButtons);
        final ScrollView scrollView = (ScrollView) bindings[0];
        this.mScrollRoot = scrollView;
        scrollView.setTag(null);
        // These views have no id entry, so their tags are cleared once mapping is done.
        this.kvkButtonsContainer.setTag(null);
        this.tilInputRatification.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Checked after the lock is released, so this binding never holds its own lock while
        // calling into the child.
        if (this.kvkButtons.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone is enough for the next pass to re-apply the visibility, because it falls
            // inside the 6 mask.
            this.mDirtyFlags = 4L;
        }

        // Cascades to the child so the next pass rebinds both bindings.
        kvkButtons.invalidateAll();

        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onStateChanged((KvkConditionsBinding) object, fieldId);
        }

        return false;
    }

    @Override
    public void setChecked(Boolean checked) {
        // The value is stored before the dirty bit is set, so a pass that sees bit 2 also reads
        // the new value.
        this.checkedValue = checked;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        // Notifies property listeners before the rebind is requested.
        this.notifyPropertyChanged(28);

        super.requestRebind();
    }

    private boolean onStateChanged(KvkConditionsBinding sender, int fieldId) {
        // Only fieldId 0 marks bit 1 and asks for a rebind. Bit 1 lies outside the 6 mask, so such
        // a change only re-runs the nested binding.
        if (fieldId == 0) {

            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;

    }

    @Override
    protected void executeBindings() {

        long dirtyFlags;

        synchronized (this) {
            // The flags are read and cleared together under the lock. A setChecked call that lands
            // after this sets bit 2 again and gets its own pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        var checkedValue = this.checkedValue;

        // 2L: checked value changed, 4L: everything invalidated
        long flag = 6L & dirtyFlags;
        boolean q = false;
        if (flag != 0) {

            // safeUnbox turns null into false, so a null checked value hides the field. Example:
            // setChecked(true) sets bit 2, so flag = 6 & 2 = 2, q = true and tilInputRatification
            // is shown. A pass with only bit 1 gives flag = 0 and leaves the visibility as it was.
            q = ViewDataBinding.safeUnbox(checkedValue);
        }
        if (flag != 0) {
            ViewBindings.setVisible(this.tilInputRatification, q);
        }

        // Runs on every pass, whatever the flags are.
        ViewDataBinding.executeBindingsOn(kvkButtons);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false, telling the caller that this layout has no such variable. A
        // value that is not a Boolean makes the cast throw ClassCastException.
        if (BR.checked == variableId) {
            setChecked((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
