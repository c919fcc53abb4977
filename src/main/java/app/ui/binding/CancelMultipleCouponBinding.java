/*
 * View binding for a bottom-sheet layout with an image, an OK button, three text views and a
 * divider line. bind looks up the six children in a fixed order and keeps the id it is currently
 * seeking in one int variable. When a lookup fails, that variable still names the missing view,
 * and the thrown NullPointerException reports it. inflate inflates the layout detached, adds it to
 * parent when asked, then binds it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.teldadex.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CancelMultipleCouponBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final AppCompatImageView appCompatImageView;

    public final Button btnOk;

    public final TextView tvCancelMultipleCouponCountDesc;

    public final TextView tvCancelMultipleCouponSelected;

    public final TextView tvCancelMultipleCouponTitle;

    public final View viewLine;

    private CancelMultipleCouponBinding(LinearLayout linearLayout, AppCompatImageView appCompatImageView, Button button, TextView textView, TextView textView2, TextView textView3, View view) {
        this.rootView = linearLayout;
        this.appCompatImageView = appCompatImageView;
        this.btnOk = button;
        this.tvCancelMultipleCouponCountDesc = textView;
        this.tvCancelMultipleCouponSelected = textView2;
        this.tvCancelMultipleCouponTitle = textView3;
        this.viewLine = view;
    }

    public static CancelMultipleCouponBinding bind(View rootView) {
        // Despite its name, this int holds an id, not a view, and it is overwritten before each
        // lookup: image, button, count description, selected, title, line.
        int appCompatImageView = R.id.appCompatImageView;
        View child = ViewBindings.findChildViewById(rootView, appCompatImageView);
        if (child != null) {
            // Each found child is cast to the type its field expects; a child of another type
            // throws ClassCastException rather than the missing-view exception.
            AppCompatImageView imageView = (AppCompatImageView) child;
            appCompatImageView = R.id.btnOk;
            child = ViewBindings.findChildViewById(rootView, appCompatImageView);
            if (child != null) {
                Button okButton = (Button) child;
                appCompatImageView = R.id.tvCancelMultipleCouponCountDesc;
                child = ViewBindings.findChildViewById(rootView, appCompatImageView);
                if (child != null) {
                    TextView countDescView = (TextView) child;
                    appCompatImageView = R.id.tvCancelMultipleCouponSelected;
                    child = ViewBindings.findChildViewById(rootView, appCompatImageView);
                    if (child != null) {
                        TextView selectedView = (TextView) child;
                        appCompatImageView = R.id.tvCancelMultipleCouponTitle;
                        child = ViewBindings.findChildViewById(rootView, appCompatImageView);
                        if (child != null) {
                            TextView titleView = (TextView) child;
                            appCompatImageView = R.id.viewLine;
                            child = ViewBindings.findChildViewById(rootView, appCompatImageView);
                            if (child != null) {
                                // Reached only when all six lookups succeed; viewLine is kept as a
                                // plain View, and the root must be a LinearLayout or this cast
                                // fails.
                                return new CancelMultipleCouponBinding((LinearLayout) rootView, imageView, okButton, countDescView, selectedView, titleView, child);
                            }
                        }
                    }
                }
            }
        }
        // Example: if btnOk is absent, the variable last held R.id.btnOk, so the message ends with
        // that id's resource name and the later four lookups never run.
        String missingId = rootView.getResources().getResourceName(appCompatImageView);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static CancelMultipleCouponBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToRoot false so that bind receives the new root;
        // addView then attaches it only when requested.
        View root = layoutInflater.inflate(R.layout.layout_hr_bottom_sheet_dialog_cancel_multiple_coupon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
