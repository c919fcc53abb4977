/*
 * View binding for item_hr_multiple_coupon_info: an info icon and a description text inside a
 * RelativeLayout. inflate creates the tree and bind looks up both children. The top view itself is
 * used as both the root and the container field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teldadex.R;

public final class HrMultipleCouponInfoBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView infoIcon;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final TextView infoDesc;

    private HrMultipleCouponInfoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView infoIcon,
                                        @NonNull RelativeLayout container, @NonNull TextView infoDesc) {
        this.rootView = rootView;
        this.infoIcon = infoIcon;
        this.container = container;
        this.infoDesc = infoDesc;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HrMultipleCouponInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflated unattached so root only gives layout parameters; with attachToRoot true, root
        // must be non-null for addView.
        View view = inflater.inflate(R.layout.item_hr_multiple_coupon_info, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static HrMultipleCouponInfoBinding bind(@NonNull View view) {
        // id names ivInfo until that lookup passes and is switched to tvInfoDesc only when the
        // description is missing. This way the exception always names the view that was not found.
        int id = R.id.ivInfo;
        ImageView infoIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.ivInfo);
        if (infoIcon != null) {
            // container and rootView end up as the same object, the view passed in, which must be
            // a RelativeLayout or the cast fails.
            RelativeLayout container = (RelativeLayout) view;
            TextView infoDesc = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tvInfoDesc);
            if (infoDesc != null) {
                return new HrMultipleCouponInfoBinding(container, infoIcon, container, infoDesc);
            }
            id = R.id.tvInfoDesc;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
