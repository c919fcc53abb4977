/*
 * Base binding for the activity_virtual_betting layout. It exposes the layout's top bar, list and
 * empty label as public fields, and callers inflate it through the static factories and then work
 * with those views directly.
 */
package raffle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.bridator.navigation.LayoutIds;

public abstract class FenveLiaBinding extends ViewDataBinding {
    public final TextView emptyLabel;
    public final RecyclerView recyclerView;
    public final View topBar;

    protected FenveLiaBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
        TextView emptyLabel,
            RecyclerView recyclerView,
            View topBar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.emptyLabel = emptyLabel;
        this.recyclerView = recyclerView;
        this.topBar = topBar;
    }

    public static FenveLiaBinding inflate(
            LayoutInflater inflater
    ) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller must attach the returned root
     * itself. The cast holds only when the layout resolves to a FenveLiaBinding subclass.
     */
    public static FenveLiaBinding inflate(
            LayoutInflater inflater,
            Object bindingComponent
    ) {
        return (FenveLiaBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_virtual_betting, null, false, bindingComponent);
    }
}
