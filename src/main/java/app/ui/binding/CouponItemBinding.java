/*
 * Holds the four TextViews of one item_hr_multiple_coupon_list row. inflate builds the row and
 * hands it to bind, which looks up each view by id in a loop and raises a NullPointerException
 * naming the first one missing, so a returned binding has no null field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teldadex.R;

/**
 * A row of the multiple coupon's list (item_hr_multiple_coupon_list): its number, the coupon id,
 * when it was played, and the copy control.
 */
public final class CouponItemBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView indexText;
    @NonNull
    public final TextView couponIdText;
    @NonNull
    public final TextView playedDateText;
    @NonNull
    public final TextView copyIcon;

    private CouponItemBinding(@NonNull LinearLayout rootView, @NonNull TextView indexText, @NonNull TextView couponIdText,
                              @NonNull TextView playedDateText, @NonNull TextView copyIcon) {
        this.rootView = rootView;
        this.indexText = indexText;
        this.couponIdText = couponIdText;
        this.playedDateText = playedDateText;
        this.copyIcon = copyIcon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CouponItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates without attaching so the returned view is the row's own root; it is added to
        // root by hand only when asked, and then root must not be null.
        View view = inflater.inflate(R.layout.item_hr_multiple_coupon_list, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static CouponItemBinding bind(@NonNull View view) {
        // The order of ids fixes the slots: index, coupon id, played date, then copy control, the
        // same order the constructor takes its views.
        int[] ids = {R.id.tvMultipleCouponIndex, R.id.tvMultipleCouponId, R.id.tvMultipleCouponPlayedDate, R.id.tvMultipleCouponCopy};
        TextView[] views = new TextView[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = androidx.viewbinding.ViewBindings.findChildViewById(view, ids[i]);
            if (views[i] == null) {
                // getResourceName turns the failed id into its package:type/name form, so the
                // message names the view the layout lacks.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        // The cast raises ClassCastException if the row's root is not a LinearLayout.
        return new CouponItemBinding((LinearLayout) view, views[0], views[1], views[2], views[3]);
    }
}
