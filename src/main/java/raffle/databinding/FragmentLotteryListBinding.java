/*
 * Base type for the lottery list screen's binding. It holds final references to the screen's views
 * and to the included no-internet binding, filled once by a subclass constructor, and offers
 * static inflate entry points. It declares no bindable variables, so callers reach the views only
 * through these fields.
 */
package raffle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.bridator.navigation.LayoutIds;

public abstract class FragmentLotteryListBinding extends ViewDataBinding {
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final ImageView bannerImage;
    /**
     * Marked nullable, unlike the plain view fields.
     */
    @Nullable
    public final app.binding2.NoInternetConnectionDialogFragmentBinding noInternetLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView resultedEmptyText;
    /**
     * _localFieldCount tells the base class how many observed fields to track; the subclass passes
     * its own count.
     */
    protected FragmentLotteryListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView emptyText, RelativeLayout container, ImageView bannerImage, app.binding2.NoInternetConnectionDialogFragmentBinding noInternetLayout, RecyclerView recyclerView, TextView resultedEmptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyText = emptyText;
        this.container = container;
        this.bannerImage = bannerImage;
        this.noInternetLayout = noInternetLayout;
        this.recyclerView = recyclerView;
        this.resultedEmptyText = resultedEmptyText;
    }
    @NonNull
    public static FragmentLotteryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null component.
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static FragmentLotteryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_lottery_list, attaches it to root only when
        // attachToRoot is true, and returns the binding matched to that layout.
        return ViewDataBinding.<FragmentLotteryListBinding>inflateInternal(inflater, LayoutIds.fragment_lottery_list, root, attachToRoot, component);
    }

}
