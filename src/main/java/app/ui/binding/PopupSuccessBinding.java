/*
 * Concrete binding for a popup layout with a close text, an icon, a message, a button row and two
 * buttons. It declares no variables, so executeBindings only clears the dirty flags. mapBindings
 * finds the views once through the id-to-slot table, and they are passed to the parent in the
 * parent's own argument order.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teldadex.R;

public class PopupSuccessBinding extends CouponNameSuccessDialogBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private long mDirtyFlags;

    private final LinearLayout mboundView0;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 6 follow this table and slot 0 is the root LinearLayout, which is why
        // mapBindings is asked for 7 entries.
        sViewsWithIds.put(R.id.tv_close, 1);
        sViewsWithIds.put(R.id.iv_icon, 2);
        sViewsWithIds.put(R.id.tv_popup_message, 3);
        sViewsWithIds.put(R.id.ll_success_buttons, 4);
        sViewsWithIds.put(R.id.btn_gray, 5);
        sViewsWithIds.put(R.id.btn_yellow, 6);
    }

    public PopupSuccessBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    private PopupSuccessBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The parent expects the gray button, the yellow button, the icon, the button row, the
        // close text and the message. The slots are therefore read in the order 5, 6, 2, 4, 1, 3.
        // Changing the table without changing these casts fails with ClassCastException.
        super(bindingComponent, view, 0, (Button) objArr[5], (Button) objArr[6], (ImageView) objArr[2], (LinearLayout) objArr[4], (TextView) objArr[1], (TextView) objArr[3]);
        // -1 marks every bit dirty until invalidateAll narrows it to 1 and schedules the first
        // rebind.
        this.mDirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.mboundView0 = linearLayout;
        linearLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
