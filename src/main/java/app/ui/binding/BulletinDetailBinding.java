/*
 * Binds a selectable bulletin item from four inputs (selected flag, badge count, bulletin and
 * category) through a bit mask of dirty flags. Each setter stores its value, ORs its bit into the
 * mask under the object lock, notifies the property and requests a rebind. executeBindings later
 * takes and clears the mask in one locked step, then updates only the views whose inputs changed.
 * The bits are 0x1 selected, 0x2 badge count, 0x4 bulletin, and 0x10 from invalidateAll. Category
 * is stored but never read while binding.
 */
package app.ui.binding;

import com.teldadex.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.binding2.ViewBindings;
import app.bulletin.util.HorseUiMapper;
import com.teldadex.bulletin.data.model.CourseType;
import com.teldadex.common.enums.BetType2;

public class BulletinDetailBinding extends HrColumnSelectionItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // runtime dirty flags
    private long dirtyFlags = -1L;
    public BulletinDetailBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects six bound views into slots 0 to 5, which the private constructor
        // unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BulletinDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root ConstraintLayout, kept in this class. Slots 1 to 5 go to the
        // superclass view fields in the order its constructor declares them.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            , (ImageView) bindings[4]
            , (AppCompatTextView) bindings[3]
            );
        // Each mapped view's tag is cleared. setRootTag then associates this binding with the root
        // view.
        this.labelView.setTag(null);
        this.valueView.setTag(null);
        this.detailView.setTag(null);
        this.iconView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionView.setTag(null);
        setRootTag(root);
        // Runs a full invalidation so the first executeBindings pass writes every view.
        invalidateAll();
    }
    /**
     * dirtyFlags starts at -1L, so this reports pending work until the first executeBindings
     * clears it.
     */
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
                // 16 is 0x10, which is part of the 0x11, 0x12 and 0x14 masks, so every binding
                // branch runs on the next pass.
                dirtyFlags = 16;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setCategory(@Nullable BetType2 Category) {
        this.category = Category;
    }
    @Override
    public void setBulletin(@Nullable CourseType Bulletin) {
        // Bit 0x4 makes the next pass recompute the track color and background from the new
        // bulletin.
        this.bulletin = Bulletin;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setSelected(boolean Selected) {
        // Bit 0x1 drives the bold typeface and the selected state of the root layout.
        this.selected = Selected;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void setBadgeCount(@Nullable Integer count) {
        // Bit 0x2 drives the badge visibility and text.
        this.badgeCount = count;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask under the same lock the setters use. A setter running during
        // binding therefore leaves its bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean Selected = this.selected;
        Integer Count = this.badgeCount;
        CourseType Bulletin = this.bulletin;
        java.lang.String countBadgeText = null;
        boolean countVisible = false;
        int trackColor = 0;
        boolean typefaceBold_selectedRoot = false;
        int trackDrawableRes = 0;

        // 0x11 matches a selection change or a full invalidation.
        if ((dirtyFlags & 0x11L) != 0) {

            if((dirtyFlags & 0x11L) != 0) {
                if(Selected) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                typefaceBold_selectedRoot = Selected;
        }

        if ((dirtyFlags & 0x12L) != 0) {
                // safeUnbox treats null as 0. For example, a count of 3 shows "3"; a count of 0
                // hides the badge but still sets its text to "0"; a null count hides it and leaves
                // the text null.
                countVisible = safeUnbox(Count) > 0;
                if (Count != null) {
                    countBadgeText = Count.toString();
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {
                // Both values come from the same bulletin, and a null bulletin is passed through
                // as it is.
                trackColor = HorseUiMapper.getTrackTextColor(Bulletin);
                trackDrawableRes = HorseUiMapper.getTrackDrawable(Bulletin);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Visibility is applied before the text, both on labelView.
            ViewBindings.setVisible(this.labelView, countVisible);
            TextViewBindingAdapter.setText(this.labelView, countBadgeText);
        }

        if ((dirtyFlags & 0x11L) != 0) {
            // The selected flag bolds both the value and detail text and marks the root layout as
            // selected.
            ViewBindings.setBoldTypeface(this.valueView, typefaceBold_selectedRoot);
            ViewBindings.setBoldTypeface(this.detailView, typefaceBold_selectedRoot);
            ViewBindings.setSelectedState(this.rootLayout, Selected);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // The single trackColor value is applied to the text of three views and the tint of
            // the icon. The drawable value sets the root background.
            ViewBindings.setTextColorResCompat(this.valueView, trackColor);
            ViewBindings.setTextColorResCompat(this.detailView, trackColor);
            ViewBindings.setImageTint(this.iconView, trackColor);
            ViewBindings.setBackgroundRes(this.rootLayout, trackDrawableRes);
            ViewBindings.setTextColorResCompat(this.actionView, trackColor);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Dispatches by variable id and returns false for ids this layout does not bind.
        if (BR.category == variableId) {
            setCategory((BetType2) variable);
        }
        else if (BR.bulletin == variableId) {
            setBulletin((CourseType) variable);
        }
        else if (BR.selected == variableId) {
            // Casting a null variable to boolean unboxes it and throws NullPointerException.
            setSelected((boolean) variable);
        }
        else if (BR.badgeCount == variableId) {
            setBadgeCount((Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
