/*
 * Binds a notification row to the fields of its superclass: a LinearLayout root, a header, a type
 * label and a ToggleButton. It declares no variables. The constructor maps four slots, clears the
 * root's tag and schedules one bind. executeBindings only clears pendingFlags, so this class never
 * sets the toggle state or any text.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teldadex.R;

public class NotificationSwitchBinding extends CouponToggleBinding {

    private static final ViewDataBinding.IncludedLayouts bindingInclude = null;
    private static final SparseIntArray viewIdsToIndex;

    private long pendingFlags = -1;

    static {
        // Slot 0 is the root; slots 1–3 are found by these ids.
        viewIdsToIndex = new SparseIntArray();
        viewIdsToIndex.put(R.id.tv_notification_header, 1);
        viewIdsToIndex.put(R.id.txt_notification_type, 2);
        viewIdsToIndex.put(R.id.notification_switch_button, 3);
    }

    public NotificationSwitchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, bindingInclude, viewIdsToIndex));
    }

    private NotificationSwitchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The toggle from slot 3 is passed before the two text views, following the superclass's
        // parameter order.
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (ToggleButton) bindings[3], (TextView) bindings[1], (TextView) bindings[2]);
        // container is the inherited field set from slot 0.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is reported as set, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }
}
