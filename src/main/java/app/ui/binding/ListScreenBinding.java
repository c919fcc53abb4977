/*
 * Abstract data binding that holds eight parts of a list screen. They are a RecyclerView, an icon,
 * title, subtitle and footer texts, two containers, and a nested LabelGuidelineBinding for an
 * included layout. It declares no binding logic of its own. A subclass resolves the views and
 * passes them to the protected constructor, which stores each one in a final field.
 * ViewDataBinding handles the rebind cycle.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListScreenBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final LinearLayout containerLayout;

    /**
     * This is a nested binding rather than a View. Callers reach the included layout's children
     * through it.
     */
    @NonNull
    public final LabelGuidelineBinding includedBinding;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final TextView footerText;

    /**
     * localFieldCount is passed to ViewDataBinding, which uses it to size its array of observed
     * local fields. The subclass chooses the value.
     */
    protected ListScreenBinding(Object bindingComponent,
            @NonNull View root_, int localFieldCount, @NonNull RecyclerView recyclerView,
            @NonNull AppCompatImageView iconImage, @NonNull LinearLayout containerLayout,
            @NonNull LabelGuidelineBinding includedBinding, @NonNull ConstraintLayout contentLayout,
            @NonNull TextView titleText, @NonNull AppCompatTextView subtitleText,
            @NonNull TextView footerText) {
        super(bindingComponent, root_, localFieldCount);
        this.recyclerView = recyclerView;
        this.iconImage = iconImage;
        this.containerLayout = containerLayout;
        this.includedBinding = includedBinding;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }
}
