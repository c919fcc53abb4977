/*
 * Concrete binding for the email entry layout, which has no bindable variables. mapBindings fills
 * a 13-slot array: index 0 is the root NestedScrollView and indices 1 to 12 come from viewIds. The
 * private constructor casts each slot to the type the base constructor expects, in that
 * constructor's parameter order. executeBindings only clears the dirty flags.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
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

import com.teldadex.common.ui.verification.phone.CustomTextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class EmailInputBindingImpl extends EmailInputBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * The slot numbers here are read by the casts below. For example, appCompatImageView at 2
     * becomes btnBack and constraintLayout at 1 becomes clRoot, so ids and indices must change
     * together.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();

        static {
            viewIds.put(IdRes.constraintLayout, 1);
            viewIds.put(IdRes.appCompatImageView, 2);
            viewIds.put(IdRes.tvTitle, 3);
            viewIds.put(IdRes.ivPhoneLogo, 4);
            viewIds.put(IdRes.tvDescription, 5);
            viewIds.put(IdRes.containerEditText, 6);
            viewIds.put(IdRes.tilEmail, 7);
            viewIds.put(IdRes.etEmail, 8);
            viewIds.put(IdRes.ivClear, 9);
            viewIds.put(IdRes.tvErrorMessage, 10);
            viewIds.put(IdRes.viewLine, 11);
            viewIds.put(IdRes.btnSendSms, 12);
        }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no bound expressions, so a run only marks the binding clean.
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
            // Sets one dirty bit and requests a rebind. hasPendingBindings stays true until
            // executeBindings clears the bit.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The initial -1L is overwritten by invalidateAll at the end of the constructor, because field
     * initializers run right after super() returns.
     */
    private long dirtyFlags = -1L;
    private EmailInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, not the slot numbers: bindings[2], [12] and
        // [1] come first, and the root at [0] is passed eighth as rootScroll.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[2]
                , (AppCompatButton) bindings[12],
                (ConstraintLayout) bindings[1],
                (FrameLayout) bindings[6],
                (CustomTextInputEditText)bindings[8],
                (ImageView) bindings[9],
                (AppCompatImageView) bindings[4],
                (NestedScrollView) bindings[0]
                , (TextInputLayout) bindings[7]
                , (AppCompatTextView) bindings[5]
                , (TextView) bindings[10]
                , (AppCompatTextView) bindings[3]
                , (View) bindings[11] );

        // rootScroll is bindings[0], the root itself. Its tag is cleared before setRootTag
        // attaches this binding to root.
        this.rootScroll.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    public EmailInputBindingImpl(DataBindingComponent bindComponent, @NonNull View root) {
        // 13 slots: the root plus the twelve ids in viewIds.
        this(bindComponent, root, ViewDataBinding.mapBindings(bindComponent, root, 13, includes, viewIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
