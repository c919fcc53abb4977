/*
 * Declares the image, header and explanation fields of a tutorial page layout. The protected
 * constructor passes the component, the root and the observed field count to ViewDataBinding, and
 * stores the views a subclass found.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class TutorialBinding extends ViewDataBinding {
    // views
    @NonNull
    public final AppCompatImageView tutorialImage;
    @NonNull
    public final TextView explanationText;
    @NonNull
    public final TextView headerText;

    protected TutorialBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView tutorialImage
        , TextView explanationText
        , TextView headerText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tutorialImage = tutorialImage;
        this.explanationText = explanationText;
        this.headerText = headerText;
    }
}
