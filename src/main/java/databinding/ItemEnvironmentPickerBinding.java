/*
 * Wraps one item_environment_picker row, whose root view is itself the TextView, so the same view
 * is stored as both root and label. inflate always inflates unattached, adds the view to the
 * parent only when asked, and then calls bind, which casts the view to fill both fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teldadex.R;

/**
 * View binding of item_environment_picker, one environment row of the test tool's picker.
 */
public final class ItemEnvironmentPickerBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;
    @NonNull
    public final TextView label;

    private ItemEnvironmentPickerBinding(@NonNull TextView rootView, @NonNull TextView label) {
        this.rootView = rootView;
        this.label = label;
    }

    @NonNull
    public static ItemEnvironmentPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_environment_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEnvironmentPickerBinding bind(@NonNull View rootView) {
        // The layout has a single view, so nothing is looked up by id; any root that is not a
        // TextView fails here with ClassCastException.
        TextView label = (TextView) rootView;
        return new ItemEnvironmentPickerBinding(label, label);
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }
}
