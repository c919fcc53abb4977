/*
 * Abstract data-binding type for the item_garmeno_horse row, holding ten views: text fields, an
 * icon, a guideline and two plain views. inflate forwards to inflateWith with a null component,
 * and inflateWith asks the data-binding framework to inflate the layout and returns the resulting
 * binding cast to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldadex.R;

/**
 * Abstract base for the item_garmeno_horse layout. A subclass finds the views during inflation and
 * hands them to this constructor.
 */
public abstract class GarmeNoHorseBinding extends ViewDataBinding {

    /**
     * Every field is final and set once by the constructor; none is annotated NonNull, so whether
     * one can be null depends on what the subclass passes.
     */
    public final View horseDivider;
    public final AppCompatImageView agfPositionStateIcon;
    public final Guideline midSpace;
    public final TextView agfRateText;
    public final TextView horseNameText;
    public final TextView horseNumberText;
    public final TextView jokeyNameText;
    public final TextView listNumberText;
    public final AppCompatTextView outHorseText;
    public final View outFilterView;

    /**
     * A subclass must pass views in exactly this parameter order; several arguments share the
     * TextView type, so swapping two of them would still compile but fill the wrong fields.
     */
    protected GarmeNoHorseBinding(Object _bindingComponent, View _root,
                                 int _localFieldCount, View horseDivider, AppCompatImageView agfPositionStateIcon,
                                 Guideline midSpace, TextView agfRateText, TextView horseNameText, TextView horseNumberText,
                                 TextView jokeyNameText, TextView listNumberText, AppCompatTextView outHorseText,
                                 View outFilterView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.horseDivider = horseDivider;
        this.agfPositionStateIcon = agfPositionStateIcon;
        this.midSpace = midSpace;
        this.agfRateText = agfRateText;
        this.horseNameText = horseNameText;
        this.horseNumberText = horseNumberText;
        this.jokeyNameText = jokeyNameText;
        this.listNumberText = listNumberText;
        this.outHorseText = outHorseText;
        this.outFilterView = outFilterView;
    }

    @NonNull
    public static GarmeNoHorseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                             boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflateWith(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static GarmeNoHorseBinding inflateWith(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                 boolean attachToRoot, @Nullable Object component) {
        // The cast assumes the binding the framework creates for this layout is a
        // GarmeNoHorseBinding; if it is not, a ClassCastException is thrown here.
        return (GarmeNoHorseBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.item_garmeno_horse, root, attachToRoot, component);
    }

}
