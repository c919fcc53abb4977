/*
 * Data-binding holder for a LinearLayout container that holds a RecyclerView and a TextView named
 * emptyText. The constructor only stores the three views a subclass passes in.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerContainerBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView emptyText;

    protected RecyclerContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container, RecyclerView recyclerView, TextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }

}
