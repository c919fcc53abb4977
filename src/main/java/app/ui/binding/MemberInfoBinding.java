/*
 * Data-binding class for a member information form made of text inputs, image views, permission
 * texts, a confirm check box and a send button. It binds no variables and observes no fields, so
 * its only state is one dirty flag that invalidateAll sets and executeBindings clears. Its real
 * work is resolving forty view slots once in the constructor and handing them to the parent class.
 * The title bar at the top is wrapped in its own binding through TitleBarBinding2.bind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teldadex.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.binding2.TitleBarBinding2;

public class MemberInfoBinding extends MemberActivationBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Despite their names, mboundView1 holds slot 1, a ConstraintLayout, and mboundView2 holds
     * slot 0, the ScrollView root.
     */
    private final ConstraintLayout mboundView1;
    @NonNull
    private final ScrollView mboundView2;
    private long mDirtyFlags;

    public MemberInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Forty slots: slot 0 is the root, slot 1 the inner ConstraintLayout, and slots 2 through
        // 39 the views registered in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }

    private MemberInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2, the view with id top, is passed as a TitleBarBinding2 made by binding that view,
        // or as null when the slot is empty. Every other slot is passed as a cast view. The
        // argument order follows the parent constructor, not slot order.
        super(bindingComponent, root, 0, (CheckBox) bindings[38], (ConstraintLayout) bindings[17], (ConstraintLayout) bindings[9], (ConstraintLayout) bindings[21], (TextInputEditText) bindings[26], (TextInputEditText) bindings[7], (AppCompatImageView) bindings[12], (AppCompatImageView) bindings[20], (AppCompatImageView) bindings[24], (AppCompatImageView) bindings[27], (AppCompatImageView) bindings[28], (AppCompatImageView) bindings[8], (LinearLayout) bindings[5], (TextInputLayout) bindings[25], (TextInputLayout) bindings[6], (LinearLayout) bindings[32], (LinearLayout) bindings[37], (LinearLayout) bindings[29], (LinearLayout) bindings[30], (Button) bindings[39], (TextInputEditText) bindings[19], (TextInputEditText) bindings[14], (TextInputEditText) bindings[11], (TextInputEditText) bindings[23], (TextInputEditText) bindings[16], (TextInputLayout) bindings[18], (TextInputLayout) bindings[13], (TextInputLayout) bindings[10], (TextInputLayout) bindings[22], (TextInputLayout) bindings[15], bindings[2] != null ? TitleBarBinding2.bind((View) bindings[2]) : null, (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[35], (TextView) bindings[36], (TextView) bindings[34], (TextView) bindings[33], (TextView) bindings[31]);
        this.mDirtyFlags = -1;
        this.mboundView2 = (ScrollView) bindings[0];
        this.mboundView2.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only this binding's own flag is consulted. The title bar binding is not registered with
     * setContainedBinding, so its state is not checked here.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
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
        return false;
    }

    static {
        // No layouts are included, so sIncludes stays null and every slot from 2 up comes from
        // this id table.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top, 2);
        sViewsWithIds.put(R.id.tv_dear_member, 3);
        sViewsWithIds.put(R.id.tv_header, 4);
        sViewsWithIds.put(R.id.layout_member_info, 5);
        sViewsWithIds.put(R.id.layout_tckn, 6);
        sViewsWithIds.put(R.id.et_tckn, 7);
        sViewsWithIds.put(R.id.imgTcNoDelete, 8);
        sViewsWithIds.put(R.id.clNationality, 9);
        sViewsWithIds.put(R.id.tilNationality, 10);
        sViewsWithIds.put(R.id.tetNationality, 11);
        sViewsWithIds.put(R.id.imgDropDown, 12);
        sViewsWithIds.put(R.id.tilName, 13);
        sViewsWithIds.put(R.id.tetName, 14);
        sViewsWithIds.put(R.id.tilSurname, 15);
        sViewsWithIds.put(R.id.tetSurname, 16);
        sViewsWithIds.put(R.id.clBirthDate, 17);
        sViewsWithIds.put(R.id.tilBirthdate, 18);
        sViewsWithIds.put(R.id.tetBirthdate, 19);
        sViewsWithIds.put(R.id.imgDropdownBirthdate, 20);
        sViewsWithIds.put(R.id.clProfession, 21);
        sViewsWithIds.put(R.id.tilProfession, 22);
        sViewsWithIds.put(R.id.tetProfession, 23);
        sViewsWithIds.put(R.id.imgDropdownProfession, 24);
        sViewsWithIds.put(R.id.layout_password, 25);
        sViewsWithIds.put(R.id.et_password, 26);
        sViewsWithIds.put(R.id.imgPasswordDelete, 27);
        sViewsWithIds.put(R.id.imgPasswordTogglePassword, 28);
        sViewsWithIds.put(R.id.llDescription, 29);
        sViewsWithIds.put(R.id.llKVKKStatusDescription, 30);
        sViewsWithIds.put(R.id.tvTitleKVKK, 31);
        sViewsWithIds.put(R.id.llCommercialPermission, 32);
        sViewsWithIds.put(R.id.tvTitleCommercialPermission, 33);
        sViewsWithIds.put(R.id.tvPermSms, 34);
        sViewsWithIds.put(R.id.tvPermEmail, 35);
        sViewsWithIds.put(R.id.tvPermPhone, 36);
        sViewsWithIds.put(R.id.llConfirm, 37);
        sViewsWithIds.put(R.id.cb_confirm, 38);
        sViewsWithIds.put(R.id.send_button, 39);
    }

    /**
     * With no variables to apply, a rebind only clears the flag and leaves the views as the layout
     * set them up.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
