/*
 * Binds a coupon-information item layout whose views carry no binding expressions. The public
 * constructor has mapBindings collect the root and 27 id-registered views into a 28-slot array,
 * and the private constructor casts those slots into the order the superclass constructor expects.
 * executeBindings only clears dirtyFlags, so hasPendingBindings turns false after the first pass
 * and stays false until invalidateAll is called again.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teldadex.R;

public class CouponInfoBinding2 extends ItemHrPreparedCouponBinding {

    // region private fields

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Each id maps to its slot in the bindings array; slot 0 is reserved for the root, so the
        // ids start at 1.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.coupon_info_layout, 1);
        viewsWithIds.put(R.id.icon_ortak6li, 2);
        viewsWithIds.put(R.id.editor_name, 3);
        viewsWithIds.put(R.id.editor_name_title, 4);
        viewsWithIds.put(R.id.coupon_status, 5);
        viewsWithIds.put(R.id.coupon_type, 6);
        viewsWithIds.put(R.id.coupon_info_divider, 7);
        viewsWithIds.put(R.id.table, 8);
        viewsWithIds.put(R.id.line,  9);
        viewsWithIds.put(R.id.results_layout, 10);
        viewsWithIds.put(R.id.line_start_result,  11);
        viewsWithIds.put(R.id.results, 12);
        viewsWithIds.put(R.id.results_tv, 13);
        viewsWithIds.put(R.id.line_end_result,14);
        viewsWithIds.put(R.id.brAfterLabel, 15);
        viewsWithIds.put(R.id.brBeforeStatus, 16);
        viewsWithIds.put(R.id.talmetra_name_title,17);
        viewsWithIds.put(R.id.talmetra_name, 18);
        viewsWithIds.put(R.id.quantity_text, 19);
        viewsWithIds.put(R.id.quantity, 20);
        viewsWithIds.put(R.id.tvCouponAmountText, 21);
        viewsWithIds.put(R.id.tvCouponAmount, 22);
        viewsWithIds.put(R.id.tvPartialCouponAmountText, 23);
        viewsWithIds.put(R.id.ivBrasaTraInfoIcon, 24);
        viewsWithIds.put(R.id.tvPartialCouponAmount, 25);
        viewsWithIds.put(R.id.btn_play_now, 26);
        viewsWithIds.put(R.id.tv_status_label, 27);

    }

    /**
     * Starts with all bits set so the binding reports pending work even before the constructor's
     * invalidateAll runs.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;

    // endregion

    // region constructor

    public CouponInfoBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 28 is the root in slot 0 plus the 27 ids registered in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, includes, viewsWithIds));
    }

    private CouponInfoBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Passes 0 local fields because nothing here is observable; the casts follow the
        // superclass parameter order, not slot order, so slots 15 and 16 go in first, and
        // renumbering the static map would hand views to the wrong fields.
        super(bindingComponent, root, 0
                , (Barrier) bindings[15]
                , (Barrier) bindings[16]
                , (Button) bindings[26]
                , (View) bindings[7]
                , (ConstraintLayout) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[18]
                , (TextView) bindings[17]
                , (ImageView) bindings[2]
                , (ImageView) bindings[24]
                , (View) bindings[9]
                , (View) bindings[14]
                , (View) bindings[11]
                , (TextView) bindings[20]
                , (TextView) bindings[19]
                , (TextView) bindings[12]
                , (ConstraintLayout) bindings[10]
                , (TextView) bindings[13]
                , (LinearLayout) bindings[8]
                , (TextView) bindings[22]
                , (TextView) bindings[21]
                , (TextView) bindings[25]
                , (TextView) bindings[23]
                , (TextView) bindings[27]);

        rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag the inflated layout left on the root, once mapping has used it.
        rootLayout.setTag(null);

        // Links the root view to this binding so the binding can later be retrieved from the view.
        setRootTag(root);
        invalidateAll();
    }

    // endregion

    // region overrides

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x2 is used; any nonzero value keeps hasPendingBindings true until
            // executeBindings resets it.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object localFieldObj, int localFieldType) {
        // No observable fields are registered, so no change is ever handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    // endregion

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as accepted, although no value is stored or bound.
        boolean variableSet = true;
        return variableSet;
    }
}
