/*
 * Data binding for a LinearLayout that holds an info card view and a text view, with no variables.
 * mapBindings fills a three-slot array from the static id table: root at 0, card at 1, text at 2.
 * The private constructor passes these to the superclass. Invalidation sets a single flag, and
 * executeBindings clears it without touching any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teldadex.R;
import com.teldadex.common.ui.view.infocard.InfoCardView;

public class InfoCardBinding extends ReservedFooterBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Both child views are found by id; their slot numbers must stay below the 3 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.viewInfoCard, 1);
        sViewsWithIds.put(R.id.tvInfo, 2);
    }

    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public InfoCardBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, sIncludes, sViewsWithIds));
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here, so field changes never schedule a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    private InfoCardBinding(DataBindingComponent component, View view, Object[] args) {
        // The superclass takes the text view (slot 2) before the info card (slot 1), the reverse
        // of slot order.
        super(component, view, 0
                , (TextView) args[2]
                , (InfoCardView) args[1]
                );
        this.rootLayout = (LinearLayout) args[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // invalidateAll sets the flag, so hasPendingBindings reports true until the first pass
        // clears it.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
