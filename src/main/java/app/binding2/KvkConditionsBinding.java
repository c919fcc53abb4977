/*
 * Declares the typed view fields for a layout with two checkbox-and-text condition rows inside a
 * root LinearLayout, and leaves the binding logic to subclasses. The protected constructor hands
 * the binding component, the root and the count of observed fields to ViewDataBinding. It then
 * stores each view the subclass found. The fields are final, so they stay fixed for the life of
 * the binding.
 */
package app.binding2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class KvkConditionsBinding extends ViewDataBinding {
    // views
    @NonNull
    public final CheckBox firstCheckBox;
    @NonNull
    public final CheckBox secondCheckBox;
    @NonNull
    public final LinearLayout firstContainer;
    @NonNull
    public final LinearLayout secondContainer;
    /**
     * This is the outer LinearLayout; each condition row sits in its own container below it.
     */
    @NonNull
    public final LinearLayout rootContainer;
    @NonNull
    public final TextView firstConditionText;
    @NonNull
    public final TextView secondConditionText;

    protected KvkConditionsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox firstCheckBox
        , CheckBox secondCheckBox
        , LinearLayout firstContainer
        , LinearLayout secondContainer
        , LinearLayout rootContainer
        , TextView firstConditionText
        , TextView secondConditionText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstCheckBox = firstCheckBox;
        this.secondCheckBox = secondCheckBox;
        this.firstContainer = firstContainer;
        this.secondContainer = secondContainer;
        this.rootContainer = rootContainer;
        this.firstConditionText = firstConditionText;
        this.secondConditionText = secondConditionText;
    }
}
