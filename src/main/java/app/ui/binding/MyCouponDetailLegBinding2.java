/*
 * Data binding for a coupon leg row that shows a title, a detail text and a divider, driven by
 * three variables: leg, isSelected and showDivider. Each setter stores its value, ORs in its dirty
 * bit, notifies its property id and requests a rebind. setVariable routes incoming BR ids to these
 * setters. executeBindings snapshots and clears the flags under the lock, then updates only the
 * views whose inputs changed. Two extra bits, 0x10 and 0x20, choose between the leg's result text
 * and its winners text.
 */
package app.ui.binding;

import com.teldadex.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teldadex.R;
import com.teldadex.webapi.tjk2.model.mycoupons.TjkMyCouponDetailLegModel;

import app.ui.binding2.ViewBindings;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class MyCouponDetailLegBinding2 extends MyCouponDetailLegBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only rootItem is found by id; slots 1 to 3 are the title, detail and divider views,
        // which the constructor untags, and slot 0 is the root.
        sViewsWithIds.put(R.id.rootItem, 4);
    }

    private final RelativeLayout rootLayout;
    // 0x1: showDivider, 0x2: isSelected, 0x4: leg, 0x8: everything invalidated,
    // 0x10 / 0x20: which leg text goes to the detail view
    private long mDirtyFlags = -1L;

    public MyCouponDetailLegBinding2(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, sIncludes, sViewsWithIds));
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
                // Setting 8 alone is enough, because every mask used in executeBindings (0xd, 0xa,
                // 0xc) includes bit 0x8.
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void setLeg(TjkMyCouponDetailLegModel Leg) {
        this.leg = Leg;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setIsSelected(Boolean Selected) {
        this.isSelected = Selected;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setShowDivider(Boolean ShowDivider) {
        this.showDivider = ShowDivider;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and zeroed under the lock, so a setter that runs during this
            // pass marks a new change for the next pass instead of being overwritten.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean showDivider = this.showDivider;
        Boolean isSelected = this.isSelected;
        TjkMyCouponDetailLegModel leg = this.leg;
        boolean showDividerValue;
        // Mask 0xd is showDivider, leg or invalidate-all, since the detail text depends on both
        // inputs; the chosen bit is set only on the local copy, never in mDirtyFlags.
        if ((dirtyFlags & 0xdL) != 0) {
            showDividerValue = ViewDataBinding.safeUnbox(showDivider);
            if (showDividerValue) {
                dirtyFlags |= 0x20L;
            } else {
                dirtyFlags |= 0x10L;
            }
        } else {
            showDividerValue = false;
        }
        // Mask 0xa is isSelected or invalidate-all; a null Boolean unboxes to false through
        // safeUnbox.
        boolean isSelectedValue = (dirtyFlags & 0xaL) != 0 ? ViewDataBinding.safeUnbox(isSelected) : false;
        // Mask 0xc is leg or invalidate-all; a null leg gives a null title.
        String legTitle = (dirtyFlags & 0xcL) != 0 && leg != null ? leg.getTitle() : null;
        String legViewBuildWinnersText = null;
        String legViewBuildResultText = null;
        // Only one of 0x10 and 0x20 is set in a pass, so only the needed text builder runs: with
        // showDivider true, buildWinnersText is called and buildResultText is skipped.
        if ((dirtyFlags & 0x30L) != 0) {
            legViewBuildWinnersText = (dirtyFlags & 0x20L) != 0 && leg != null ? leg.buildWinnersText() : null;
            legViewBuildResultText = (dirtyFlags & 0x10L) != 0 && leg != null ? leg.buildResultText() : null;
        }
        // Example: leg changes while showDivider is false, so the dirty value is 0x4; the 0xd test
        // passes, bit 0x10 is added, and the detail becomes leg.buildResultText().
        String legDetail = (dirtyFlags & 0xdL) != 0 ? (showDividerValue ? legViewBuildWinnersText : legViewBuildResultText) : null;

        // TextViewBindingAdapter.setText sets the text of a TextView
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.tvLegTitle, legTitle);
        }
        // The detail text is rewritten whenever showDivider or leg changed, and may be set to null
        // when leg is null.
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.tvLegDetail, legDetail);
        }
        // The divider's visibility follows isSelected, using the unboxed value computed above.
        if ((dirtyFlags & 0xaL) != 0) {
            ViewBindings.setVisible(this.divider, isSelectedValue);
        }
    }

    private MyCouponDetailLegBinding2(DataBindingComponent component, View view, Object[] args) {
        super(component, view, 0
                , (TextView) args[1]
                , (TextView) args[2]
                , (ConstraintLayout) args[4]
                , (View) args[3]
                );
        // Clearing these tags removes the markers that mapBindings used to find the views, before
        // setRootTag tags the root with this binding.
        this.tvLegTitle.setTag(null);
        this.tvLegDetail.setTag(null);
        this.rootLayout = (RelativeLayout) args[0];
        this.rootLayout.setTag(null);
        this.divider.setTag(null);
        setRootTag(view);
        // Starting with the invalidate-all bit makes the first pass set the title, the detail and
        // the divider visibility.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Unmatched ids fall through to false, which tells the caller that this binding has no
        // such variable.
        if (BR.leg == variableId) {
            setLeg((TjkMyCouponDetailLegModel) variable);
        }
        else if (BR.isSelected == variableId) {
            setIsSelected((Boolean) variable);
        }
        else if (BR.showDivider == variableId) {
            setShowDivider((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
