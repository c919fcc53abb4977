/*
 * Turns a banner object and three Boolean flags into one match row: odd button labels and values,
 * each button's enabled state and text colours, a play label, and the visibility of the broadcast
 * frame, outcome rows, date and match info. Each setter stores its value, ORs a bit into
 * dirtyFlags and asks for a rebind. executeBindings then takes and clears those bits under the
 * lock, recomputes only the groups whose bits are set, and writes them to the views. Bit 0x10 from
 * invalidateAll is part of every group mask, so a full rebind refreshes everything.
 */
package app.ui.binding;

import com.teldadex.BR;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding2.ViewBindings;
import com.teldadex.R;
import com.teldadex.api.features.banner.TeldadexBannerV2;
import com.teldadex.view.banner.CheckableLinearLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds one match banner row from an TeldadexBannerV2 and three Boolean flags. Only the parts
 * whose dirty bits are set are rebuilt: the odd buttons, the play label, the broadcast frame and
 * the outcome layouts.
 */
public class MatchItemBinding extends BaseMatchBinding {

    /**
     * No included layouts are declared, so mapBindings receives null for that argument.
     */
    private static final ViewDataBinding.IncludedLayouts nullBindingInfo = null;
    /**
     * Maps the two view ids that carry no binding tag to fixed slots in the bindings array: the
     * banner image to 20 and the barrier to 21, the last two of the 22 slots requested in the
     * constructor.
     */
    private static final SparseIntArray viewIdSparseArray = new SparseIntArray();

    static {
        viewIdSparseArray.put(R.id.itemBannerView, 20);
        viewIdSparseArray.put(R.id.barrier0, 21);
    }

    /**
     * rootLayout is bindings[0] and barrierView is bindings[1], and every other view comes from
     * the superclass constructor. barrierView is a plain View whose visibility follows
     * liveVisible.
     */
    private final ConstraintLayout rootLayout;
    private final View barrierView;

    // 0x1: banner, 0x2/0x4/0x8: boolean flags, 0x10: full rebind
    private long dirtyFlags = -1;

    /**
     * Collects the 22 views of the inflated row with mapBindings, then hands the array to the
     * private constructor, which casts each slot to its view type.
     */
    public MatchItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, nullBindingInfo, viewIdSparseArray));
    }

    private MatchItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order here must follow the superclass constructor's parameter order. A shifted
        // index either fails a cast or, since many slots share AppCompatTextView, quietly wires
        // the wrong view.
        super(bindingComponent, root, 0, (CheckableLinearLayout) bindings[17],
                (AppCompatTextView) bindings[18], (AppCompatTextView) bindings[9],
                (AppCompatTextView) bindings[19],
                (Barrier) bindings[21],
                (FrameLayout) bindings[4], (AppCompatTextView) bindings[5],
                (CheckableLinearLayout) bindings[14], (AppCompatTextView) bindings[16],
                (AppCompatTextView) bindings[15], (CheckableLinearLayout) bindings[11],
                (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[13], (AppCompatImageView) bindings[20],
                (LinearLayoutCompat) bindings[6], (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[8],
                (LinearLayoutCompat) bindings[10]);

        // Clears the tags that mapBindings used to locate each bound view, so those tags are free
        // once binding is set up.
        rowOne.setTag(null);
        titleView.setTag(null);
        subtitleView.setTag(null);
        detailView.setTag(null);
        frameContainer.setTag(null);
        badgeView.setTag(null);
        rowTwo.setTag(null);
        labelView.setTag(null);
        valueView.setTag(null);
        rowThree.setTag(null);
        priceView.setTag(null);
        oddsView.setTag(null);
        countView.setTag(null);
        buttonBar.setTag(null);
        footerView.setTag(null);
        extraView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.barrierView = (View) bindings[1];
        this.barrierView.setTag(null);
        statusView.setTag(null);
        footerBar.setTag(null);

        // Marks root as owning this binding, then invalidateAll sets bit 0x10 so that the first
        // executeBindings fills every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that the setters and executeBindings use, so a bit set on
        // another thread is seen.
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops any pending single-variable bits; 0x10 already
            // covers every group.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always reports no change, so updates arrive only through the setters below.
        return false;
    }

    @Override
    public void setExpandedFlag(Boolean val) {
        // Stores expandedFlag under bit 0x4. executeBindings reads it with mask 0x14 and colours
        // labelView and valueView black when it is true and white otherwise.
        this.expandedFlag = val;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setCheckedFlag(Boolean val) {
        // Writes the selectedFlag field under bit 0x2, and executeBindings reads selectedFlag with
        // mask 0x12 to colour titleView and detailView.
        this.selectedFlag = val;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setSelectedFlag(Boolean val) {
        // Writes the checkedFlag field under bit 0x8, and mask 0x18 in executeBindings reads
        // checkedFlag to colour priceView and countView.
        this.checkedFlag = val;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setBanner(TeldadexBannerV2 val) {
        // Bit 0x1 drives the largest group: every text, enabled state and visibility derived from
        // the banner is recomputed and rewritten.
        this.banner = val;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        // Takes the snapshot and clears it under the lock. A setter that runs while a pass is in
        // progress sets its bit in the fresh zero and schedules another pass, so its change is not
        // lost.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }

        // Copies the fields to locals once, so the whole pass works from one consistent set of
        // values.
        TeldadexBannerV2 banner = this.banner;
        Boolean selectedFlag = this.selectedFlag;
        Boolean expandedFlag = this.expandedFlag;
        Boolean checkedFlag = this.checkedFlag;

        // 0x11 means the banner changed or a full rebind was requested. With a null banner every
        // string becomes null and every boolean false, so the row is emptied rather than skipped.
        long bannerDirty = flags & 0x11L;
        String oddxText;
        boolean buttonsVisible;
        boolean live;
        String oddx;
        boolean odd1Enabled;
        boolean odd2Enabled;
        String matchDate;
        boolean oddxVisible;
        String playButtonText;
        String odd2;
        String matchInfo;
        String broadCastInfo;
        String odd1;
        boolean oddxEnabled;
        String odd2Text;
        String odd1Text;
        if (bannerDirty != 0L) {
            if (banner != null) {
                oddxText = banner.getOddxText();
                buttonsVisible = banner.isButtonsVisible();
                matchInfo = banner.getMatchInfo();
                odd1 = banner.getOdd1();
                oddx = banner.getOddx();
                broadCastInfo = banner.getBroadCastInfo();
                odd2Text = banner.getOdd2Text();
                odd2 = banner.getOdd2();
                odd1Text = banner.getOdd1Text();
                matchDate = banner.getMatchDate();
                live = banner.isLive();
            } else {
                oddxText = null;
                buttonsVisible = false;
                odd1 = null;
                oddx = null;
                matchInfo = null;
                broadCastInfo = null;
                odd2Text = null;
                odd1Text = null;
                matchDate = null;
                live = false;
                odd2 = null;
            }
            if (bannerDirty != 0L) {
                // From here on, flags also records which branches were taken. buttonsVisible true
                // adds 0x1000104440, which contains 0x40, 0x400, 0x4000 and 0x100000, while false
                // adds 0x800082220, which contains none of them. Those four bits gate the later
                // reads of isBroadcastVisible and getHasOutcomes and the match info check.
                flags |= buttonsVisible ? 68720542784L : 34360271392L;
            }
            if ((flags & 0x11L) != 0L) {
                // The live, odd-enabled and colour branch bits OR'd from here on are not tested
                // again in this method; only the buttonsVisible and broadcast bits are.
                flags |= live ? 4294967296L : 2147483648L;
            }
            if (banner != null) {
                // Each odd string is passed to the banner's isOddEnabled. The result enables that
                // odd's button row and later chooses between the odd itself and the placeholder "
                // - ".
                odd1Enabled = banner.isOddEnabled(odd1);
                oddxEnabled = banner.isOddEnabled(oddx);
                odd2Enabled = banner.isOddEnabled(odd2);
            } else {
                odd2Enabled = false;
                odd1Enabled = false;
                oddxEnabled = false;
            }
            if ((flags & 0x11L) != 0L) {
                flags |= odd1Enabled ? 65536L : 32768L;
            }
            if ((flags & 0x11L) != 0L) {
                flags |= oddxEnabled ? 262144L : 131072L;
            }
            if ((flags & 0x11L) != 0L) {
                flags |= odd2Enabled ? 256L : 128L;
            }
            // The middle odd row shows only when oddx is non-empty; a null banner leaves oddx
            // null, which hides it.
            oddxVisible = !TextUtils.isEmpty(oddx);
            // Picks one of two fixed label strings by live; a null banner counts as not live.
            playButtonText = live ? "CANLI OYNA" : "HEMEN OYNA";
        } else {
            // These defaults never reach the views, because every banner-driven write below sits
            // under the same 0x11 test.
            matchInfo = null;
            odd2Enabled = false;
            oddxText = null;
            buttonsVisible = false;
            odd1 = null;
            oddx = null;
            odd1Enabled = false;
            broadCastInfo = null;
            live = false;
            odd2 = null;
            odd2Text = null;
            oddxEnabled = false;
            odd1Text = null;
            matchDate = null;
            oddxVisible = false;
            playButtonText = null;
        }

        long selectedDirty = flags & 0x12L;
        int odd2ValueColor;
        int odd2LabelColor;
        if (selectedDirty != 0L) {
            // safeUnbox turns a null Boolean into false, so an unset flag gives the white colour.
            boolean selected = ViewDataBinding.safeUnbox(selectedFlag);
            if (selectedDirty != 0L) {
                flags |= selected ? 272629760L : 136314880L;
            }
            AppCompatTextView label = titleView;
            if (selected) {
                odd2LabelColor = ViewDataBinding.getColorFromResource(label, R.color.black);
            } else {
                odd2LabelColor = ViewDataBinding.getColorFromResource(label, R.color.white);
            }
            AppCompatTextView valueView;
            int colorRes;
            if (selected) {
                valueView = detailView;
                colorRes = R.color.black;
            } else {
                valueView = detailView;
                colorRes = R.color.white;
            }
            odd2ValueColor = ViewDataBinding.getColorFromResource(valueView, colorRes);
        } else {
            // The zero colours are placeholders: they are applied only under mask 0x12, and in
            // that case the branch above has already replaced them.
            odd2ValueColor = 0;
            odd2LabelColor = 0;
        }

        long expandedDirty = flags & 0x14L;
        int oddxValueColor;
        int oddxLabelColor;
        if (expandedDirty != 0L) {
            // For example, setExpandedFlag(true) alone leaves flags at 0x4. Only this block and
            // the 0x14 write step run, so labelView and valueView turn black while the banner
            // texts stay as they were.
            boolean expanded = ViewDataBinding.safeUnbox(expandedFlag);
            if (expandedDirty != 0L) {
                flags |= expanded ? 67112960L : 33556480L;
            }
            if (expanded) {
                oddxLabelColor = ViewDataBinding.getColorFromResource(valueView, R.color.black);
            } else {
                oddxLabelColor = ViewDataBinding.getColorFromResource(valueView, R.color.white);
            }
            oddxValueColor = expanded ? ViewDataBinding.getColorFromResource(labelView, R.color.black)
                    : ViewDataBinding.getColorFromResource(labelView, R.color.white);
        } else {
            oddxLabelColor = 0;
            oddxValueColor = 0;
        }

        long checkedDirty = flags & 0x18L;
        int odd1LabelColor;
        int odd1ValueColor;
        if (checkedDirty != 0L) {
            // Follows the same pattern under mask 0x18 for priceView and countView.
            boolean checked = ViewDataBinding.safeUnbox(checkedFlag);
            if (checkedDirty != 0L) {
                flags |= checked ? 1090519040L : 545259520L;
            }
            odd1LabelColor = checked ? ViewDataBinding.getColorFromResource(priceView, R.color.black)
                    : ViewDataBinding.getColorFromResource(priceView, R.color.white);
            odd1ValueColor = checked ? ViewDataBinding.getColorFromResource(countView, R.color.black)
                    : ViewDataBinding.getColorFromResource(countView, R.color.white);
        } else {
            odd1LabelColor = 0;
            odd1ValueColor = 0;
        }

        long bannerBindDirty = flags & 0x11L;
        boolean liveVisible;
        String oddxValueText;
        String odd1ValueText;
        String odd2ValueText;
        if (bannerBindDirty != 0L) {
            // liveVisible needs both buttonsVisible and live. A disabled odd shows " - " in place
            // of its value; for example, isOddEnabled(odd2) returning false puts " - " into
            // detailView.
            liveVisible = !buttonsVisible ? false : live;
            oddxValueText = !oddxEnabled ? " - " : oddx;
            odd1ValueText = !odd1Enabled ? " - " : odd1;
            odd2ValueText = odd2Enabled ? odd2 : " - ";
        } else {
            oddxValueText = null;
            odd1ValueText = null;
            liveVisible = false;
            odd2ValueText = null;
        }

        boolean broadcastVisible;
        // Bit 0x40 comes from the buttonsVisible-true branch above, so with hidden buttons the
        // isBroadcastVisible call is skipped.
        if ((flags & 0x40L) != 0L && banner != null) {
            broadcastVisible = banner.isBroadcastVisible();
        } else {
            broadcastVisible = false;
        }

        boolean hasOutcomes;
        boolean noOutcomesVisible;
        // 0x100400 covers both outcome bits. getHasOutcomes is read once, and noOutcomesVisible is
        // its inverse when 0x100000 is set.
        if ((flags & 0x100400L) != 0L) {
            if (banner != null) {
                hasOutcomes = banner.getHasOutcomes();
            } else {
                hasOutcomes = false;
            }
            if ((flags & 0x100000L) != 0L) {
                noOutcomesVisible = !hasOutcomes;
            } else {
                noOutcomesVisible = false;
            }
        } else {
            hasOutcomes = false;
            noOutcomesVisible = false;
        }

        boolean matchInfoVisible = (flags & 0x4000L) != 0L ? !TextUtils.isEmpty(matchInfo) : false;
        if (bannerBindDirty != 0L) {
            // Hiding the buttons forces broadcast, outcome and match info visibility off, whatever
            // was read above.
            if (!buttonsVisible) {
                broadcastVisible = false;
            }
            if (!buttonsVisible) {
                hasOutcomes = false;
            }
            if (!buttonsVisible) {
                matchInfoVisible = false;
            }
            if (!buttonsVisible) {
                noOutcomesVisible = false;
            }
            if (bannerBindDirty != 0L) {
                // Records broadcastVisible as bit 0x400000000 or 0x200000000; only the first lets
                // the broadCastInfo emptiness check below run.
                if (broadcastVisible) {
                    flags |= 0x400000000L;
                } else {
                    flags |= 0x200000000L;
                }
            }
        } else {
            hasOutcomes = false;
            noOutcomesVisible = false;
            matchInfoVisible = false;
            broadcastVisible = false;
        }

        boolean broadcastInfoVisible = (flags & 0x400000000L) != 0L ? !TextUtils.isEmpty(broadCastInfo) : false;
        long visibilityDirty = flags & 0x11L;
        boolean broadcastFrameVisible;
        if (visibilityDirty != 0L) {
            // Worked case: buttonsVisible true, isBroadcastVisible true and broadCastInfo "x" give
            // a visible frame, while an empty broadCastInfo with the same flags hides it.
            broadcastFrameVisible = broadcastVisible ? broadcastInfoVisible : false;
        } else {
            broadcastFrameVisible = false;
        }

        if (visibilityDirty != 0L) {
            // All banner-driven writes happen in one block, so a row's text, enabled state and
            // visibility change together. footerView gets both a visibility and a text, and
            // subtitleView and oddsView repeat the label texts of titleView and priceView.
            rowOne.setEnabled(odd2Enabled);
            TextViewBindingAdapter.setText(titleView, odd2Text);
            TextViewBindingAdapter.setText(subtitleView, odd2Text);
            TextViewBindingAdapter.setText(detailView, odd2ValueText);
            ViewBindings.setVisible(frameContainer, broadcastFrameVisible);
            TextViewBindingAdapter.setText(badgeView, broadCastInfo);
            ViewBindings.setVisible(rowTwo, oddxVisible);
            rowTwo.setEnabled(oddxEnabled);
            TextViewBindingAdapter.setText(labelView, oddxValueText);
            TextViewBindingAdapter.setText(valueView, oddxText);
            rowThree.setEnabled(odd1Enabled);
            TextViewBindingAdapter.setText(priceView, odd1Text);
            TextViewBindingAdapter.setText(oddsView, odd1Text);
            TextViewBindingAdapter.setText(countView, odd1ValueText);
            ViewBindings.setVisible(buttonBar, noOutcomesVisible);
            ViewBindings.setVisible(footerView, buttonsVisible);
            TextViewBindingAdapter.setText(footerView, matchDate);
            ViewBindings.setVisible(extraView, matchInfoVisible);
            TextViewBindingAdapter.setText(extraView, matchInfo);
            ViewBindings.setVisible(barrierView, liveVisible);
            TextViewBindingAdapter.setText(statusView, playButtonText);
            ViewBindings.setVisible(footerBar, hasOutcomes);
        }

        // Colour writes are kept separate per flag, so a flag change touches only its two views
        // and leaves the banner texts alone.
        if ((flags & 0x12L) != 0) {
            titleView.setTextColor(odd2LabelColor);
            detailView.setTextColor(odd2ValueColor);
        }

        if ((flags & 0x14L) != 0) {
            labelView.setTextColor(oddxValueColor);
            valueView.setTextColor(oddxLabelColor);
        }

        if ((flags & 0x18L) != 0) {
            priceView.setTextColor(odd1LabelColor);
            countView.setTextColor(odd1ValueColor);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Dispatches on the BR id to the matching setter; an unknown id returns false and changes
        // nothing, and a value of the wrong type makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (BR.expandedFlag == variableId) {
            setExpandedFlag((Boolean) variable);
        }
        else if (BR.checkedFlag == variableId) {
            setCheckedFlag((Boolean) variable);
        }
        else if (BR.selectedFlag == variableId) {
            setSelectedFlag((Boolean) variable);
        }
        else if (BR.banner == variableId) {
            setBanner((TeldadexBannerV2) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
