/*
 * Abstract binding base holding the views of a results list: header texts and icons, a content
 * layout, a button bar, a RecyclerView and two status text views. No layout or inflate method is
 * defined here, so subclasses supply the views through the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ResultsListBinding extends ViewDataBinding {

    public final LinearLayoutCompat buttonBar;

    public final LinearLayout contentLayout;

    public final TextView emptyText;

    public final TextView errorText;

    public final AppCompatImageView iconView;

    public final RecyclerView listView;

    public final AppCompatTextView priceView;

    public final AppCompatTextView subtitleView;

    public final AppCompatTextView titleView;

    public final AppCompatTextView valueView;

    public final AppCompatImageView arrowIcon;

    /**
     * Arguments are matched by position. The first image view is iconView and the second
     * arrowIcon. The four AppCompatTextViews are title, subtitle, value and price in that order.
     * The last two TextViews are emptyText and then errorText.
     */
    protected ResultsListBinding(Object obj, View view, int i, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatImageView appCompatImageView2, LinearLayout linearLayout, LinearLayoutCompat linearLayoutCompat, RecyclerView recyclerView, TextView textView, TextView textView2) {
        super(obj, view, i);
        this.iconView = appCompatImageView;
        this.titleView = appCompatTextView;
        this.subtitleView = appCompatTextView2;
        this.valueView = appCompatTextView3;
        this.priceView = appCompatTextView4;
        this.arrowIcon = appCompatImageView2;
        this.contentLayout = linearLayout;
        this.buttonBar = linearLayoutCompat;
        this.listView = recyclerView;
        this.emptyText = textView;
        this.errorText = textView2;
    }
}
