/*
 * Data-binding holder for the fragment_hr_prepared_coupons screen. It covers an app bar with a tab
 * layout, a date selection and sort icons, and a content frame with two recycler views, a spinner
 * and a swipe refresh layout. It also covers an empty-state container with its texts. inflate
 * hands the layout id to ViewDataBinding.inflateInternal with no parent, and the generated
 * subclass fills the fourteen view fields through the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.teldadex.R;
import com.teldadex.common.ui.talmetra.TalmetraTabLayout;
import com.teldadex.common.ui.view.spinner.CustomSpinnerView;
import com.teldadex.bridator.menu.program.dateselection.HRDateSelectionView;
import com.google.android.material.appbar.AppBarLayout;

public abstract class HrPreparedCouponsBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final TalmetraTabLayout talmetraTabLayout;
    @NonNull
    public final HRDateSelectionView dateSelection;
    @NonNull
    public final ImageView sortIcon;
    /**
     * AppCompatImageView extends ImageView, so sortIcon's type would also accept such a view; the
     * field types only fix the least specific type allowed.
     */
    @NonNull
    public final AppCompatImageView ivBetSort;
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final RecyclerView preparedCouponRecyclerView;
    @NonNull
    public final CustomSpinnerView spinner;
    @NonNull
    public final RecyclerView rvPremadeCouponEditor;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final LinearLayout emptyContainer;
    @NonNull
    public final AppCompatTextView emptyText;
    /**
     * tvBets and emptyContainer are both LinearLayout, and selectedBetText and emptyText are both
     * AppCompatTextView. These pairs carry the same swap risk in the constructor as the two lists.
     */
    @NonNull
    public final LinearLayout tvBets;
    @NonNull
    public final AppCompatTextView selectedBetText;

    /**
     * Arguments are positional and several share a type. preparedCouponRecyclerView and rvPremadeCouponEditor are both
     * RecyclerView, so swapping them compiles but binds each field to the other list.
     */
    protected HrPreparedCouponsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       AppBarLayout appBar, TalmetraTabLayout talmetraTabLayout,
                                       HRDateSelectionView dateSelection, ImageView sortIcon,
                                       AppCompatImageView ivBetSort, FrameLayout contentFrame,
                                       RecyclerView preparedCouponRecyclerView, CustomSpinnerView spinner,
                                       RecyclerView rvPremadeCouponEditor, SwipeRefreshLayout refreshLayout,
                                       LinearLayout emptyContainer, AppCompatTextView emptyText,
                                       LinearLayout tvBets, AppCompatTextView selectedBetText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.talmetraTabLayout = talmetraTabLayout;
        this.dateSelection = dateSelection;
        this.sortIcon = sortIcon;
        this.ivBetSort = ivBetSort;
        this.contentFrame = contentFrame;
        this.preparedCouponRecyclerView = preparedCouponRecyclerView;
        this.spinner = spinner;
        this.rvPremadeCouponEditor = rvPremadeCouponEditor;
        this.refreshLayout = refreshLayout;
        this.emptyContainer = emptyContainer;
        this.emptyText = emptyText;
        this.tvBets = tvBets;
        this.selectedBetText = selectedBetText;
    }

    /**
     * The view is created without a container and never attached here, so the caller must add the
     * root where needed. This form delegates with a null binding component.
     */
    @NonNull
    public static HrPreparedCouponsBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    /**
     * Passes null as parent and false for attach to inflateInternal; the cast holds when that
     * returns the binding generated for this layout.
     */
    @NonNull
    public static HrPreparedCouponsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (HrPreparedCouponsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_hr_prepared_coupons, null, false, component);
    }
}
