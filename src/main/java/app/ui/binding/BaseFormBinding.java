/*
 * Holds direct references to the views of a form layout for data-binding subclasses, so callers
 * reach the label, button, icons, input field with its TextInputLayout wrapper, containers and
 * footer views through public final fields instead of looking them up. A subclass finds the views
 * and passes them to the protected constructor, which hands the binding component, root and local
 * field count to ViewDataBinding before storing each view; no field is reassigned afterwards.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.teldadex.common.ui.view.OswaldTextView;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Abstract because it does no binding work itself; the subclass must supply the pending-binding
 * check, invalidation, rebinding and variable handling that ViewDataBinding leaves abstract.
 */
public abstract class BaseFormBinding extends ViewDataBinding {
    @NonNull
    public final TextView labelText;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final AppCompatImageView leftIcon;
    @NonNull
    public final AppCompatImageView rightIcon;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final AppCompatEditText inputField;
    @NonNull
    public final TextInputLayout inputLayout;
    @NonNull
    public final ConstraintLayout innerContainer;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final OswaldTextView fancyText;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final LinearLayout footerLayout;

    // region constructor

    protected BaseFormBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull TextView labelText
            , @NonNull Button actionButton, @NonNull AppCompatImageView leftIcon, @NonNull AppCompatImageView rightIcon
            , @NonNull ConstraintLayout container, @NonNull AppCompatEditText inputField
            , @NonNull TextInputLayout inputLayout, @NonNull ConstraintLayout innerContainer
            , @NonNull TextView valueText, @NonNull OswaldTextView fancyText, @NonNull ImageView imageView
            , @NonNull LinearLayout bottomLayout, @NonNull TextView footerText, @NonNull LinearLayout footerLayout) {
        // Must run first as the superclass constructor; the local field count fixes how many
        // observable fields the base can track for this binding, so a subclass with none passes 0.
        super(_bindingComponent, _root, _localFieldCount);

        this.labelText = labelText;
        this.actionButton = actionButton;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.container = container;
        this.inputField = inputField;
        this.inputLayout = inputLayout;
        this.innerContainer = innerContainer;
        this.valueText = valueText;
        this.fancyText = fancyText;
        this.imageView = imageView;
        this.bottomLayout = bottomLayout;
        this.footerText = footerText;
        this.footerLayout =footerLayout;
    }
    // endregion

}
