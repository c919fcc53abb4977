package app.ui.binding;

import androidx.databinding.ViewDataBinding;

/**
 * Has no inflate methods. Instances come from subclasses, which must pass container, recyclerView
 * and emptyText in this order.
 */
public abstract class RecyclerContentBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final android.widget.TextView emptyText;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout container;
    protected RecyclerContentBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount, android.widget.LinearLayout container, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }

    /** The empty hint under the name the selection sort sheet reads. */
    public android.widget.TextView getTvLeastOneSelectHorse() {
        return emptyText;
    }

    /** The list's container under the name the selection sort sheet reads. */
    public android.widget.LinearLayout getContainerSelectionsSort() {
        return container;
    }
}
