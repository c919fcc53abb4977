/*
 * Abstract binding base holding four text views. No layout is inflated here, so a subclass must
 * supply the views through the constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class FourTextBinding extends ViewDataBinding {

    public final AppCompatTextView detailView;

    public final AppCompatTextView subtitleView;

    public final AppCompatTextView titleView;

    public final AppCompatTextView valueView;

    /**
     * Positional order is title, subtitle, detail, value, so the third argument becomes detailView
     * and the fourth becomes valueView.
     */
    protected FourTextBinding(Object obj, View view, int i, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4) {
        super(obj, view, i);
        this.detailView = appCompatTextView3;
        this.subtitleView = appCompatTextView2;
        this.titleView = appCompatTextView;
        this.valueView = appCompatTextView4;
    }
}
