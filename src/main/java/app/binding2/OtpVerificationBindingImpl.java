/*
 * Concrete data binding for the Otp verification layout. The static block numbers thirteen ids as
 * slots 1 to 13, mapBindings fills a fourteen-slot array with the root in slot 0, and the private
 * constructor hands each slot to OtpVerificationBinding in its parameter order. No variables or
 * observed fields exist, so a dirty flag raised by invalidateAll and cleared by executeBindings is
 * the only state.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teldadex.common.ui.verification.OtpEditText;

import app.res.ids.IdRes;

public class OtpVerificationBindingImpl extends OtpVerificationBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1. The constructor's invalidateAll resets it to 1 and executeBindings resets it
     * to 0, which is the value hasPendingBindings tests.
     */
    private long dirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes.constraintLayout, 1);
        sViewsWithIds.put(IdRes.tvTitle, 2);
        sViewsWithIds.put(IdRes.appCompatImageView, 3);
        sViewsWithIds.put(IdRes.ivPhoneLogo, 4);
        sViewsWithIds.put(IdRes.tvDescription, 5);
        sViewsWithIds.put(IdRes.tvRemainingTime, 6);
        sViewsWithIds.put(IdRes.etOtp, 7);
        sViewsWithIds.put(IdRes.tvErrorMessage, 8);
        sViewsWithIds.put(IdRes.viewLine, 9);
        sViewsWithIds.put(IdRes.btnVerifyCode, 10);
        sViewsWithIds.put(IdRes.containerButton, 11);
        sViewsWithIds.put(IdRes.btnReSendCode, 12);
        sViewsWithIds.put(IdRes.btnNewEmailAddress, 13);
    }

    public OtpVerificationBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the root slot plus the thirteen ids mapped above, so it must grow with the map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private OtpVerificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices follow the superclass signature. For example, the first argument,
        // appCompatImageView, reads slot 3 because the static block gives that id 3, and
        // nestedScrollView reads slot 0, the root.
        super(bindingComponent, root, 0,
                (AppCompatImageView) bindings[3],
                (AppCompatButton) bindings[13],
                (AppCompatButton) bindings[12],
                (AppCompatButton) bindings[10],
                (ConstraintLayout) bindings[1],
                (LinearLayout) bindings[11],
                (OtpEditText) bindings[7],
                (AppCompatImageView) bindings[4],
                (NestedScrollView) bindings[0],
                (AppCompatTextView) bindings[5],
                (TextView) bindings[8],
                (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[2],
                (View) bindings[9]);

        // Clears the tag on the root view, which in this layout is nestedScrollView. setRootTag
        // then records this binding on that same root.
        nestedScrollView.setTag(null);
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
            dirtyFlags = 1;
        }
        // requestRebind schedules executeBindings for later, so hasPendingBindings stays true
        // until that pass runs.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
