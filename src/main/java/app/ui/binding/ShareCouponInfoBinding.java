/*
 * Binds a layout whose whole content is a single AppCompatTextView, which is both the root and the
 * only view exposed. inflate builds the view, and bind wraps it after a null check.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;
import com.teldadex.R;

/**
 * The layout filename is {@code item_hr_shared_share_coupon_info.xml}.
 */
public final class ShareCouponInfoBinding implements ViewBinding {

    @NonNull private final AppCompatTextView root;

    private ShareCouponInfoBinding(@NonNull AppCompatTextView root) {
        this.root = root;
    }

    @Override
    @NonNull
    public AppCompatTextView getRoot() {
        return root;
    }

    @NonNull
    public static ShareCouponInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached, so the parent only supplies layout parameters; a null parent with
        // attachToParent true makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.item_hr_shared_share_coupon_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShareCouponInfoBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not an AppCompatTextView fails this cast with ClassCastException.
        return new ShareCouponInfoBinding((AppCompatTextView) rootView);
    }
}
