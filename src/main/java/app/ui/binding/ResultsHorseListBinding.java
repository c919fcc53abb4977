/*
 * Abstract data binding for a horse row in a results list. It holds public references to the row's
 * text and image views and one horse variable. A subclass implements `setHorse`, and `getHorse`
 * returns whatever `setHorse` stored. Inflation goes through `ViewDataBinding.inflateInternal`
 * with the results item layout, and the returned binding is cast to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldadex.R;
import com.teldadex.bulletin.data.model.TjkHorse;

public abstract class ResultsHorseListBinding extends ViewDataBinding {
    public final ImageView iconImage;
    public final AppCompatImageView arrowImage;
    public final AppCompatTextView bestScoreText;
    public final AppCompatTextView dateText;
    public final AppCompatTextView drawText;
    public final AppCompatTextView finishText;
    public final AppCompatImageView goIcon;
    public final AppCompatTextView form1Text;
    public final AppCompatTextView form2Text;
    public final AppCompatTextView form3Text;
    public final AppCompatTextView form4Text;
    public final AppCompatTextView form5Text;
    public final AppCompatTextView form6Text;
    /**
     * The current horse; it is null until a subclass's `setHorse` stores one.
     */
    protected TjkHorse horse;
    public final AppCompatTextView jockeyText;
    public final AppCompatTextView nameText;
    public final AppCompatTextView numberText;
    public final AppCompatTextView oddsText;
    public final ImageView rateIcon;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView scoreText;
    public final TextView separatorText;
    public final AppCompatTextView slashText;
    public final AppCompatTextView statusText;
    public final AppCompatTextView trainerText;
    public final AppCompatTextView trendText;
    public final AppCompatTextView weightText;

    /**
     * Takes 26 views plus the standard binding arguments and assigns each to the field of the same
     * name; none is checked for null here.
     */
    protected ResultsHorseListBinding(Object bindingComponent, View view, int localFieldCount, ConstraintLayout rootLayout, AppCompatTextView numberText, AppCompatTextView nameText, AppCompatTextView weightText, AppCompatTextView drawText, AppCompatTextView oddsText, AppCompatTextView finishText, AppCompatTextView statusText, AppCompatTextView dateText, AppCompatTextView form1Text, AppCompatTextView form2Text, AppCompatTextView form3Text, AppCompatTextView form4Text, AppCompatTextView form5Text, AppCompatTextView form6Text, AppCompatTextView trendText, AppCompatTextView scoreText, ImageView iconImage, AppCompatTextView jockeyText, AppCompatTextView trainerText, AppCompatTextView bestScoreText, AppCompatImageView arrowImage, ImageView rateIcon, AppCompatImageView goIcon, AppCompatTextView slashText, TextView separatorText) {
        super(bindingComponent, view, localFieldCount);
        this.rootLayout = rootLayout;
        this.numberText = numberText;
        this.nameText = nameText;
        this.weightText = weightText;
        this.drawText = drawText;
        this.oddsText = oddsText;
        this.finishText = finishText;
        this.statusText = statusText;
        this.dateText = dateText;
        this.form1Text = form1Text;
        this.form2Text = form2Text;
        this.form3Text = form3Text;
        this.form4Text = form4Text;
        this.form5Text = form5Text;
        this.form6Text = form6Text;
        this.trendText = trendText;
        this.scoreText = scoreText;
        this.iconImage = iconImage;
        this.jockeyText = jockeyText;
        this.trainerText = trainerText;
        this.bestScoreText = bestScoreText;
        this.arrowImage = arrowImage;
        this.rateIcon = rateIcon;
        this.goIcon = goIcon;
        this.slashText = slashText;
        this.separatorText = separatorText;
    }

    /**
     * Each subclass decides how storing the horse marks views for update.
     */
    public abstract void setHorse(TjkHorse horse);

    public TjkHorse getHorse() {
        // Returns the last stored horse, or null if none has been set.
        return this.horse;
    }

    public static ResultsHorseListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        // The default component is fetched, but a null component is what gets passed on.
        DataBindingUtil.getDefaultComponent();
        return inflateWithOwner(layoutInflater, viewGroup, attachToRoot, null);
    }

    public static ResultsHorseListBinding inflateWithOwner(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot, Object bindingComponent) {
        // The layout's binding must extend this class, or the cast fails.
        return (ResultsHorseListBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_hr_results_horse_list, viewGroup, attachToRoot, bindingComponent);
    }
}
