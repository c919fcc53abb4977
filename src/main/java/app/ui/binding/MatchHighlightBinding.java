/*
 * Binds a match highlight item, showing or hiding two coordinator containers from the side flags
 * of a HighlightModel. setHighlight stores the model, sets dirty bit 0x1 and requests a rebind;
 * invalidateAll sets bit 0x2; executeBindings takes and clears the bits under the lock and, if
 * either is set, passes isSideTwo and isSideOne to setAlphaVisible. The model arrives only through
 * setHighlight, or through setVariable with BR.highlight.
 */
package app.ui.binding;

import com.teldadex.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding2.ViewBindings;

import com.teldadex.R;
import com.teldadex.api.features.videohighlights.model.HighlightModel;

public class MatchHighlightBinding extends BroadcastHighlightItemBinding {

    // region private fields

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;


    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Slots 1 and 2 are not mapped by id; they hold the two coordinators that executeBindings
        // updates and are found through their layout tags.
        viewsWithIds.put(R.id.home_cell,3);
        viewsWithIds.put(R.id.home_icon, 4);
        viewsWithIds.put(R.id.cardviewTime, 5);
        viewsWithIds.put(R.id.minute, 6);
        viewsWithIds.put(R.id.away_cell, 7);
        viewsWithIds.put(R.id.away_icon, 8);
    }

    private long dirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;

    // endregion

    // region constructor

    public MatchHighlightBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root in slot 0, the two tagged coordinators in 1 and 2, and the six
        // mapped ids in 3 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }

    private MatchHighlightBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[7]
                , (ImageView) bindings[8]
                , (CoordinatorLayout) bindings[2]
                , (CoordinatorLayout) bindings[1]
                , (CoordinatorLayout) bindings[5]
                , (LinearLayout) bindings[3]
                , (ImageView) bindings[4]
                , (TextView) bindings[6]
        );

        // Their tags are cleared after mapping, as these are the views executeBindings changes.
        leftCoordinator.setTag(null);
        centerCoordinator.setTag(null);

        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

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
            // Sets only bit 0x2, which the 0x3 mask in executeBindings still catches, so a full
            // invalidation reapplies visibility from the current model.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object localFieldObj, int mineFieldId) {
        return false;
    }
    // endregion

    // region binding

    @Override
    public void setHighlight(@Nullable HighlightModel highlight) {
        this.mHighlight = highlight;
        synchronized(this) {
            // Or-ing in 0x1 keeps any bit already pending from invalidateAll.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock lets a change arriving during binding set
        // a new bit for the next pass instead of being lost.
        long dirtyFlagsLocal = 0;
        synchronized (this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        HighlightModel highlight1 = mHighlight;
        boolean hrMatchHighlightAwayVisible = false;
        boolean hrMatchHighlightHomeVisible = false;

        if ((dirtyFlagsLocal & 0x3L) != 0) {

                // With a null model both flags stay false, so false is passed for both containers.
                if (highlight1 != null) {

                    // read hrMatchHighlightAwayVisible
                    hrMatchHighlightAwayVisible = highlight1.isSideTwo();
                    // read hrMatchHighlightHomeVisible
                    hrMatchHighlightHomeVisible = highlight1.isSideOne();
                }
        }
        if ((dirtyFlagsLocal & 0x3L) != 0) {
            // The away flag (isSideTwo) drives leftCoordinator and the home flag (isSideOne)
            // drives centerCoordinator; for example isSideOne true and isSideTwo false passes
            // false for left and true for center.
            ViewBindings.setAlphaVisible(this.leftCoordinator, hrMatchHighlightAwayVisible);
            ViewBindings.setAlphaVisible(this.centerCoordinator, hrMatchHighlightHomeVisible);
        }
    }

    // endregion

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.highlight == variableId) {
            // A value of another type fails the cast with ClassCastException; null passes and sets
            // the model to null.
            setHighlight((HighlightModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
