/*
 * Binds a LinearLayout whose three text views are found by id and passed to
 * ReserveCouponFooterBinding, which holds them as fields. The public constructor has
 * ViewDataBinding.mapBindings fill a four-slot array from viewsWithIds, with slot 0 as the root.
 * The private constructor then casts the slots and passes them up. The binding declares no
 * variables and observes nothing, so its dirty flags only record that a rebind was requested, and
 * executeBindings just clears them.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teldadex.R;

public class CouponMessageBinding extends ReserveCouponFooterBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        // Slots 1 to 3 must match the casts in the private constructor; the array size 4 given to
        // mapBindings covers these three plus the root in slot 0.
        viewsWithIds.put(R.id.tvMessage, 1);
        viewsWithIds.put(R.id.tvDetailedMessage, 2);
        viewsWithIds.put(R.id.tvMultipleCouponInfo, 3);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows the flags to 0x1.
     */
    private long dirtyFlags = -1L;

    private final LinearLayout rootLayout;

    public CouponMessageBinding(
            DataBindingComponent bindingComponent, @NonNull View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        4,
                        includedLayouts,
                        viewsWithIds));
    }

    private CouponMessageBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {

        // Slots reach the superclass out of id order: slot 2 is its first text view, slot 1 its
        // second and slot 3 its third.
        super(
                bindingComponent,
                root,
                0,
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[3]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Slot 0 is the root view itself; its tag is cleared and then replaced with this binding
        // by setRootTag.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId
    ) {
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
        boolean variableSet = true;
        return variableSet;
    }
}
