/*
 * View binding for item_hr_fixed_odd_coupon_info_footer: inflate builds the view tree, then bind
 * finds the one required TextView under a LinearLayout root. If that TextView is missing, bind
 * fails at once with an exception naming its resource id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teldadex.R;

public final class FooterOddCouponInfoBinding implements androidx.viewbinding.ViewBinding {
    private final LinearLayout root;
    public final TextView descriptionText;
    private FooterOddCouponInfoBinding(LinearLayout root
                                       , TextView descriptionText
    ) {
        this.root = root;
        this.descriptionText = descriptionText;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static FooterOddCouponInfoBinding bind(android.view.View rootView) {
        int id;
        // Labeled block: a failed lookup breaks out to the throw below, and id still holds the id
        // that was not found.
        missingId: {
            id = R.id.tvInfoDesc;
            android.widget.TextView descriptionText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }
            // The cast throws ClassCastException if rootView is not a LinearLayout.
            return new FooterOddCouponInfoBinding((LinearLayout) rootView, descriptionText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static FooterOddCouponInfoBinding inflate(LayoutInflater inflater
            , ViewGroup parent
            , boolean attachToParent) {
        // Inflated without attaching so that the layout's own root comes back rather than parent,
        // because bind casts it; parent must be non-null when attachToParent is true.
        android.view.View root = inflater.inflate(R.layout.item_hr_fixed_odd_coupon_info_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
