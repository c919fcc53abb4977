package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.TitleShareBinding;
import com.teldadex.R;

/**
 * Binding for the layout file activity_teldadex_extra.xml
 */
public abstract class ExtraActivityBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TitleShareBinding headerBinding;
    @NonNull
    public final TextView titleText;

    /**
     * Subclass supplies the mapped views. localFieldCount goes unchanged to ViewDataBinding.
     */
    protected ExtraActivityBinding(
            @Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
            @NonNull RecyclerView recyclerView, @NonNull TitleShareBinding headerBinding, @NonNull TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.headerBinding = headerBinding;
        this.titleText = titleText;
    }

    /**
     * Inflates the layout without a binding component.
     *
     * @param inflater  The inflater used to inflate the view.
     *
     * @return The binding of the inflated view.
     */
    @NonNull
    public static ExtraActivityBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null binding component.
        return inflate(inflater, null);
    }

    /**
     * Inflates the layout with the given binding component.
     *
     * @param inflater  The inflater used to inflate the view.
     * @param bindingComponent The bindingComponent to use.
     *
     * @return The binding of the inflated view.
     */
    @NonNull
    public static ExtraActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so the result has no parent layout params.
        // This suits a view that becomes an activity's content.
        return (ExtraActivityBinding)inflateInternal(
                inflater, R.layout.activity_teldadex_extra, null, false, bindingComponent);
    }

}
