/*
 * Wraps a label text view and a value text view that are inflated directly into a caller's parent.
 * The parent itself becomes the binding's root, and bind looks up both views beneath whatever view
 * it is given.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.teldadex.R;

/**
 * The layout filename is {@code view_label_value.xml}.
 */
public final class LabelValueBinding implements ViewBinding {

    @NonNull private final View root;

    @NonNull public final TextView labelText;
    @NonNull public final TextView valueText;

    private LabelValueBinding(@NonNull View root, @NonNull TextView labelText,
            @NonNull TextView valueText) {
        this.root = root;
        this.labelText = labelText;
        this.valueText = valueText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static LabelValueBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // @NonNull is not enforced at runtime, so a null parent is rejected here before inflation.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the content to parent, so bind runs on parent and
        // getRoot returns that parent.
        inflater.inflate(R.layout.view_label_value, parent);
        return bind(parent);
    }

    @NonNull
    public static LabelValueBinding bind(@NonNull View rootView) {
        int id;
        // If tvLabel is missing, id keeps R.id.tvLabel and the exception names it; tvValue is
        // checked only after tvLabel has been found.
        missingId: {
            id = R.id.tvLabel;
            TextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            id = R.id.tvValue;
            TextView valueText = ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }

            return new LabelValueBinding(rootView, labelText, valueText);
        }
        String missingId =
                rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
