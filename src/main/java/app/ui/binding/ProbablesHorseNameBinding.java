/*
 * Abstract data binding for one horse-name item layout, holding its root, name, number, status,
 * subtitle and divider views. Both `inflate` methods go through `ViewDataBinding.inflateInternal`
 * with that layout, which returns the binding object for it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldadex.R;

public abstract class ProbablesHorseNameBinding extends ViewDataBinding {
    public final View divider;
    public final AppCompatTextView horseName;
    public final AppCompatTextView horseNumber;
    public final ConstraintLayout rootLayout;
    public final TextView statusText;
    public final AppCompatTextView subtitleText;

    /**
     * Stores each view passed in as a public final field, so callers reach the views directly.
     */
    protected ProbablesHorseNameBinding(Object bindingComponent, View view, int localFieldCount, ConstraintLayout rootLayout, AppCompatTextView horseName, AppCompatTextView horseNumber, TextView statusText, AppCompatTextView subtitleText, View divider) {
        super(bindingComponent, view, localFieldCount);
        this.rootLayout = rootLayout;
        this.horseName = horseName;
        this.horseNumber = horseNumber;
        this.statusText = statusText;
        this.subtitleText = subtitleText;
        this.divider = divider;
    }

    public static ProbablesHorseNameBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Passes a null binding component.
        return inflateWithOwner(layoutInflater, viewGroup, attachToRoot, null);
    }

    public static ProbablesHorseNameBinding inflateWithOwner(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot, Object bindingComponent) {
        // The result is cast to this abstract type, so the binding created for this layout must
        // extend it.
        return (ProbablesHorseNameBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_hr_probables_horse_name, viewGroup, attachToRoot, bindingComponent);
    }
}
