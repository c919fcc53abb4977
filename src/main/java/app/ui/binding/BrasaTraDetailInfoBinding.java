/*
 * View binding for a LinearLayout whose only looked-up child is the short-URL text view. inflate
 * inflates the layout detached, adds the root to parent itself when attachToParent is true, and
 * then calls bind. bind casts the root and finds tvShortUrl. If that child is absent, it throws a
 * NullPointerException that names the missing id's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teldadex.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BrasaTraDetailInfoBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final LinearLayout contentLayout;

    public final TextView tvShortUrl;

    private BrasaTraDetailInfoBinding(LinearLayout linearLayout, LinearLayout contentLayout, TextView textView) {
        this.rootView = linearLayout;
        this.contentLayout = contentLayout;
        this.tvShortUrl = textView;
    }

    public static BrasaTraDetailInfoBinding bind(View rootView) {
        // The root is used as both rootView and contentLayout, so the two fields hold the same
        // object; a root that is not a LinearLayout throws ClassCastException here, before the
        // child lookup.
        LinearLayout contentLayout = (LinearLayout)rootView;
        int shortUrl = R.id.tvShortUrl;
        View child = ViewBindings.findChildViewById(rootView, shortUrl);
        if (child != null) {
            return new BrasaTraDetailInfoBinding(contentLayout, contentLayout, (TextView)child);
        }
        // getResourceName throws Resources.NotFoundException instead if the id cannot be resolved,
        // so the NullPointerException is thrown only for a known id.
        String missingId = rootView.getResources().getResourceName(shortUrl);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static BrasaTraDetailInfoBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with false and adding the view afterwards keeps the inflated row, not the
        // parent, as the view passed to bind.
        View root = layoutInflater.inflate(R.layout.item_hr_bulletin_shared_coupon_detail_info, parent, false);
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
