/*
 * Abstract data-binding base holding four text views, a ToggleButton and an included
 * HorseListTabBinding, plus five nullable Boolean toggle fields. Subclasses implement the setters
 * for the first three toggles, while fourthToggle and fifthToggle have no abstract setter here.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ToggleButton;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ToggleSettingBinding extends ViewDataBinding {
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView descriptionView;
    /**
     * A nested binding rather than a view; the included layout's views are reached through it.
     */
    public final HorseListTabBinding includedLayout;
    public final ToggleButton toggleButton;
    public final AppCompatTextView statusView;

    protected ToggleSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView titleView, AppCompatTextView subtitleView,
            AppCompatTextView descriptionView, HorseListTabBinding includedLayout,
            ToggleButton toggleButton, AppCompatTextView statusView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.descriptionView = descriptionView;
        this.includedLayout = includedLayout;
        this.toggleButton = toggleButton;
        this.statusView = statusView;
    }

    public abstract void setFirstToggle(Boolean firstToggle);

    public abstract void setSecondToggle(Boolean secondToggle);

    public abstract void setThirdToggle(Boolean thirdToggle);

    /**
     * Nullable Boolean, so bound state can be null as well as true or false.
     */
    protected Boolean firstToggle;

    protected Boolean secondToggle;

    protected Boolean thirdToggle;

    protected Boolean fourthToggle;

    protected Boolean fifthToggle;
}
