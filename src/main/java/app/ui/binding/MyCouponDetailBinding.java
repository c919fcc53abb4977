/*
 * Binds up to five nullable Boolean toggles onto the selected state and visibility of two text
 * views and two side layouts. setFirstToggle, setSecondToggle and setThirdToggle each store a
 * value, set their own dirty bit, notify listeners and request a rebind. executeBindings snapshots
 * and clears the bits, unboxes each changed toggle with null read as false, and touches only the
 * views tied to that bit. Bit 0x20 means all variables and sits in every mask. The second toggle
 * drives leftLayout and rightLayout as opposites, so only one of them is passed true.
 */
package app.ui.binding;

import com.teldadex.BR;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.binding2.ViewBindings;

import com.teldadex.R;

public class MyCouponDetailBinding extends ToggleSettingBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Four views are found by id into slots 5 to 8. Slots 0 to 4 are filled without this map,
     * giving the 9 slots passed to mapBindings.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tabLayout, 5);
        sViewsWithIds.put(R.id.appCompatTextView, 6);
        sViewsWithIds.put(R.id.tvShowOdds, 7);
        sViewsWithIds.put(R.id.tbShowOdds, 8);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout leftLayout;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rightLayout;

    private long mDirtyFlags = -1L;
    public MyCouponDetailBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MyCouponDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 is an included layout. It is wrapped with HorseListTabBinding.bind when present
        // and passed as null otherwise. Slots 7 and 8 go to the base as the text and toggle found
        // by id.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , bindings[5] != null ? HorseListTabBinding.bind((android.view.View) bindings[5]) : null
            , (android.widget.ToggleButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        this.subtitleView.setTag(null);
        this.descriptionView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.leftLayout = (android.widget.LinearLayout) bindings[1];
        this.leftLayout.setTag(null);
        this.rightLayout = (android.widget.LinearLayout) bindings[4];
        this.rightLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the all-variables bit, and every mask in executeBindings contains it.
                mDirtyFlags = 0x20L;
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
    public void setFirstToggle(@androidx.annotation.Nullable java.lang.Boolean firstToggle) {
        this.firstToggle = firstToggle;
        synchronized(this) {
            // 0x2 marks firstToggle. Mask 0x22 reads it for subtitleView's visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    @SuppressWarnings("unchecked")
    public void setSecondToggle(@androidx.annotation.Nullable java.lang.Boolean secondToggle) {
        this.secondToggle = secondToggle;
        synchronized(this) {
            // 0x4 marks secondToggle. Mask 0x24 feeds it to both side layouts.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    @SuppressWarnings("unchecked")
    public void setThirdToggle(@androidx.annotation.Nullable java.lang.Boolean thirdToggle) {
        this.thirdToggle = thirdToggle;
        synchronized(this) {
            // 0x10 marks thirdToggle. Mask 0x30 drives subtitleView's selected state.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing under the lock lets a setter that runs mid-pass set new bits and
            // schedule another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // The locals do not carry the names of the fields they read. pushEnabled holds
        // fourthToggle, marketingEnabled holds firstToggle, smsEnabled holds secondToggle and
        // emailEnabled holds fifthToggle. The local secondToggle holds thirdToggle. Follow the
        // field, not the local name.
        java.lang.Boolean pushEnabled = this.fourthToggle;
        java.lang.Boolean marketingEnabled = this.firstToggle;
        java.lang.Boolean smsEnabled = this.secondToggle;
        java.lang.Boolean emailEnabled = this.fifthToggle;
        java.lang.Boolean secondToggle = this.thirdToggle;

        boolean pushEnabledAndroidDatabindingViewDataBindingSafeUnboxJavaLangBooleanPushEnabled = false;
        boolean safeUnboxSecondToggle = false;
        boolean marketingEnabledAndroidDatabindingViewDataBindingSafeUnboxJavaLangBooleanMarketingEnabled = false;
        boolean secondToggleBooleanTrueJavaLangBooleanFalse = false;
        boolean safeUnboxEmailEnabled = false;
        boolean safeUnboxThirdToggle = false;

        // 0x21 is fourthToggle's bit 0x1 or invalidate-all. Its value later sets descriptionView's
        // selected state.
        if ((dirtyFlags & 0x21L) != 0) {

            // read pushEnabled
            pushEnabledAndroidDatabindingViewDataBindingSafeUnboxJavaLangBooleanPushEnabled = ViewDataBinding.safeUnbox(pushEnabled);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // read marketingEnabled
            marketingEnabledAndroidDatabindingViewDataBindingSafeUnboxJavaLangBooleanMarketingEnabled = ViewDataBinding.safeUnbox(marketingEnabled);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // read tipsEnabled
            safeUnboxSecondToggle = ViewDataBinding.safeUnbox(smsEnabled);
            // The negation is taken on the already unboxed value, so a null secondToggle counts as
            // false. In that case leftLayout gets true and rightLayout false, and a true value
            // swaps them.
            secondToggleBooleanTrueJavaLangBooleanFalse = ViewDataBinding.safeUnbox(!safeUnboxSecondToggle);
        }
        // 0x28 is fifthToggle's bit 0x8 or invalidate-all. It controls descriptionView's
        // visibility.
        if ((dirtyFlags & 0x28) != 0) {

            // read smsEnabled
            safeUnboxEmailEnabled = ViewDataBinding.safeUnbox(emailEnabled);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // read emailEnabled
            safeUnboxThirdToggle = ViewDataBinding.safeUnbox(secondToggle);
        }
        // View updates are grouped by target, but each block still checks its own mask. For
        // example, after setThirdToggle alone the bits are 0x10, so only this block and the read
        // above it run.
        if ((dirtyFlags & 0x30L) != 0) {

            ViewBindings.setSelectedState(this.subtitleView, safeUnboxThirdToggle);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // subtitleView takes its visibility from firstToggle but its selected state from
            // thirdToggle, so the two can change independently.
            ViewBindings.setVisible(this.subtitleView, marketingEnabledAndroidDatabindingViewDataBindingSafeUnboxJavaLangBooleanMarketingEnabled);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            ViewBindings.setSelectedState(this.descriptionView, pushEnabledAndroidDatabindingViewDataBindingSafeUnboxJavaLangBooleanPushEnabled);
        }
        if ((dirtyFlags & 0x28) != 0) {

            ViewBindings.setVisible(this.descriptionView, safeUnboxEmailEnabled);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            ViewBindings.setVisible(this.leftLayout, secondToggleBooleanTrueJavaLangBooleanFalse);
            ViewBindings.setVisible(this.rightLayout, safeUnboxSecondToggle);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only three toggle ids are routed here, and any other id returns false and changes
        // nothing. A null value is accepted because each setter takes a Boolean object.
        if (BR.firstToggle == variableId) {
            setFirstToggle((java.lang.Boolean) variable);
        }
        else if (BR.secondToggle == variableId) {
            setSecondToggle((java.lang.Boolean) variable);
        }
        else if (BR.thirdToggle == variableId) {
            setThirdToggle((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
