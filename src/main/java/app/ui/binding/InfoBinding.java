/*
 * Data-binding holder with a ConstraintLayout root and title and subtitle texts. The constructor
 * stores the three views a generated subclass passes in once ViewDataBinding is set up.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class InfoBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    /**
     * titleText and subtitleText share a type, so swapping them compiles but binds the wrong view.
     */
    protected InfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout root, TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
