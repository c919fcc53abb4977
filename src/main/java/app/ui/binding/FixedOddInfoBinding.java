/*
 * Binds a layout that is a single TextView, exposing that view both as the root and as textView.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.teldadex.R;

import androidx.viewbinding.ViewBinding;

public final class FixedOddInfoBinding implements ViewBinding {

    private final TextView rootView;

    public final TextView textView;

    private FixedOddInfoBinding(TextView textView, TextView textView2) {
        this.rootView = textView;
        this.textView = textView2;
    }

    public static FixedOddInfoBinding bind(View view) {
        // A null view throws NullPointerException with the message rootView. A root that is not a
        // TextView fails the cast with ClassCastException.
        if (view != null) {
            TextView textView = (TextView) view;
            return new FixedOddInfoBinding(textView, textView);
        }
        throw new NullPointerException("rootView");
    }

    public static FixedOddInfoBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflating without attaching, then calling addView only when asked, keeps the returned
        // view as the TextView so that bind can cast it.
        View inflate = layoutInflater.inflate(R.layout.item_hr_results_fixed_odd_info, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public TextView getRoot() {
        return this.rootView;
    }
}
