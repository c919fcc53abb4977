/*
 * Binds a course-type item, a selected flag and a position onto a row of three text views inside a
 * ConstraintLayout. Each setter stores its value, sets that variable's dirty bit under the lock,
 * notifies listeners and requests a rebind. executeBindings later snapshots and clears the bits
 * and updates only the views whose inputs changed. Bit 0x8 means all variables and sits in every
 * mask, so the first pass after construction sets every view. HorseUiMapper supplies colors and
 * background for the item, and position drives the name view.
 */
package app.ui.binding;

import com.teldadex.BR;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.binding2.ViewBindings;

public class CouponInfoBinding extends HrAgfColumnSelectionBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, mapBindings fills its 4 slots without any id lookups.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;
    public CouponInfoBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CouponInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.nameView.setTag(null);
        this.valueView.setTag(null);
        this.rankView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 stands for all variables. Each mask in executeBindings includes it, so a
                // full invalidate refreshes every view.
                mDirtyFlags = 0x8L;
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
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void setItem(@androidx.annotation.Nullable com.teldadex.bulletin.data.model.CourseType Item) {
        this.item = Item;
        synchronized(this) {
            // 0x4 marks the item. Mask 0xc picks it up to recompute the text color and background.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    @SuppressWarnings("unchecked")
    public void setSelected(boolean selected) {
        this.selected = selected;
        synchronized(this) {
            // 0x1 marks selected. Mask 0x9 picks it up to restyle the typefaces and the root's
            // selected state.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Bits are copied and zeroed under the lock. A setter that runs during this pass then sets
        // fresh bits and requests another rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Fields are read once into locals so every view in this pass sees the same values.
        boolean selected = this.selected;
        java.lang.Integer position = this.position;
        com.teldadex.bulletin.data.model.CourseType Item = this.item;

        int trackColorIcon = 0;
        boolean positionInteger0Int0 = false;
        java.lang.String positionToString = null;
        int trackBackgroundDrawable = 0;
        int positionInteger0 = 0;

        if ((dirtyFlags & 0x9L) != 0) {

            if ((dirtyFlags & 0x9L) != 0) {
                if (selected) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // 0xa is the position bit 0x2 or the invalidate-all bit.
        if ((dirtyFlags & 0xaL) != 0) {

            // read position
            positionInteger0 = ViewDataBinding.safeUnbox(position);
            // read position != null ? position.toString() : null
            if (position != null) {
                positionToString = position.toString();
            }
            positionInteger0Int0 = positionInteger0 > 0;
        }
        // Both values are resource ids from HorseUiMapper. A null item is handed to the mapper
        // unchanged.
        if ((dirtyFlags & 0xcL) != 0) {

            // read HorseUiMapper.getTrackTextColor(Item)
            trackColorIcon = app.bulletin.util.HorseUiMapper.getTrackTextColor(Item);
            // read HorseUiMapper.getTrackDrawable(Item)
            trackBackgroundDrawable = app.bulletin.util.HorseUiMapper.getTrackDrawable(Item);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            ViewBindings.setVisible(this.nameView, positionInteger0Int0);
            TextViewBindingAdapter.setText(this.nameView, positionToString);
        }
        // valueView, rankView and rootLayout all follow the selected flag, so they are updated
        // together under one mask.
        if ((dirtyFlags & 0x9L) != 0) {

            ViewBindings.setBoldTypeface(this.valueView, selected);
            ViewBindings.setBoldTypeface(this.rankView, selected);
            ViewBindings.setSelectedState(this.rootLayout, selected);
        }
        // Text color and background are applied only when the item or invalidate-all bit is set.
        // For example, after setSelected alone the bits are 0x1, so this block is skipped.
        if ((dirtyFlags & 0xcL) != 0) {

            ViewBindings.setTextColorResCompat(this.valueView, trackColorIcon);
            ViewBindings.setTextColorResCompat(this.rankView, trackColorIcon);
            ViewBindings.setBackgroundRes(this.rootLayout, trackBackgroundDrawable);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // BR ids route the untyped value to the typed setter, and an unknown id returns false
        // without changing anything. The boolean cast for selected unboxes, so a null value throws
        // NullPointerException.
        if (BR.item == variableId) {
            setItem((com.teldadex.bulletin.data.model.CourseType) variable);
        }
        else if (BR.selected == variableId) {
            setSelected((boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
