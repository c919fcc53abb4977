/*
 * Base data-binding type for a title bar: a parent layout, a back button and a title text view,
 * plus a text value that a subclass copies into the title when bindings run.
 */
package app.binding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.teldadex.common.ui.view.OswaldTextView;

public abstract class TitleBarBinding extends ViewDataBinding {

    public final RelativeLayout parentLayout;
    public final AppCompatImageView btnBack;
    public final OswaldTextView titleView;

    protected TitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RelativeLayout parentLay
            , AppCompatImageView bBack
            , OswaldTextView tView
    ) {
        super(_bindingComponent, _root, _localFieldCount );

        this.parentLayout = parentLay;
        btnBack = bBack;
        titleView = tView;
    }


    /**
     * Read by the subclass's executeBindings. Assigning it alone does not update the view until a
     * rebind runs.
     */
    protected String text;

}
