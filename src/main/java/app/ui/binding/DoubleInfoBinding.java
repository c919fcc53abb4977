/*
 * View binding for a ConstraintLayout with a title and two info text views. inflate inflates the
 * layout detached, adds it to parent when attachToParent is true, and passes the result to bind.
 * bind finds tvInfo, tvInfo2 and tvTitle in that order and throws a NullPointerException with the
 * resource name of the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.teldadex.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DoubleInfoBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final TextView tvInfo;

    public final TextView tvInfo2;

    public final TextView tvTitle;

    private DoubleInfoBinding(ConstraintLayout constraintLayout, TextView textView, TextView textView2, TextView textView3) {
        this.rootView = constraintLayout;
        this.tvInfo = textView;
        this.tvInfo2 = textView2;
        this.tvTitle = textView3;
    }

    public static DoubleInfoBinding bind(View rootView) {
        // tvInfo is reused for each id in turn, so it names the failing view when the chain
        // breaks; with tvInfo2 absent, the message names tvInfo2 and tvTitle is never looked up.
        int tvInfo = R.id.tvInfo;
        View child = ViewBindings.findChildViewById(rootView, tvInfo);
        if (child != null) {
            TextView infoView = (TextView) child;
            tvInfo = R.id.tvInfo2;
            child = ViewBindings.findChildViewById(rootView, tvInfo);
            if (child != null) {
                TextView info2View = (TextView) child;
                tvInfo = R.id.tvTitle;
                child = ViewBindings.findChildViewById(rootView, tvInfo);
                if (child != null) {
                    // The root is cast to ConstraintLayout only after all three children are
                    // found; another root type throws ClassCastException here.
                    return new DoubleInfoBinding((ConstraintLayout) rootView, infoView, info2View, (TextView) child);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(tvInfo);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static DoubleInfoBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so that bind gets the new row itself; addView attaches
        // it afterwards only on request.
        View root = layoutInflater.inflate(R.layout.mycoupon_detail_info_section_item_double_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
