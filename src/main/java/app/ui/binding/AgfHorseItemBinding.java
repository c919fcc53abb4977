/*
 * Fills one row of a horse list from a TjkAgfHorse held in the inherited horse field. setHorse
 * stores the model and sets bit 1 in pendingFlags, and invalidateAll sets bit 2. The binding
 * framework later calls executeBindings, which copies the model's values into the row's text
 * views, text colour and visibility whenever either bit is set. The flags are read and cleared
 * under the object's lock, so a setHorse call made while a pass is running stays pending for the
 * next pass.
 */
package app.ui.binding;

import com.teldadex.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding2.ViewBindings;
import com.teldadex.R;
import com.teldadex.bulletin.data.model.TjkAgfHorse;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class AgfHorseItemBinding extends HorseNameItemBinding {

    /**
     * No included layouts, so mapBindings fills slots only from the layout's own binding tags and
     * from the id map below.
     */
    private static final ViewDataBinding.IncludedLayouts bindingInclude = null;
    /**
     * Views that have an id but no binding expression, each mapped to a fixed slot (7–10) of the
     * array that mapBindings builds.
     */
    private static final SparseIntArray viewIdsToIndex;

    @Nullable
    private final ConstraintLayout mboundView0;
    /**
     * -1 marks everything dirty until the constructor's invalidateAll replaces it with 2; zero
     * means nothing is pending.
     */
    private long pendingFlags = -1;
    private final View divider2;

    static {
        viewIdsToIndex = new SparseIntArray();
        viewIdsToIndex.put(R.id.ivAgfPositionState, 7);
        viewIdsToIndex.put(R.id.agfListNumber, 8);
        viewIdsToIndex.put(R.id.horseDivider, 9);
        viewIdsToIndex.put(R.id.midSpace, 10);
    }

    public AgfHorseItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count: slot 0 is the root, slots 1–6 hold the views whose tags are
        // cleared below, and slots 7–10 come from viewIdsToIndex.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, bindingInclude, viewIdsToIndex));
    }

    private AgfHorseItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass constructor's parameter order, not in index order, so
        // each index must stay aligned with its parameter; a view of the wrong type fails its cast
        // here.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[8], (View) bindings[9], (AppCompatImageView) bindings[7], (Guideline) bindings[10], (AppCompatTextView) bindings[4]);
        // Clearing the tags removes the binding markers that mapBindings read, so they do not stay
        // on the views.
        this.tvName.setTag(null);
        this.tvNumber.setTag(null);
        this.tvWeight.setTag(null);
        this.tvJockey.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.divider2 = (View) bindings[6];
        this.divider2.setTag(null);
        this.tvOdds.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending bit 1 is replaced; executeBindings tests mask
            // 3, so bit 2 alone triggers the same full bind as bit 1.
            this.pendingFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int fieldId) {
        return false;
    }

    @Override
    public void setHorse(@Nullable TjkAgfHorse horse) {
        this.horse = horse;
        synchronized (this) {
            this.pendingFlags |= 1;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long j;
        int textColor;
        int greenFavorite = 0;
        String textValue;
        String horseNoTest;
        String horseNameTest;
        String name;
        boolean visible;
        String jockeyName;
        synchronized (this) {
            j = this.pendingFlags;
            this.pendingFlags = 0;
        }
        TjkAgfHorse horse = this.horse;
        // Mask 3 covers both setHorse (1) and invalidateAll (2); with neither bit set, no view is
        // touched.
        if ((j & 3) != 0) {
            int horseNo;
            if (horse != null) {
                horseNo = horse.getHorseNo();
                boolean greenFavorite2 = horse.isGreenFavorite();
                visible = horse.isStatusZero();
                textValue = horse.getPercentageLabel();
                jockeyName = horse.getJockeyName();
                name = horse.getName();
                greenFavorite = greenFavorite2 ? 1 : 0;
            } else {
                horseNo = 0;
                textValue = null;
                jockeyName = null;
                name = null;
                visible = false;
            }
            if ((j & 3) != 0) {
                j = greenFavorite != 0 ? j | 8 : j | 4;
            }
            // For example, horseNo 7 becomes the string "7".
            horseNoTest = String.valueOf(horseNo);
            // Green favourites get clr_28a745 and all other horses black; the colour is resolved
            // through tvName.
            textColor = getColorFromResource(this.tvName, greenFavorite != 0 ? R.color.clr_28a745 : R.color.black);
            horseNameTest = name;
        } else {
            name = null;
            horseNoTest = null;
            textValue = null;
            textColor = 0;
            visible = false;
            jockeyName = null;
            horseNameTest = name;
        }
        // The percentage label goes to tvName, the horse name to tvNumber and the number string to
        // tvWeight; divider2 and tvOdds follow isStatusZero.
        if ((j & 3) != 0) {
            TextViewBindingAdapter.setText(this.tvName, textValue);
            this.tvName.setTextColor(textColor);
            ViewBindings.setTextOrEmpty(this.tvNumber, horseNameTest);
            TextViewBindingAdapter.setText(this.tvWeight, horseNoTest);
            TextViewBindingAdapter.setText(this.tvJockey, jockeyName);
            ViewBindings.setVisible(this.divider2, visible);
            ViewBindings.setVisible(this.tvOdds, visible);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.horse == variableId) {
            // The value is cast without a check, so a value of another type throws
            // ClassCastException; any other id returns false and nothing is stored.
            setHorse((TjkAgfHorse) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
