/*
 * Abstract data binding that stores eleven view references passed in by a subclass, among them a
 * RecyclerView and several text views, with no inflate or bind logic of its own.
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

public abstract class SharedListBinding extends ViewDataBinding {


    public final AppCompatImageView arrowIcon;


    public final LinearLayoutCompat buttonBar;


    public final LinearLayout container;


    public final TextView emptyText;


    public final TextView footerText;


    public final AppCompatImageView icon;


    public final AppCompatTextView labelText;


    public final RecyclerView recyclerView;


    public final AppCompatTextView subtitleText;


    public final AppCompatTextView titleText;


    public final AppCompatTextView valueText;

    /**
     * Parameter order differs from field order: titleText, subtitleText, labelText and valueText
     * come right after arrowIcon, and emptyText and footerText are last. Four AppCompatTextView
     * and two TextView parameters sit next to each other, so a subclass that passes them out of
     * order still compiles but fills the wrong fields.
     */
    protected SharedListBinding(Object obj, View view, int i, AppCompatImageView arrowIcon, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView labelText, AppCompatTextView valueText, AppCompatImageView icon, LinearLayout container, LinearLayoutCompat buttonBar, RecyclerView recyclerView, TextView emptyText, TextView footerText) {
        super(obj, view, i);
        this.arrowIcon = arrowIcon;
        this.container = container;
        this.buttonBar = buttonBar;
        this.emptyText = emptyText;
        this.footerText = footerText;
        this.icon = icon;
        this.labelText = labelText;
        this.recyclerView = recyclerView;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.valueText = valueText;
    }
}
