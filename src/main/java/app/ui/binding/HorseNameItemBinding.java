/*
 * Data-bound row for a horse. It inflates item_hr_agf_horse_name through ViewDataBinding and
 * exposes the row's text views, image, divider and guideline. The horse to show is set through the
 * abstract setHorse, which a concrete subclass implements. inflate is a shortcut for
 * inflateWithBinding with no binding component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldadex.R;
import com.teldadex.bulletin.data.model.TjkAgfHorse;

public abstract class HorseNameItemBinding extends ViewDataBinding {
    @NonNull
    public final Guideline guideline;

    @NonNull
    public final AppCompatImageView ivHorseImage;

    /**
     * Left protected so a subclass's setHorse can write it and its binding code can read it; it is
     * null until set.
     */
    protected TjkAgfHorse horse;

    @NonNull
    public final AppCompatTextView tvJockey;

    @NonNull
    public final AppCompatTextView tvName;

    @NonNull
    public final AppCompatTextView tvNumber;

    @NonNull
    public final AppCompatTextView tvOdds;

    @NonNull
    public final AppCompatTextView tvTrainer;

    @NonNull
    public final AppCompatTextView tvWeight;

    @NonNull
    public final View divider;

    protected HorseNameItemBinding(@Nullable Object bindingComponent, @NonNull View root,
            int localFieldCount, @NonNull AppCompatTextView tvName,
            @NonNull AppCompatTextView tvNumber, @NonNull AppCompatTextView tvWeight,
            @NonNull AppCompatTextView tvJockey, @NonNull AppCompatTextView tvTrainer,
            @NonNull View divider, @NonNull AppCompatImageView ivHorseImage,
            @NonNull Guideline guideline, @NonNull AppCompatTextView tvOdds) {
        super(bindingComponent, root, localFieldCount);
        this.tvName = tvName;
        this.tvNumber = tvNumber;
        this.tvWeight = tvWeight;
        this.tvJockey = tvJockey;
        this.tvTrainer = tvTrainer;
        this.divider = divider;
        this.ivHorseImage = ivHorseImage;
        this.guideline = guideline;
        this.tvOdds = tvOdds;
    }

    /**
     * Accepts null, so an implementation must handle a row that has no horse.
     */
    public abstract void setHorse(@Nullable TjkAgfHorse horse);

    @NonNull
    public static HorseNameItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The default component is fetched but its value is discarded, and null is what gets
        // passed on.
        DataBindingUtil.getDefaultComponent();
        return HorseNameItemBinding.inflateWithBinding(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static HorseNameItemBinding inflateWithBinding(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // inflateInternal returns a ViewDataBinding for the layout; the cast holds only while that
        // layout maps to a subclass of this type.
        return (HorseNameItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_hr_agf_horse_name, root, attachToRoot, bindingComponent);
    }
}
