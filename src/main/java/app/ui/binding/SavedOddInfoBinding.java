/*
 * Wraps the saved-odd info layout and gives typed access to its icon, two bullet texts and two
 * info texts. bind checks each child in a fixed order and throws naming the first missing id.
 * inflate routes its fresh root through bind, so both paths share the same checks.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldadex.R;

public final class SavedOddInfoBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView ivInfo;
    /**
     * Holds the same object as rootView, because bind passes the root for both.
     */
    public final ConstraintLayout rootLayout;
    public final TextView tvBulletOne;
    public final TextView tvBulletTwo;
    public final TextView tvInfoOne;
    public final TextView tvInfoTwo;

    private SavedOddInfoBinding(ConstraintLayout rootView,
            ImageView ivInfo,
            ConstraintLayout rootLayout,
            TextView tvBulletOne,
            TextView tvBulletTwo,
            TextView tvInfoOne,
            TextView tvInfoTwo) {
        this.rootView = rootView;
        this.ivInfo = ivInfo;
        this.rootLayout = rootLayout;
        this.tvBulletOne = tvBulletOne;
        this.tvBulletTwo = tvBulletTwo;
        this.tvInfoOne = tvInfoOne;
        this.tvInfoTwo = tvInfoTwo;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static SavedOddInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates detached so bind receives this layout's root. The parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_hr_fixed_odd_saved_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Every child is required, and a null from any lookup ends the search at that view.
     */
    public static SavedOddInfoBinding bind(View rootView) {
        int id;
        // A break leaves id set to the failed lookup, so the message after the block names exactly
        // that view.
        missingId:
        {
            id = R.id.ivInfo;
            ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
            if (ivInfo == null) {
                break missingId;
            }

            // Taken from the root itself rather than looked up, so it cannot hit the missing
            // branch. A non-ConstraintLayout root fails here with ClassCastException.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            id = R.id.tvBulletOne;
            TextView tvBulletOne = ViewBindings.findChildViewById(rootView, id);
            if (tvBulletOne == null) {
                break missingId;
            }

            id = R.id.tvBulletTwo;
            TextView tvBulletTwo = ViewBindings.findChildViewById(rootView, id);
            if (tvBulletTwo == null) {
                break missingId;
            }

            id = R.id.tvInfoOne;
            TextView tvInfoOne = ViewBindings.findChildViewById(rootView, id);
            if (tvInfoOne == null) {
                break missingId;
            }

            id = R.id.tvInfoTwo;
            TextView tvInfoTwo = ViewBindings.findChildViewById(rootView, id);
            if (tvInfoTwo == null) {
                break missingId;
            }

            // Reached only after all four text lookups and the icon lookup succeed, so no field is
            // null.
            return new SavedOddInfoBinding((ConstraintLayout) rootView, ivInfo, rootLayout, tvBulletOne, tvBulletTwo, tvInfoOne, tvInfoTwo);
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
