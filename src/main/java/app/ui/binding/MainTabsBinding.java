/*
 * Base binding for a tabbed screen: three tab items on a StretchedTabLayout, two RecyclerViews,
 * five text views, a LinearLayout and a RelativeLayout container, and a nested
 * ResponsibilityInfoFooterBinding. A subclass resolves the views and passes them to the protected
 * constructor. That constructor forwards the component, root and observed-field count to
 * ViewDataBinding and stores each view in a public final field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.teldadex.common.ui.view.StretchedTabLayout;
import com.google.android.material.tabs.TabItem;

public abstract class MainTabsBinding extends ViewDataBinding {
    @NonNull
    public final TabItem tabFirst;

    @NonNull
    public final TabItem tabSecond;

    @NonNull
    public final TabItem tabThird;

    @NonNull
    public final LinearLayout llContainer;

    @NonNull
    public final RelativeLayout rlContainer;

    @NonNull
    public final RecyclerView rvFirst;

    @NonNull
    public final RecyclerView rvSecond;

    @NonNull
    public final StretchedTabLayout stretchedTabs;

    @NonNull
    public final TextView tvFifth;

    @NonNull
    public final TextView tvFirst;

    @NonNull
    public final TextView tvFourth;

    @NonNull
    public final TextView tvSecond;

    @NonNull
    public final TextView tvThird;

    /**
     * The only nullable field: the nested binding may be absent, so callers must check it before
     * use.
     */
    @Nullable
    public final ResponsibilityInfoFooterBinding includedHeader;

    /**
     * Parameters do not follow field order, and subclasses pass views by the positions listed
     * here; same-typed neighbours such as rvFirst and rvSecond would still compile if swapped.
     */
    protected MainTabsBinding(@Nullable Object bindingComponent, @NonNull View root,
            int localFieldCount, @NonNull RecyclerView rvFirst, @NonNull LinearLayout llContainer,
            @NonNull RelativeLayout rlContainer, @Nullable ResponsibilityInfoFooterBinding includedHeader,
            @NonNull RecyclerView rvSecond, @NonNull TabItem tabFirst, @NonNull TabItem tabSecond,
            @NonNull TabItem tabThird, @NonNull StretchedTabLayout stretchedTabs,
            @NonNull TextView tvFirst, @NonNull TextView tvSecond, @NonNull TextView tvThird,
            @NonNull TextView tvFourth, @NonNull TextView tvFifth) {
        super(bindingComponent, root, localFieldCount);
        this.rvFirst = rvFirst;
        this.llContainer = llContainer;
        this.rlContainer = rlContainer;
        this.includedHeader = includedHeader;
        this.rvSecond = rvSecond;
        this.tabFirst = tabFirst;
        this.tabSecond = tabSecond;
        this.tabThird = tabThird;
        this.stretchedTabs = stretchedTabs;
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
        this.tvThird = tvThird;
        this.tvFourth = tvFourth;
        this.tvFifth = tvFifth;
    }
}
