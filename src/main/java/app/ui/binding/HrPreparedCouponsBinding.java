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

/**
 * Holds the views of fragment_hr_prepared_coupons. The binding logic lives in a subclass.
 */
public abstract class HrPreparedCouponsBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final TalmetraTabLayout tabLayout;
    @NonNull
    public final HRDateSelectionView dateSelection;
    @NonNull
    public final ImageView sortIcon;
    @NonNull
    public final AppCompatImageView filterIcon;
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final RecyclerView couponList;
    @NonNull
    public final CustomSpinnerView spinner;
    @NonNull
    public final RecyclerView secondList;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final LinearLayout emptyContainer;
    @NonNull
    public final AppCompatTextView emptyText;

    /**
     * Arguments are positional and several share a type. couponList and secondList are both
     * RecyclerView, so swapping them compiles but binds each field to the other list.
     */
    protected HrPreparedCouponsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       AppBarLayout appBar, TalmetraTabLayout tabLayout,
                                       HRDateSelectionView dateSelection, ImageView sortIcon,
                                       AppCompatImageView filterIcon, FrameLayout contentFrame,
                                       RecyclerView couponList, CustomSpinnerView spinner,
                                       RecyclerView secondList, SwipeRefreshLayout refreshLayout,
                                       LinearLayout emptyContainer, AppCompatTextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.tabLayout = tabLayout;
        this.dateSelection = dateSelection;
        this.sortIcon = sortIcon;
        this.filterIcon = filterIcon;
        this.contentFrame = contentFrame;
        this.couponList = couponList;
        this.spinner = spinner;
        this.secondList = secondList;
        this.refreshLayout = refreshLayout;
        this.emptyContainer = emptyContainer;
        this.emptyText = emptyText;
    }

    @NonNull
    public static HrPreparedCouponsBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    public static HrPreparedCouponsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (HrPreparedCouponsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_hr_prepared_coupons, null, false, component);
    }
}
