/*
 * Wraps a ConstraintLayout row whose one required child is a text view, built either by inflating
 * the row layout or by binding a view that already exists.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldadex.R;

public final class ItemCombinationBinding implements ViewBinding {

    private final ConstraintLayout root;
    public final TextView tvItemCombination;

    private ItemCombinationBinding(ConstraintLayout root2, TextView textView) {
        root = root2;
        tvItemCombination = textView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static ItemCombinationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates detached and adds the view itself, so with attachToParent true a null
        // parent fails at addView.
        View root = inflater.inflate(R.layout.item_combination, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemCombinationBinding bind(View rootView) {
        TextView tvItemCombination = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvItemCombination);
        // A missing child throws NullPointerException naming the id's resource name; a root that
        // is not a ConstraintLayout fails the cast below.
        if (tvItemCombination == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tvItemCombination)));
        }
        return new ItemCombinationBinding((ConstraintLayout) rootView, tvItemCombination);
    }
}
