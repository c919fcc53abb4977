/*
 * Holds the four views of the fragment_hr_daily_results layout and inflates that layout into its
 * concrete data-binding class. There are no bindable variables, so callers fill the views directly
 * through the fields.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentHrDailyResultsBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout listContainer;
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout container;
    @androidx.annotation.NonNull
    public final com.teldadex.common.ui.view.OswaldTextView valueText;
    @androidx.annotation.NonNull
    public final android.widget.ImageView icon;
    /**
     * Constructor order is container, icon, valueText, listContainer, which differs from the field
     * declaration order. A subclass passing views must follow the constructor order.
     */
    protected FragmentHrDailyResultsBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount, android.widget.RelativeLayout container, android.widget.ImageView icon, com.teldadex.common.ui.view.OswaldTextView valueText, android.widget.LinearLayout listContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.icon = icon;
        this.valueText = valueText;
        this.listContainer = listContainer;
    }
    /**
     * Convenience overload that forwards with a null component.
     */
    public static FragmentHrDailyResultsBinding inflate(@androidx.annotation.NonNull
    android.view.LayoutInflater inflater, @androidx.annotation.Nullable
    android.view.ViewGroup root, boolean attachToRoot) {
      androidx.databinding.DataBindingUtil.getDefaultComponent();
      return inflate(inflater, root, attachToRoot, null);
    }
    @androidx.annotation.NonNull
    public static FragmentHrDailyResultsBinding inflate(@androidx.annotation.NonNull
    android.view.LayoutInflater inflater, @androidx.annotation.Nullable
    android.view.ViewGroup root, boolean attachToRoot,
        @androidx.annotation.Nullable
    java.lang.Object component) {
      // Inflates the layout id and returns the binding that data binding maps to it.
      return ViewDataBinding.<FragmentHrDailyResultsBinding>inflateInternal
          (inflater, com.teldadex.R.layout.fragment_hr_daily_results, root, attachToRoot, component);
    }
}
