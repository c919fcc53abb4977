/*
 * Base binding for the activity_numerical_games layout, with a header, a list and an empty-state
 * container. The header is kept as its own ImageHeaderBinding, so callers reach its views through
 * topBar.
 */
package raffle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.ImageHeaderBinding;
import app.bridator.navigation.LayoutIds;

public abstract class ValnoRoBinding extends ViewDataBinding {
    public final LinearLayout emptyView;
    public final RecyclerView recyclerView;
    /**
     * Can be null when the layout has no view with the top id.
     */
    public final ImageHeaderBinding topBar;

    protected ValnoRoBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
        LinearLayout emptyView,
            RecyclerView recyclerView,
            ImageHeaderBinding topBar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.topBar = topBar;
    }

    public static ValnoRoBinding inflate(
            LayoutInflater inflater
    ) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    /**
     * Inflates standalone with no parent, leaving the caller to attach the root, for example
     * through setContentView.
     */
    public static ValnoRoBinding inflate(
            LayoutInflater inflater,
            Object bindingComponent
    ) {
        return (ValnoRoBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_numerical_games, null, false, bindingComponent);
    }
}
