/*
 * Fills the long-description item from a DescriptionLong. Its spanned text goes into both text
 * views, its type decides which of the two is visible, and its extra-spacing flag shows or hides a
 * divider. setDescription stores the model and marks bit 0x1 dirty, and invalidateAll sets bit
 * 0x2. requestRebind later runs executeBindings, which copies and clears the flags under a lock
 * and reapplies every view when either bit is set. The constructor resolves four views from the
 * inflated tree and forces a first full pass.
 */
package raffle.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bridator.navigation.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.binding2.ViewBindings;

import com.teldadex.raffle.api.models.DescriptionLong;
import com.teldadex.raffle.api.models.DescriptionLongType;

public class DescriptionLongBindingImpl extends DescriptionLongBinding  {

    /**
     * There are no included layouts and no id-mapped views, so all four views are located by their
     * binding tags, at slots 0 to 3.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout rootLayout;
    private final View divider;
    /**
     * Dirty bits are 0x1 for a changed description and 0x2 for a full refresh. The field starts as
     * all ones so bindings are pending until the constructor narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public DescriptionLongBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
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
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void setDescription(DescriptionLong Description) {
        this.mDescription = Description;
        synchronized(this) {
            // Flag updates share this object's lock with executeBindings, so a change made during
            // a pass is kept for the next one instead of being cleared.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.description);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot, then clear: anything marked after this point stays dirty and triggers
            // another pass.
            mDirtyFlags = 0;
        }
        DescriptionLong description = mDescription;
        boolean hasExtraSpacing = false;
        Spanned descriptionToTextSpanned = null;
        DescriptionLongType descriptionGetType = null;
        boolean descriptionGetTypeCOM_TELDADEX_RAFFLE_API_MODELS_DESCRIPTIONLONGTYPE_HEAD_LINE = false;
        boolean descriptionGetTypeCOM_TELDADEX_RAFFLE_API_MODELS_DESCRIPTIONLONGTYPE_HEAD_LINE2 = false;

        // Mask 0x3 covers both the description bit and the full-refresh bit, so either one
        // recomputes all values.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null description every local keeps its default: no text, no divider, and a
            // null type, which does not equal HEAD_LINE.
            if( description != null) {
                // read description.hasExtraSpacing
                hasExtraSpacing = description.isHasExtraSpacing();
                // read description.toSpanned
                descriptionToTextSpanned = description.toSpanned();
                // read description.getType()
                descriptionGetType = description.getType();
            }


            // read descriptionGetType != HEAD_LINE
            descriptionGetTypeCOM_TELDADEX_RAFFLE_API_MODELS_DESCRIPTIONLONGTYPE_HEAD_LINE = (descriptionGetType) != (DescriptionLongType.HEAD_LINE);
            // read descriptionGetType == HEAD_LINE
            descriptionGetTypeCOM_TELDADEX_RAFFLE_API_MODELS_DESCRIPTIONLONGTYPE_HEAD_LINE2 = (descriptionGetType) == (DescriptionLongType.HEAD_LINE);
        }
        // Worked case: type HEAD_LINE hides titleText and shows valueText, while any other type,
        // or a null description, does the reverse. Both views receive the same spanned text, so
        // only the visible one displays it.
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindings.setVisible(this.titleText, descriptionGetTypeCOM_TELDADEX_RAFFLE_API_MODELS_DESCRIPTIONLONGTYPE_HEAD_LINE);
            TextViewBindingAdapter.setText(this.titleText, descriptionToTextSpanned);
            ViewBindings.setVisible(this.valueText, descriptionGetTypeCOM_TELDADEX_RAFFLE_API_MODELS_DESCRIPTIONLONGTYPE_HEAD_LINE2);
            TextViewBindingAdapter.setText(this.valueText, descriptionToTextSpanned);
            // The divider follows hasExtraSpacing, which stays false whenever the description is
            // null.
            ViewBindings.setVisible(this.divider, hasExtraSpacing);
        }
    }

    /**
     * mapBindings fills the slots as follows: 0 is the root LinearLayout, 1 the divider, 2
     * valueText and 3 titleText. Each view's tag is cleared afterwards, dropping the lookup tag
     * used to find it.
     */
    private DescriptionLongBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.titleText.setTag(null);
        this.valueText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.divider = (android.view.View) bindings[1];
        this.divider.setTag(null);
        setRootTag(root);
        // Starts with a full refresh so the views are set once even if setDescription is never
        // called.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the description variable id is accepted. A value that is not a DescriptionLong
        // throws ClassCastException, and any other id returns false without changes.
        if (BR.description == variableId) {
            setDescription((DescriptionLong) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
