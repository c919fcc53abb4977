/*
 * Binds a coupon list item from two inputs, a TjkMyCouponListModel and a DateHelper, using a dirty
 * mask. Bit 0x1 is the coupon, 0x2 the helper, and 0x4 a full invalidation. Each setter ORs its
 * bit, notifies the property and requests a rebind. executeBindings takes and clears the mask
 * under the lock, derives texts, visibility, gravity, opacity and elevation from the coupon, and
 * writes them to the views. The played date is the only value that needs both inputs.
 */
package app.ui.binding;

import com.teldadex.BR;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.binding2.ViewBindings;
import com.teldadex.R;
import com.teldadex.common.util.DateHelper;
import com.teldadex.webapi.tjk2.model.mycoupons.TjkMyCouponListModel;

public class MyCouponDetailBinding2 extends MyCouponListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // R.id.view is the only view mapped by ID, into slot 12. mapBindings fills the other
        // twelve slots from the layout.
        sViewsWithIds.put(R.id.view, 12);
    }
    // runtime dirty flags
    private long dirtyFlags = -1L;
    public MyCouponDetailBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count, indices 0 to 12, matching the highest index the constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private MyCouponDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root, slot 0, is passed to the superclass like the other views, so this class keeps
        // no separate root field.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[5]
            , (TextView) bindings[1]
            , (RelativeLayout) bindings[9]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (AppCompatTextView) bindings[6]
            , (View) bindings[12]
            );
        this.contentLayout.setTag(null);
        this.titleView.setTag(null);
        this.dividerLayout.setTag(null);
        this.dateView.setTag(null);
        this.priceView.setTag(null);
        this.statusView.setTag(null);
        this.countView.setTag(null);
        this.typeView.setTag(null);
        this.amountView.setTag(null);
        this.detailView.setTag(null);
        this.footerLayout.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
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
                // 4 is 0x4, which is part of both the 0x5 and 0x7 masks, so a full invalidation
                // runs every branch.
                dirtyFlags = 4;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setCoupon(@Nullable TjkMyCouponListModel Coupon) {
        this.coupon = Coupon;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setUtils(@Nullable DateHelper Utils) {
        // Bit 0x2 alone triggers only the played-date recomputation and the detailView text.
        this.utils = Utils;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask in one locked step. Bits set by a setter during binding
        // therefore survive for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TjkMyCouponListModel Coupon = this.coupon;
        DateHelper Utils = this.utils;
        java.lang.String couponCancelInfo = null;
        java.lang.String holderName = null;
        boolean holderDefined = false;
        int couponLayoutGravity = 0;
        java.lang.String dateText = null;
        java.lang.String betType = null;
        java.lang.String payoutText = null;
        float opacity = 0;
        float containerElevation = 0;
        int footerBackground = 0;
        java.lang.String amount = null;
        boolean couponCancelProcessing = false;
        boolean cancellationOrExternal = false;
        boolean detailVisible = false;
        java.lang.String detailText = null;
        java.lang.String formattedDate = null;
        boolean resultTextVisible = false;
        java.lang.String draftText = null;
        boolean dividerVisible = false;

        if ((dirtyFlags & 0x7L) != 0) {
            // 0x5 is coupon or invalidate. A helper-only change, with mask 0x2, skips this whole
            // block.
            if ((dirtyFlags & 0x5L) != 0) {

                // With a null coupon every value keeps its default: texts null, flags false,
                // background 0. That gives opacity 1.0, elevation 5 and gravity END below.
                if (Coupon != null) {
                    couponCancelProcessing = Coupon.isCancelProcessing();
                    holderName = Coupon.getName();
                    couponCancelInfo = Coupon.getShareOutText();
                    footerBackground = Coupon.getBackgroundColorRes();
                    detailVisible = Coupon.getHasProvisionCancelled();
                    dateText = Coupon.getBetDisplayText();
                    resultTextVisible = Coupon.getHasShareOutCounts();
                    betType = Coupon.getCostText();
                    draftText = Coupon.getCouponCountText();
                    payoutText = Coupon.getStatusDisplayText();
                    dividerVisible = Coupon.isWinnerUnshared();
                    amount = Coupon.getResultText();
                    detailText = Coupon.getTalmetra();
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(couponCancelProcessing) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(dividerVisible) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }


                // dimmed while a cancellation is in progress
                opacity = couponCancelProcessing ? 0.5f : 1.0f;


                // TextUtils.isEmpty treats both null and "" as empty, so the title view is hidden
                // for either.
                holderDefined = !TextUtils.isEmpty(holderName);
                // Inserts the share-out text into a string resource. This runs even when the
                // coupon is null, so the footer text is always the formatted string rather than
                // null.
                couponCancelInfo = String.format(footerText.getResources().getString(R.string.hr_shared_coupon_shared_info), couponCancelInfo);


                // An unshared winner lies flat at elevation 0; every other coupon gets 5.
                containerElevation = dividerVisible ? 0f : 5f;
            }
            // Needs both inputs and runs on any of the three bits. For example, after only
            // setUtils the mask is 0x2, so only this date is recomputed and then written to
            // detailView.
            formattedDate = Coupon != null ? Coupon.playedDateText(Utils) : null;
        }
        if((dirtyFlags & 0x5L) != 0) {

                // True when the coupon is an unshared winner or has a cancelled provision. For
                // example, if both are false the dividerLayout is hidden and the three text views
                // use Gravity.END.
                cancellationOrExternal = dividerVisible ? true : detailVisible;
            if((dirtyFlags & 0x5L) != 0) {
                if(cancellationOrExternal) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                couponLayoutGravity = cancellationOrExternal ? Gravity.CENTER_HORIZONTAL : Gravity.END;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindings.setElevation(this.contentLayout, containerElevation);
            ViewBindings.setVisible(this.titleView, holderDefined);
            TextViewBindingAdapter.setText(this.titleView, holderName);
            ViewBindings.setVisible(this.dividerLayout, cancellationOrExternal);
            // View names and local names do not line up. dateView shows getCostText, statusView
            // shows getBetDisplayText, countView shows getCouponCountText, priceView shows
            // getStatusDisplayText, typeView shows getTalmetra and amountView shows getResultText.
            this.dateView.setGravity(couponLayoutGravity);
            TextViewBindingAdapter.setText(this.dateView, betType);
            ViewBindings.setVisible(this.priceView, detailVisible);
            TextViewBindingAdapter.setText(this.priceView, payoutText);
            TextViewBindingAdapter.setText(this.statusView, dateText);
            this.countView.setGravity(couponLayoutGravity);
            TextViewBindingAdapter.setText(this.countView, draftText);
            TextViewBindingAdapter.setText(this.typeView, detailText);
            ViewBindings.setVisible(this.amountView, dividerVisible);
            TextViewBindingAdapter.setText(this.amountView, amount);
            ViewBindings.setBackgroundRes(this.footerLayout, footerBackground);
            ViewBindings.setVisible(this.footerText, resultTextVisible);
            this.footerText.setGravity(couponLayoutGravity);
            TextViewBindingAdapter.setText(this.footerText, couponCancelInfo);
            // View.setAlpha exists only from API level 11, hence the version check. detailView is
            // dimmed here although its text is set in the separate 0x7 branch.
            if(getBuildSdkInt() >= 11) {
                this.dateView.setAlpha(opacity);
                this.statusView.setAlpha(opacity);
                this.countView.setAlpha(opacity);
                this.typeView.setAlpha(opacity);
                this.detailView.setAlpha(opacity);
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs on any bit, so the date text is refreshed after either setter.
            TextViewBindingAdapter.setText(this.detailView, formattedDate);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Dispatches by variable id and returns false for any other id.
        if (BR.coupon == variableId) {
            setCoupon((TjkMyCouponListModel) variable);
        }
        else if (BR.utils == variableId) {
            setUtils((DateHelper) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
