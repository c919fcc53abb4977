/*
 * Drives a screen's buttons, labels, list, refresh container and layouts from nine nullable
 * inputs: a title, a subtitle and seven Boolean flags. Each setter stores its value, sets its own
 * dirty bit (0x1 highlighted, 0x2 enabled, 0x4 showEmptyState, 0x8 visible, 0x10 title, 0x20
 * expanded, 0x40 subtitle, 0x80 selected, 0x100 showLoading) and requests a rebind, while 0x200
 * forces everything. executeBindings reads an input only when a mask containing its bit is dirty,
 * then ORs branch bits into its local copy so later blocks can reload an input that an earlier
 * mask skipped. Each view is written only when its own mask matches.
 */
package app.ui.binding;

import com.teldadex.BR;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding2.ViewBindings;
import com.teldadex.R;
import com.teldadex.common.ui.view.HRSubTabLayout;
import com.teldadex.common.ui.view.SwipeRefreshLayoutWithNestedScroll;
import com.teldadex.common.ui.view.infocard.InfoCardView;

public class HrMyCouponListBinding extends HrSummaryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views with plain ids take slots 17 to 21, after the tagged views in slots 0 to 16;
        // mapBindings below gets 22 slots to hold them all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.subTabLayout, 17);
        sViewsWithIds.put(R.id.filterText, 18);
        sViewsWithIds.put(R.id.filterArrow, 19);
        sViewsWithIds.put(R.id.infoHeader, 20);
        sViewsWithIds.put(R.id.hrMyCouponListBetType, 21);
    }

    @NonNull
    private final ConstraintLayout containerLayout;
    @NonNull
    private final TextView headerText;
    private long dirtyFlags = -1;

    public HrMyCouponListBinding(@NonNull DataBindingComponent bindingComponent,
                                 @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private HrMyCouponListBinding(DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {
        // The superclass gets every mapped view except slots 0 and 15, which are kept here as
        // containerLayout and headerText.
        super(bindingComponent, root, 0
                , (Button) bindings[12]
                , (Button) bindings[13]
                , (Button) bindings[14]
                , (ImageView) bindings[19]
                , (TextView) bindings[18]
                , (Group) bindings[1]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[21]
                , (AppCompatTextView) bindings[10]
                , (ConstraintLayout) bindings[2]
                , (AppCompatTextView) bindings[3]
                , (RecyclerView) bindings[8]
                , (SwipeRefreshLayoutWithNestedScroll) bindings[7]
                , (AppCompatButton) bindings[16]
                , (AppCompatTextView) bindings[6]
                , (InfoCardView) bindings[20]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[11]
                , (HRSubTabLayout) bindings[17]);
        // Only tagged views have their tags cleared; the five views found by id are left as they
        // are.
        this.btnAction.setTag(null);
        this.btnSecond.setTag(null);
        this.btnThird.setTag(null);
        this.groupContent.setTag(null);
        this.tvLabelOne.setTag(null);
        this.tvLabelTwo.setTag(null);
        this.tvLabelFour.setTag(null);
        this.layoutRoot.setTag(null);
        this.tvLabelFive.setTag(null);
        this.recycler.setTag(null);
        this.swipeRefresh.setTag(null);
        this.btnFirst.setTag(null);
        this.tvValue.setTag(null);
        this.containerLayout = (ConstraintLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.headerText = (TextView) bindings[15];
        this.headerText.setTag(null);
        this.layoutFirst.setTag(null);
        this.layoutSecond.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x200 lies above every per-input bit and is inside every mask below, so a full
            // refresh runs every block.
            dirtyFlags = 0x200;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized (this) {
            // Title feeds only btnAction's text, through mask 0x210.
            dirtyFlags |= 0x10;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(@Nullable String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            // Subtitle sits in masks 0x3c6, 0x344, 0x340 and 0x240, so a change to it can reach
            // several visibilities, not just tvLabelFour's text.
            dirtyFlags |= 0x40;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setShowEmptyState(@Nullable Boolean showEmptyState) {
        this.showEmptyState = showEmptyState;
        synchronized (this) {
            dirtyFlags |= 0x4;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setShowLoading(@Nullable Boolean showLoading) {
        this.showLoading = showLoading;
        synchronized (this) {
            dirtyFlags |= 0x100;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setExpanded(@Nullable Boolean expanded) {
        this.expanded = expanded;
        synchronized (this) {
            dirtyFlags |= 0x20;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setSelected(@Nullable Boolean selected) {
        this.selected = selected;
        synchronized (this) {
            dirtyFlags |= 0x80;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setVisible(@Nullable Boolean visible) {
        this.visible = visible;
        synchronized (this) {
            dirtyFlags |= 0x8;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setEnabled(@Nullable Boolean enabled) {
        this.enabled = enabled;
        synchronized (this) {
            dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setHighlighted(@Nullable Boolean highlighted) {
        this.highlighted = highlighted;
        synchronized (this) {
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and reset under the lock; the branch bits ORed in below go only to this
            // local copy, never back to the field.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean highlighted = this.highlighted;
        Boolean enabled = this.enabled;
        Boolean showEmptyState = this.showEmptyState;
        Boolean visible = this.visible;
        String title = this.title;
        Boolean expanded = this.expanded;
        String subtitle = this.subtitle;
        Boolean selected = this.selected;
        Boolean showLoading = this.showLoading;
        // Mask 0x203 covers highlighted, enabled and full refresh, the same mask that gates the
        // gravity write.
        long highlightedMask = dirtyFlags & 0x203L;
        boolean highlightedValue;
        if (highlightedMask != 0) {
            highlightedValue = ViewDataBinding.safeUnbox(highlighted);
            if (highlightedMask != 0) {
                if (highlightedValue) {
                    dirtyFlags |= 0x20000L;
                } else {
                    // The false branch bit 0x10000 is what lets the gravity block below load
                    // enabled.
                    dirtyFlags |= 0x10000L;
                }
            }
        } else {
            highlightedValue = false;
        }
        boolean enabledValue;
        // Mask 0x3c6 is the union of the inputs the bottom layout depends on: enabled,
        // showEmptyState, subtitle, selected, showLoading and full refresh.
        if ((dirtyFlags & 0x3c6L) != 0) {
            enabledValue = ViewDataBinding.safeUnbox(enabled);
            if ((dirtyFlags & 0x10000L) != 0) {
                if (enabledValue) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x3c6L) != 0) {
                if (enabledValue) {
                    dirtyFlags |= 0x20000000L;
                } else {
                    // Bit 0x10000000 marks enabled as false, so the block after the header can
                    // still load selected when only enabled changed.
                    dirtyFlags |= 0x10000000L;
                }
            }
        } else {
            enabledValue = false;
        }
        // Mask 0x288 is visible, selected or full refresh, the inputs of the header text.
        long visibleMask = dirtyFlags & 0x288L;
        boolean visibleValue;
        if (visibleMask != 0) {
            visibleValue = ViewDataBinding.safeUnbox(visible);
            if (visibleMask != 0) {
                if (visibleValue) {
                    dirtyFlags |= 0x800000000L;
                } else {
                    // Bit 0x400000000 (visible false) is what lets the date header below be
                    // computed.
                    dirtyFlags |= 0x400000000L;
                }
            }
        } else {
            visibleValue = false;
        }
        long expandedMask = dirtyFlags & 0x222L;
        boolean expandedValue;
        if (expandedMask != 0) {
            expandedValue = ViewDataBinding.safeUnbox(expanded);
            if (expandedMask != 0) {
                // The false bit 0x40000000 is in the gravity block's mask, which reloads enabled
                // for the top margin when only expanded changed.
                dirtyFlags |= expandedValue ? 2147483648L : 1073741824L;
            }
        } else {
            expandedValue = false;
        }
        boolean hasSubtitle;
        boolean subtitleEmpty;
        // A null subtitle counts as empty for TextUtils.isEmpty.
        if ((dirtyFlags & 0x344L) != 0) {
            subtitleEmpty = TextUtils.isEmpty(subtitle);
            // Whichever way the subtitle goes, one of 0x800000 or 0x200000 is set, and both lie in
            // mask 0x200a00000, so showLoading is reloaded further down.
            if ((dirtyFlags & 0x340L) != 0) {
                if (subtitleEmpty) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }
            hasSubtitle = !subtitleEmpty;
            if ((dirtyFlags & 0x340L) != 0) {
                if (hasSubtitle) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
            if ((dirtyFlags & 0x344L) != 0) {
                if (hasSubtitle) {
                    // 0x8000000 (subtitle present) is the only gate for loading showEmptyState
                    // below.
                    dirtyFlags |= 0x8000000L;
                } else {
                    dirtyFlags |= 0x4000000L;
                }
            }
        } else {
            subtitleEmpty = false;
            hasSubtitle = false;
        }
        boolean selectedValue;
        if ((dirtyFlags & 0x280L) != 0) {
            selectedValue = ViewDataBinding.safeUnbox(selected);
            // Bits 0x8000 and 0x4000 only record selected's branch.
            if ((dirtyFlags & 0x400000000L) != 0) {
                if (selectedValue) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
        } else {
            selectedValue = false;
        }
        boolean showLoadingValue;
        if ((dirtyFlags & 0x300L) != 0) {
            showLoadingValue = ViewDataBinding.safeUnbox(showLoading);
        } else {
            showLoadingValue = false;
        }
        int gravity;
        // Example: setHighlighted(false) with enabled true gives flags 0x1; mask 0x3c6 misses, so
        // enabledValue is still false, but the 0x10000 bit set above matches here, reloads enabled
        // as true and picks gravity 17.
        if ((dirtyFlags & 0x40010000L) != 0) {
            enabledValue = ViewDataBinding.safeUnbox(enabled);
            if ((dirtyFlags & 0x10000L) != 0) {
                if (enabledValue) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x3c6L) != 0) {
                if (enabledValue) {
                    dirtyFlags |= 0x20000000L;
                } else {
                    dirtyFlags |= 0x10000000L;
                }
            }
            // 17 = Gravity.CENTER, 8388613 = Gravity.END
            if ((dirtyFlags & 0x10000L) != 0) {
                gravity = enabledValue ? 17 : 8388613;
            } else {
                gravity = 0;
            }
        } else {
            gravity = 0;
        }
        String defaultHeader = null;
        long dateMask = dirtyFlags & 0x400000000L;
        String dateHeader;
        // Example: visible false and selected true yields the reserved-date string, selected false
        // the plain date string; with visible true this string is unused.
        if (dateMask != 0) {
            selectedValue = ViewDataBinding.safeUnbox(selected);
            if (dateMask != 0) {
                if (selectedValue) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            dateHeader = selectedValue ? tvLabelFive.getResources().getString(R.string.hr_my_coupons_header_reserved_date)
                    : tvLabelFive.getResources().getString(R.string.hr_my_coupons_header_date);
        } else {
            dateHeader = null;
        }
        // A true highlight replaces the gravity chosen above with 1; when this mask is clean the
        // value is never applied.
        if ((dirtyFlags & 0x203L) != 0) {
            if (highlightedValue) {
                gravity = 1;
            }
        } else {
            gravity = 0;
        }
        // True when expanded is true or, failing that, when enabled is true; outside mask 0x222 it
        // stays false and is unused.
        boolean expandedOrEnabled = (dirtyFlags & 0x222L) != 0 ? expandedValue ? true : enabledValue : false;
        // Visible true picks the saved header string, otherwise the date header; outside mask
        // 0x288 it falls back to defaultHeader, which is null.
        String header = (dirtyFlags & 0x288L) != 0 ? visibleValue ? tvLabelFive.getResources().getString(R.string.hr_my_coupons_saved_header) : dateHeader : defaultHeader;
        // When enabled was false, selected is loaded here so enabledOrSelected is correct even if
        // only enabled changed.
        if ((dirtyFlags & 0x10000000L) != 0) {
            selectedValue = ViewDataBinding.safeUnbox(selected);
            if ((dirtyFlags & 0x400000000L) != 0) {
                if (selectedValue) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
        }
        long enabledOrSelectedMask = dirtyFlags & 0x3c6L;
        boolean enabledOrSelected;
        if (enabledOrSelectedMask != 0) {
            if (enabledValue) {
                enabledOrSelected = true;
            } else {
                enabledOrSelected = selectedValue;
            }
            if (enabledOrSelectedMask != 0) {
                // The true bit 0x2000000 triggers the subtitle reload next, which covers a change
                // to enabled or selected alone.
                dirtyFlags |= enabledOrSelected ? 33554432L : 16777216L;
            }
        } else {
            enabledOrSelected = false;
        }
        if ((dirtyFlags & 0x2000000L) != 0) {
            subtitleEmpty = TextUtils.isEmpty(subtitle);
            if ((dirtyFlags & 0x340L) != 0) {
                if (subtitleEmpty) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }
            hasSubtitle = !subtitleEmpty;
            if ((dirtyFlags & 0x340L) != 0) {
                if (hasSubtitle) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
            if ((dirtyFlags & 0x344L) != 0) {
                if (hasSubtitle) {
                    dirtyFlags |= 0x8000000L;
                } else {
                    dirtyFlags |= 0x4000000L;
                }
            }
        }
        long subtitleInfoMask = dirtyFlags & 0x3c6L;
        boolean enabledOrSelectedWithSubtitle;
        if (subtitleInfoMask != 0) {
            if (enabledOrSelected) {
                enabledOrSelectedWithSubtitle = hasSubtitle;
            } else {
                enabledOrSelectedWithSubtitle = false;
            }
            if (subtitleInfoMask != 0) {
                // The true bit 0x200000000 is in mask 0x200a00000, so showLoading is reloaded for
                // the bottom layout.
                dirtyFlags |= enabledOrSelectedWithSubtitle ? 8589934592L : 4294967296L;
            }
        } else {
            enabledOrSelectedWithSubtitle = false;
        }
        boolean showEmptyStateValue;
        // Without a subtitle this value is forced false below regardless of the input.
        if ((dirtyFlags & 0x8000000L) != 0) {
            showEmptyStateValue = ViewDataBinding.safeUnbox(showEmptyState);
        } else {
            showEmptyStateValue = false;
        }
        if ((dirtyFlags & 0x200a00000L) != 0) {
            showLoadingValue = ViewDataBinding.safeUnbox(showLoading);
        }
        boolean loadingWithoutSubtitle;
        boolean loadingWithSubtitle;
        // Example: a null subtitle with showLoading true shows layoutRoot and hides tvLabelFour
        // and layoutFirst; a non-empty subtitle swaps the three.
        if ((dirtyFlags & 0x340L) != 0) {
            loadingWithSubtitle = hasSubtitle ? showLoadingValue : false;
            loadingWithoutSubtitle = subtitleEmpty ? showLoadingValue : false;
        } else {
            loadingWithSubtitle = false;
            loadingWithoutSubtitle = false;
        }
        long emptyStateMask = dirtyFlags & 0x344L;
        if (emptyStateMask != 0) {
            if (!hasSubtitle) {
                showEmptyStateValue = false;
            }
            if (emptyStateMask != 0) {
                // Bit 0x80000 (empty state shown) makes loadingVisible read showLoading directly
                // below.
                dirtyFlags |= showEmptyStateValue ? 524288L : 262144L;
            }
        } else {
            showEmptyStateValue = false;
        }
        long bottomMask = dirtyFlags & 0x3c6L;
        boolean bottomCandidate;
        if (bottomMask != 0) {
            if (enabledOrSelectedWithSubtitle) {
                bottomCandidate = showLoadingValue;
            } else {
                bottomCandidate = false;
            }
            if (bottomMask != 0) {
                // Bit 0x800 is set only when the candidate holds and is the sole route to loading
                // showEmptyState for bottomVisible.
                dirtyFlags |= bottomCandidate ? 2048L : 1024L;
            }
        } else {
            bottomCandidate = false;
        }
        boolean bottomVisible;
        if ((dirtyFlags & 0x800L) != 0) {
            // Net result: layoutSecond is visible only when enabled or selected is true, the
            // subtitle is non-empty, showLoading is true and showEmptyState is false.
            bottomVisible = !ViewDataBinding.safeUnbox(showEmptyState);
        } else {
            bottomVisible = false;
        }
        // Without the 0x80000 bit this falls back to showLoadingValue, loaded under mask 0x300 or
        // the subtitle and bottom branch bits.
        boolean loadingVisible = (dirtyFlags & 0x80000L) != 0 ? ViewDataBinding.safeUnbox(showLoading) : showLoadingValue;
        long bottomFlags = dirtyFlags & 0x3c6L;
        // bottomFlags cannot be negative since the mask is positive, so this is 0 when none of the
        // 0x3c6 bits are dirty and 1 otherwise.
        int bottomDirty = bottomFlags < 0L ? -1 : bottomFlags == 0L ? 0 : 1;
        if (bottomDirty == 0 || !bottomCandidate) {
            bottomVisible = false;
        }
        long actionMask = dirtyFlags & 0x344L;
        boolean actionVisible;
        if (actionMask != 0) {
            // btnFirst therefore shows only when the subtitle is present and showEmptyState and
            // showLoading are both true.
            actionVisible = showEmptyStateValue ? loadingVisible : false;
        } else {
            actionVisible = false;
        }
        if ((dirtyFlags & 0x210L) != 0) {
            TextViewBindingAdapter.setText(this.btnAction, title);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            // btnSecond and headerText share selected's value.
            ViewBindings.setVisible(this.btnSecond, selectedValue);
            ViewBindings.setVisible(this.headerText, selectedValue);
        }
        if ((0x202L & dirtyFlags) != 0) {
            // btnThird and tvLabelTwo share enabled's value.
            ViewBindings.setVisible(this.btnThird, enabledValue);
            ViewBindings.setVisible(this.tvLabelTwo, enabledValue);
        }
        if ((0x220L & dirtyFlags) != 0) {
            ViewBindings.setVisible(this.groupContent, expandedValue);
        }
        if ((0x203L & dirtyFlags) != 0) {
            this.tvLabelOne.setGravity(gravity);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            ViewBindings.setVisible(this.tvLabelFour, loadingWithSubtitle);
            ViewBindings.setVisible(this.layoutRoot, loadingWithoutSubtitle);
            ViewBindings.setVisible(this.layoutFirst, loadingWithSubtitle);
        }
        if ((0x240L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvLabelFour, subtitle);
            ViewBindings.setVisible(this.recycler, subtitleEmpty);
        }
        if ((dirtyFlags & 0x222L) != 0) {
            // Passes expandedOrEnabled with 8 and 0 to the helper, whenever enabled, expanded or a
            // full refresh is dirty.
            ViewBindings.setTopMarginOf(this.layoutRoot, expandedOrEnabled, 8, 0);
        }
        if ((dirtyFlags & 0x288L) != 0) {
            TextViewBindingAdapter.setText(this.tvLabelFive, header);
        }
        if ((0x300L & dirtyFlags) != 0) {
            // Written on showLoading or full refresh only, although loadingVisible can also depend
            // on showEmptyState.
            ViewBindings.setVisible(this.swipeRefresh, loadingVisible);
        }
        if (actionMask != 0) {
            ViewBindings.setVisible(this.btnFirst, actionVisible);
        }
        if ((dirtyFlags & 0x201L) != 0) {
            ViewBindings.setVisible(this.tvValue, highlightedValue);
        }
        // layoutSecond is written whenever any of the 0x3c6 inputs changed.
        if (bottomDirty != 0) {
            ViewBindings.setVisible(this.layoutSecond, bottomVisible);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.subtitle == variableId) {
            setSubtitle((String) variable);
        }
        else if (BR.showEmptyState == variableId) {
            setShowEmptyState((Boolean) variable);
        }
        else if (BR.showLoading == variableId) {
            setShowLoading((Boolean) variable);
        }
        else if (BR.expanded == variableId) {
            setExpanded((Boolean) variable);
        }
        else if (BR.selected == variableId) {
            setSelected((Boolean) variable);
        }
        else if (BR.visible == variableId) {
            setVisible((Boolean) variable);
        }
        else if (BR.enabled == variableId) {
            setEnabled((Boolean) variable);
        }
        else if (BR.highlighted == variableId) {
            setHighlighted((Boolean) variable);
        }
        else {
            // Unknown ids return false; a value of the wrong type fails its cast with
            // ClassCastException.
            variableSet = false;
        }
        return variableSet;
    }
}
