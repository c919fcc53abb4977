/*
 * Data binding for the home screen that maps 36 views. It nests the top_home_page layout as a
 * FragmentBaseBinding and wraps a second layout with SelvoTorBinding.bind. The nested binding is
 * the single observed field, so its changes reach onFieldChange. invalidateAll, hasPendingBindings
 * and executeBindings each pass through to it, so parent and child rebind together. No expressions
 * are evaluated here, so the flags only track whether a pass is pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.teldadex.R;
import com.teldadex.common.ui.LollipopFixedWebView;
import com.teldadex.common.ui.view.HelveticaTextView;
import com.teldadex.view.banner.StoriesProgressView;

/**
 * Binding for the home screen. Dirty bits: 1 is a change reported by hrHomeHeader, 2 is invalidateAll.
 * Neither bit drives an expression here.
 */
public class HomeBinding extends StoriesBannerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mTopLayout;
    private long mDirtyFlags;

    static {
        // Sized to the 36 binding slots. It declares that the view in slot 1 includes
        // top_home_page and that mapBindings puts that layout's binding in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(36);
        sIncludes.setIncludes(1, new String[]{"top_home_page"}, new int[]{4}, new int[]{R.layout.top_home_page});

        // Slots 0, 1, 2 and 4 have no entry here; slots 1 and 4 are resolved through sIncludes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hrHomeDailyInfo, 3);
        sViewsWithIds.put(R.id.scroll_view, 5);
        sViewsWithIds.put(R.id.bannerPlaceHolderView, 6);
        sViewsWithIds.put(R.id.bannerViewPager, 7);
        sViewsWithIds.put(R.id.bannerGuide, 8);
        sViewsWithIds.put(R.id.bannerProgressView, 9);
        sViewsWithIds.put(R.id.rvWelvaVel, 10);
        sViewsWithIds.put(R.id.hrHomeMakeBet, 11);
        sViewsWithIds.put(R.id.hrHomeMakeFixedOddBet, 12);
        sViewsWithIds.put(R.id.hrHomeMakeFixedOddBetNewBadge, 13);
        sViewsWithIds.put(R.id.ivHomeMakeFixedOddBetPlayBadge, 14);
        sViewsWithIds.put(R.id.hrHomeBrasaTra, 15);
        sViewsWithIds.put(R.id.hrHomeBrasaTraNewBadge, 16);
        sViewsWithIds.put(R.id.hrHomeProbablesAGF, 17);
        sViewsWithIds.put(R.id.hrHomeStatistics, 18);
        sViewsWithIds.put(R.id.hrHomeEditorCoupons, 19);
        sViewsWithIds.put(R.id.hrHomeProgram, 20);
        sViewsWithIds.put(R.id.hrHomeTjkTv, 21);
        sViewsWithIds.put(R.id.hrHomeTjkTvAbroad, 22);
        sViewsWithIds.put(R.id.hrHomeEditorTv, 23);
        sViewsWithIds.put(R.id.ivHomeEditorTvLiveBadge, 24);
        sViewsWithIds.put(R.id.hrHomeCampaigns, 25);
        sViewsWithIds.put(R.id.hrHomeFenveLia, 26);
        sViewsWithIds.put(R.id.hrHomeGameOfChances, 27);
        sViewsWithIds.put(R.id.hrHomeValnoRo, 28);
        sViewsWithIds.put(R.id.hrHomeValnoRoNewBadge, 29);
        sViewsWithIds.put(R.id.hrHomeTalnoRioGames, 30);
        sViewsWithIds.put(R.id.hrHomeTalnoRioGamesNewBadge, 31);
        sViewsWithIds.put(R.id.content_container, 32);
        sViewsWithIds.put(R.id.btnCloseAnnouncement, 33);
        sViewsWithIds.put(R.id.webViewAnnouncement, 34);
        sViewsWithIds.put(R.id.btOkAnnouncement, 35);
    }

    public HomeBinding(DataBindingComponent bindingComponent, View root) {
        // Allocates slots 0 to 35, the same count given to sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }

    private HomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 reserves local field 0 for the nested FragmentBaseBinding from
        // slot 4, which is why onFieldChange handles case 0. Slot 3 is wrapped with
        // SelvoTorBinding.bind only when its view exists; otherwise null is passed, so that
        // superclass field can be null.
        super(bindingComponent, root, 1
                , (Barrier) bindings[8]
                , (AppCompatImageView) bindings[6]
                , (StoriesProgressView) bindings[9]
                , (ViewPager2) bindings[7]
                , (AppCompatButton) bindings[35]
                , (HelveticaTextView) bindings[33]
                , (ConstraintLayout) bindings[32]
                , (AppCompatTextView) bindings[25]
                , (RelativeLayout) bindings[0]
                , bindings[3] != null ? SelvoTorBinding.bind((View) bindings[3]) : null
                , (AppCompatTextView) bindings[19]
                , (AppCompatTextView) bindings[23]
                , (AppCompatTextView) bindings[27]
                , (AppCompatTextView) bindings[30]
                , (AppCompatImageView) bindings[31]
                , (AppCompatTextView) bindings[11]
                , (AppCompatTextView) bindings[12]
                , (AppCompatImageView) bindings[13]
                , (AppCompatTextView) bindings[28]
                , (AppCompatImageView) bindings[29]
                , (AppCompatTextView) bindings[17]
                , (AppCompatTextView) bindings[20]
                , (AppCompatTextView) bindings[15]
                , (AppCompatImageView) bindings[16]
                , (AppCompatTextView) bindings[18]
                , (AppCompatTextView) bindings[21]
                , (AppCompatTextView) bindings[22]
                , (AppCompatTextView) bindings[26]
                , (AppCompatImageView) bindings[24]
                , (AppCompatImageView) bindings[14]
                , (ConstraintLayout) bindings[2]
                , (RecyclerView) bindings[10]
                , (ScrollView) bindings[5]
                , (FragmentBaseBinding) bindings[4]
                , (LollipopFixedWebView) bindings[34]);
        // All bits are set until invalidateAll below replaces them with 2.
        this.mDirtyFlags = -1L;
        this.secondInfoView.setTag(null);
        this.firstInfoView.setTag(null);
        // Slot 1 is the LinearLayout that hosts the top_home_page include.
        final LinearLayout linearLayout = (LinearLayout) bindings[1];
        this.mTopLayout = linearLayout;
        linearLayout.setTag(null);
        // Makes hrHomeHeader a child, so that hasPendingBindings and executeBindings include it.
        this.setContainedBinding(this.hrHomeHeader);
        // Stores this binding on the root view so it can be found from that view.
        this.setRootTag(root);
        // Starts the first pass, and through the cascade in invalidateAll it invalidates the
        // nested binding too.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Queried after the lock is released, so this binding never holds its own lock while
        // calling into the child.
        if (this.hrHomeHeader.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        // Cascades to the child, so the next pass rebinds both bindings.
        hrHomeHeader.invalidateAll();

        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the nested binding; no other local field exists.
                return this.onHomeChange((FragmentBaseBinding) object, fieldId);
        }
        return false;
    }

    private boolean onHomeChange(FragmentBaseBinding sender, int fieldId) {
        // Only fieldId 0 sets bit 1 and returns true, which makes the framework request a rebind.
        // Any other id returns false and schedules nothing.
        if (fieldId == 0) {

            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;

    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears both bits without reading them, since no view here depends on them.
            this.mDirtyFlags = 0L;
        }

        // Runs hrHomeHeader's own pending bindings on every pass.
        ViewDataBinding.executeBindingsOn(hrHomeHeader);

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true for any variableId and keeps none of the values.
        return variableSet;
    }
}
