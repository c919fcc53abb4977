/*
 * Concrete binding for the one-time-code verification layout, built on OtpLayoutBinding.
 * mapBindings fills a 14-slot array, with the root at index 0 and the thirteen views from viewIds
 * at indices 1 to 13. The private constructor casts those slots into the parent's view fields, in
 * the parent constructor's parameter order. No variables are bound, and the dirty flag only
 * records whether a rebind is pending.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ids.IdRes;

import com.teldadex.common.ui.verification.OtpEditText;

public class OtpVerificationBinding2 extends OtpLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * The indices here are read by the casts below, for example etOtp at 7 is cast to OtpEditText
     * and btnNewPhoneNumber at 13 is passed second.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();

        static {
            viewIds.put(IdRes.constraintLayout, 1);
            viewIds.put(IdRes.appCompatImageView, 2);
            viewIds.put(IdRes.tvTitle, 3);
            viewIds.put(IdRes.tvDescription, 4);
            viewIds.put(IdRes.tvDescriptionSub, 5);
            viewIds.put(IdRes.tvRemainingTime, 6);
            viewIds.put(IdRes.etOtp, 7);
            viewIds.put(IdRes.tvErrorMessage, 8);
            viewIds.put(IdRes.viewLine, 9);
            viewIds.put(IdRes.btnVerifyCode, 10);
            viewIds.put(IdRes.containerButton, 11);
            viewIds.put(IdRes.btnReSendCode, 12);
            viewIds.put(IdRes.btnNewPhoneNumber, 13);
        }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so execution only clears the pending flag.
            this.dirtyFlags = 0;
        }
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private long dirtyFlags = -1L;
    private OtpVerificationBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from slot order: bindings[13], [12] and [10] are passed as the
        // three buttons before clRoot at [1]. This matches the parent constructor, not viewIds.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[2]
                , (AppCompatButton) bindings[13],
                (AppCompatButton) bindings[12],
                (AppCompatButton) bindings[10],
                (ConstraintLayout) bindings[1],
                (LinearLayout) bindings[11],
                (OtpEditText)bindings[7],
                (NestedScrollView) bindings[0]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[5]
                , (TextView) bindings[8]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[3]
                , (View) bindings[9] );

        // Clears the tag on the parent's nestedScrollView field before setRootTag links this
        // binding to root.
        this.nestedScrollView.setTag(null);
        setRootTag(root);

        // Replaces the initial -1L flags with 0x1 and schedules the first rebind.
        invalidateAll();
    }

    public OtpVerificationBinding2(DataBindingComponent bindComponent, @NonNull View root) {
        // 14 slots: the root plus the thirteen entries in viewIds.
        this(bindComponent, root, ViewDataBinding.mapBindings(bindComponent, root, 14, includes, viewIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
