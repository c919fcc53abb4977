/*
 * Concrete binding for a RelativeLayout holding a CardView and two AppCompatTextViews. The
 * constructor maps four slots, passes the card and both texts to CardTextBinding, and keeps the
 * outer layout privately. It then tags the root and schedules a first pass; dirtyFlags only marks
 * a pending pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.teldadex.R;

public class TjkCardBinding extends CardTextBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The id rootContainer maps to slot 1, which the constructor casts to CardView; the field
        // named rootContainer holds slot 0 instead.
        sViewsWithIds.put(R.id.rootContainer, 1);
        sViewsWithIds.put(R.id.tjkTV, 2);
        sViewsWithIds.put(R.id.tjkTVAbroad, 3);
    }

    private final RelativeLayout rootContainer;
    /**
     * -1 until invalidateAll in the constructor sets 1; a pass clears it to 0.
     */
    private long dirtyFlags = -1L;

    public TjkCardBinding(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    /**
     * Nothing is bound, so executeBindings() only clears the flags set by invalidateAll().
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    private TjkCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 and 3, tjkTV and tjkTVAbroad, are both AppCompatTextView, so their order here
        // decides which superclass field gets which text.
        super(bindingComponent, root, 0, (CardView) bindings[1], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3]);
        this.rootContainer = ((RelativeLayout) bindings[0]);
        this.rootContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
