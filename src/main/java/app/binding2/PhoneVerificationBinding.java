/*
 * Data binding for a phone number entry layout; it passes twelve views to the PhoneInputBinding
 * constructor. The public constructor lets mapBindings fill a twelve-slot array: slot 0 is the
 * root NestedScrollView and slots 1 to 11 are the ids in sViewsWithIds. The private constructor
 * forwards those slots in the superclass's parameter order. With no variables or observed fields,
 * mDirtyFlags, guarded by this object's lock, only records whether invalidateAll has run since the
 * last executeBindings.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.res.ids.IdRes;

import com.teldadex.common.ui.verification.phone.CustomTextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class PhoneVerificationBinding extends PhoneInputBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    public PhoneVerificationBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private PhoneVerificationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes views in its own order, not slot order. For example, slot 11
        // (btnSendSms) goes second and slot 0, the root, goes seventh. Changing a slot number here
        // hands a view to the wrong field or fails the cast.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[2], (AppCompatButton) bindings[11], (ConstraintLayout) bindings[1], (FrameLayout) bindings[5], (CustomTextInputEditText) bindings[7], (ImageView) bindings[8], (NestedScrollView) bindings[0], (TextInputLayout) bindings[6], (AppCompatTextView) bindings[4], (TextView) bindings[9], (AppCompatTextView) bindings[3], (View) bindings[10]);
        // -1 sets every bit; invalidateAll just below replaces it with 1 and requests a rebind.
        this.mDirtyFlags = -1;
        // rootScroll is a superclass field whose tag is cleared after mapping; setRootTag then
        // stores this binding on root.
        this.rootScroll.setTag(null);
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
        // Nothing is observed, so no change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to write to the views, so executing only clears the flag, which makes
        // hasPendingBindings return false.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Example: the view with id etPhoneNumber lands in slot 7 and is passed to the superclass
        // as the CustomTextInputEditText.
        sparseIntArray.put(IdRes.constraintLayout, 1);
        sViewsWithIds.put(IdRes.appCompatImageView, 2);
        sViewsWithIds.put(IdRes.tvTitle, 3);
        sViewsWithIds.put(IdRes.tvDescription, 4);
        sViewsWithIds.put(IdRes.containerEditText, 5);
        sViewsWithIds.put(IdRes.tilPhone, 6);
        sViewsWithIds.put(IdRes.etPhoneNumber, 7);
        sViewsWithIds.put(IdRes.ivClear, 8);
        sViewsWithIds.put(IdRes.tvErrorMessage, 9);
        sViewsWithIds.put(IdRes.viewLine, 10);
        sViewsWithIds.put(IdRes.btnSendSms, 11);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
