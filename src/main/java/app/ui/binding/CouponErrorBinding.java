/*
 * Wraps a layout whose root is a CardView and whose only required child is a description text
 * view, giving typed access to both. inflate builds the view tree and hands it to bind, which
 * checks it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.teldadex.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CouponErrorBinding implements ViewBinding {

    private final CardView rootView;

    /**
     * The same object as rootView, since bind passes the root CardView for both.
     */
    public final CardView cardView;

    public final TextView descriptionView;

    private CouponErrorBinding(CardView cardView, CardView cardView2, TextView textView) {
        this.rootView = cardView;
        this.cardView = cardView2;
        this.descriptionView = textView;
    }

    /**
     * The root is cast directly to CardView, so any other root type throws ClassCastException. A
     * missing tvDesc child throws NullPointerException naming that resource instead of returning a
     * half-filled binding.
     */
    public static CouponErrorBinding bind(View view) {
        CardView cardView = (CardView) view;
        int i = R.id.tvDesc;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            return new CouponErrorBinding(cardView, cardView, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static CouponErrorBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The layout is inflated without attaching and added by hand below. This way bind always
        // receives the inflated card itself, not the parent that attaching inflation would return.
        View inflate = layoutInflater.inflate(R.layout.coupon_detail_error_list_window, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public CardView getRoot() {
        return this.rootView;
    }
}
