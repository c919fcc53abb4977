/*
 * Binds a popup layout with a close control, message and warning texts, share views and two
 * buttons, and has no data variables. The constructor maps thirteen id'd views into an array and
 * passes them to the parent. Because nothing is bound, the invalidate and execute cycle only sets
 * and clears the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teldadex.R;

public class BrasaTraPopupBinding extends BrasaTraSuccessBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 13 are assigned here, and slot 0 is the root. The constructor's array size of
        // 14 must cover the highest slot plus one.
        sViewsWithIds.put(R.id.tv_close, 1);
        sViewsWithIds.put(R.id.iv_icon, 2);
        sViewsWithIds.put(R.id.tv_popup_message, 3);
        sViewsWithIds.put(R.id.tv_popup_warning_1, 4);
        sViewsWithIds.put(R.id.tv_popup_warning_2, 5);
        sViewsWithIds.put(R.id.tvBulletinSharedPlayDescription, 6);
        sViewsWithIds.put(R.id.tvShortUrl, 7);
        sViewsWithIds.put(R.id.tvShareBrasaTraInfo, 8);
        sViewsWithIds.put(R.id.ll_success_buttons, 9);
        sViewsWithIds.put(R.id.btn_gray, 10);
        sViewsWithIds.put(R.id.btn_yellow, 11);
        sViewsWithIds.put(R.id.frShareBrasaTra, 12);
        sViewsWithIds.put(R.id.tvShareBrasaTra, 13);
    }

    /**
     * Starts with all bits set, so the view is pending until the first pass clears it.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    public BrasaTraPopupBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private BrasaTraPopupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order. The list
        // starts with bindings[10] and bindings[11], and a mismatch would fail with
        // ClassCastException or wire the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[11]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there are no variables to track separately.
                mDirtyFlags = 1;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        // There is nothing to apply, so this only resets the flags. hasPendingBindings then
        // returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true whatever the id is, and the value is ignored.
        boolean variableSet = true;
        return variableSet;
    }
}
