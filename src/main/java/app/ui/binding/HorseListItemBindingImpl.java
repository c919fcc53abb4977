/*
 * Fills one horse row from a TjkHorse. setHorse stores the horse and marks bit 0x1 dirty,
 * invalidateAll marks bit 0x2, and both request a rebind that later runs executeBindings. That
 * method takes and clears the dirty bits under a lock, derives every text, colour, typeface,
 * gravity and visibility from the horse or from null defaults, and writes them all to the views.
 * The views come from mapBindings in the constructor, which fills a 28-slot array split between
 * the superclass fields and two private fields. The methods here touch the dirty bits only inside
 * synchronized(this).
 */
package app.ui.binding;

import com.teldadex.BR;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.bulletin.util.HorseUiMapper;
import resources.DrawableLoader;
import app.ui.binding2.ViewBindings;
import com.teldadex.R;
import com.teldadex.bulletin.data.model.TjkHorse;
import com.teldadex.bulletin.data.model.TjkJockey;

public class HorseListItemBindingImpl extends ResultsHorseListBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that carry no binding expression to slots 19 to 27 of the bindings array;
     * slots 0 to 18 hold the root, the separator and the seventeen views that executeBindings
     * writes, and none of these has an entry here.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.teldadex.R.id.cl_item_horse, 19);
        sViewsWithIds.put(com.teldadex.R.id.hrBetHorseListOutHorse, 20);
        sViewsWithIds.put(com.teldadex.R.id.ivHorseListAvatar, 21);
        sViewsWithIds.put(com.teldadex.R.id.ivCurrencySymbol, 22);
        sViewsWithIds.put(com.teldadex.R.id.hrBetHorseListRatio, 23);
        sViewsWithIds.put(com.teldadex.R.id.hrBetHorseListBestScoreTitle, 24);
        sViewsWithIds.put(com.teldadex.R.id.slash, 25);
        sViewsWithIds.put(com.teldadex.R.id.ivGoToHorseDetail, 26);
        sViewsWithIds.put(com.teldadex.R.id.txt_stablemate, 27);
    }
    /**
     * Slot 0, the layout root, is kept privately because the superclass constructor is not given
     * it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout3;
    /**
     * Slot 18; executeBindings sets its visibility from isNotRunning.
     */
    @NonNull
    private final android.view.View separator;

    /**
     * mapBindings walks root and fills a 28-slot array, indexes 0 to 27, which the private
     * constructor then casts into the typed fields.
     */
    public HorseListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * Slots go to the superclass in its parameter order, not slot order; most are
     * AppCompatTextView, so reordering these casts would still compile but put views into the
     * wrong fields.
     */
    private HorseListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (android.widget.ImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            );
        // Clears the tags of the root layout and of every view that executeBindings updates; views
        // reached only through sViewsWithIds are not touched.
        this.numberText.setTag(null);
        this.nameText.setTag(null);
        this.weightText.setTag(null);
        this.oddsText.setTag(null);
        this.finishText.setTag(null);
        this.statusText.setTag(null);
        this.dateText.setTag(null);
        this.form1Text.setTag(null);
        this.form2Text.setTag(null);
        this.form3Text.setTag(null);
        this.form5Text.setTag(null);
        this.trendText.setTag(null);
        this.scoreText.setTag(null);
        this.iconImage.setTag(null);
        this.jockeyText.setTag(null);
        this.trainerText.setTag(null);
        this.bestScoreText.setTag(null);
        this.rootLayout3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout3.setTag(null);
        this.separator = (android.view.View) bindings[18];
        this.separator.setTag(null);
        // Ends by marking everything dirty and requesting a rebind, so a pass runs even if
        // setHorse is never called and binds the null-horse defaults.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x2 is the invalidate-all bit; assigning rather than OR-ing drops any other pending
        // bit, which changes nothing because executeBindings treats 0x1 and 0x2 alike through the
        // 0x3 mask.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock as the writers; any nonzero bit set by setHorse or
        // invalidateAll counts as pending until executeBindings clears it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setHorse(@Nullable com.teldadex.bulletin.data.model.TjkHorse Horse) {
        // Views change only when executeBindings runs, not here. Null is allowed: it binds null
        // text, passes false to each setVisible call and sets trainerText and bestScoreText to
        // GONE.
        this.horse = Horse;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the bits under the lock, so a setHorse arriving during this pass
        // sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once; every value below comes from this local, so one pass never mixes two horses.
        TjkHorse horse = this.horse;
        int weightGravity;
        int form1Gravity;
        int finishTextColor;
        String horseBestScore;
        Drawable trendBackground;
        Typeface trendTypeface;
        Drawable finishBackground;
        String horseTrainer;
        String horseFinish;
        String horseNumber;
        String horseForm2;
        String horseScore;
        boolean separatorVisible;
        String horseTrend;
        String horseWeight;
        String horseForm5;
        String horseForm3;
        int bestScoreVisibility;
        String horseJockeyName;
        int trendTextColor;
        boolean jockeyApprentice;
        boolean trendVisible;
        boolean iconVisible;
        String horseOdds;
        SpannableStringBuilder horseForm1;
        String horseStatus;
        String horseDate;
        int statusValue;
        Typeface finishTypeface;
        int trainerVisibility;
        // Bit 0x1 and bit 0x2 both force a full recompute; there is no partial update per
        // property.
        if ((dirtyFlags & 0x3L) != 0) {
            // Called before the null check, so the mapper receives null when no horse is set; the
            // Integer result is unboxed further down.
            Integer horseStatusValue = HorseUiMapper.getStablemateIcon(horse);
            boolean form1AlignedEnd;
            int finishStyle;
            boolean weightAlignedEnd;
            boolean finishHighlighted;
            boolean trendHighlighted;
            int trendStyle;
            TjkJockey jockey;
            // Each display value comes straight from a getter; for example isAgfInRange(0) true
            // gives finishStyle 1, so finishText is drawn bold.
            if (horse != null) {
                form1AlignedEnd = horse.getHasLast6();
                // A null coach gives a null trainer name, which later sets trainerText to GONE.
                horseTrainer = (horse.getCoach() != null ? horse.getCoach().getName() : null);
                trendVisible = horse.hasMultipleAgf();
                iconVisible = horse.getHasStablemate();
                horseFinish = horse.getFirstOddsText();
                horseNumber = horse.getNumberString();
                // 1 is Typeface.BOLD
                finishStyle = horse.isAgfInRange(0) ? 1 : 0;
                horseOdds = horse.getGanyanText();
                horseForm2 = horse.getAge();
                horseScore = horse.getOverweightText();
                separatorVisible = horse.isNotRunning();
                horseTrend = horse.getSecondOddsText();
                weightAlignedEnd = horse.getHasBestGradeText();
                horseWeight = horse.getWeightText();
                horseForm1 = horse.buildLast6Spans();
                horseForm5 = horse.getEquipmentOrEmpty();
                finishHighlighted = horse.isGreenWithFirstAgf();
                horseForm3 = horse.getKgsText();
                trendHighlighted = horse.isGreenWithSecondAgf();
                trendStyle = horse.isAgfInRange(1) ? 1 : 0;
                horseStatus = horse.getHandicapText();
                jockey = horse.getJockey();
                horseDate = horse.getDegree();
                horseJockeyName = horse.getJockeyName();
                horseBestScore = horse.getBestGradeText();
            } else {
                // Without a horse, strings are null and flags false, so both styles resolve to 0,
                // the normal typeface, and both gravities to 17.
                horseBestScore = null;
                form1AlignedEnd = false;
                trendStyle = 0;
                horseTrainer = null;
                trendVisible = false;
                iconVisible = false;
                horseFinish = null;
                horseNumber = null;
                finishStyle = 0;
                horseOdds = null;
                horseForm2 = null;
                horseScore = null;
                separatorVisible = false;
                horseTrend = null;
                weightAlignedEnd = false;
                horseWeight = null;
                horseForm1 = null;
                horseForm5 = null;
                finishHighlighted = false;
                horseForm3 = null;
                trendHighlighted = false;
                horseStatus = null;
                jockey = null;
                horseDate = null;
                horseJockeyName = null;
            }
            // Bits from 0x4 upward record which side of each condition was chosen; the apply block
            // below tests only the 0x3 mask.
            if ((dirtyFlags & 0x3L) != 0) {
                if (form1AlignedEnd) {
                    dirtyFlags |= 0x200000L;
                }
                else {
                    dirtyFlags |= 0x100000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (finishStyle != 0) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (weightAlignedEnd) {
                    dirtyFlags |= 0x8000L;
                }
                else {
                    dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (finishHighlighted) {
                    dirtyFlags |= 0x820L;
                }
                else {
                    dirtyFlags |= 0x410L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (trendHighlighted) {
                    dirtyFlags |= 0x20200L;
                }
                else {
                    dirtyFlags |= 0x10100L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (trendStyle != 0) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
            // safeUnbox turns a null Integer into 0, which is then passed on as the icon resource
            // id.
            statusValue = ViewDataBinding.safeUnbox(horseStatusValue);
            // 17 is Gravity.CENTER
            weightGravity = 17;
            // 8388629 is Gravity.END | Gravity.CENTER_VERTICAL
            form1Gravity = form1AlignedEnd ? 8388629 : 17;
            // TextUtils.isEmpty is true for null and for an empty string, so a missing coach and a
            // blank coach name both give GONE.
            boolean trainerEmpty = TextUtils.isEmpty(horseTrainer);
            // Example: getHasBestGradeText true gives weightGravity 8388629; false keeps 17.
            // form1Gravity follows getHasLast6 the same way.
            if (weightAlignedEnd) {
                weightGravity = 8388629;
            }
            // Text colour and background follow the same flag: isGreenWithFirstAgf true gives
            // green text on bg_hr_horse_list_last6_green, false gives black text on
            // bg_hr_horse_list_last6.
            finishTextColor = finishHighlighted ? ViewDataBinding.getColorFromResource(this.finishText, R.color.green) : ViewDataBinding.getColorFromResource(this.finishText, R.color.black);
            Context finishContext = this.finishText.getContext();
            finishBackground = finishHighlighted ? DrawableLoader.getDrawable(finishContext, R.drawable.bg_hr_horse_list_last6_green)
                    : DrawableLoader.getDrawable(finishContext, R.drawable.bg_hr_horse_list_last6);
            // Same choice for trendText from isGreenWithSecondAgf; the drawable ternary tests the
            // negated flag but still picks the green drawable when highlighted.
            trendTextColor = trendHighlighted ? ViewDataBinding.getColorFromResource(this.trendText, R.color.green) : ViewDataBinding.getColorFromResource(this.trendText, R.color.black);
            trendBackground = DrawableLoader.getDrawable(this.trendText.getContext(),
                    !trendHighlighted ? R.drawable.bg_hr_horse_list_last6 : R.drawable.bg_hr_horse_list_last6_green);
            boolean bestScoreEmpty = TextUtils.isEmpty(horseBestScore);
            if ((dirtyFlags & 0x3L) != 0) {
                if (trainerEmpty) {
                    dirtyFlags |= 0x80000L;
                }
                else {
                    dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (bestScoreEmpty) {
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                }
            }
            // A null jockey or a null apprentice flag both unbox to false below, so nameText's
            // setVisible receives false.
            Boolean jockeyApprenticeValue = jockey != null ? jockey.getApprentice() : null;
            // 8 is View.GONE, 0 is View.VISIBLE
            trainerVisibility = trainerEmpty ? 8 : 0;
            // defaultFromStyle maps style 0 or 1 to the normal or bold default typeface.
            finishTypeface = Typeface.defaultFromStyle(finishStyle);
            trendTypeface = Typeface.defaultFromStyle(trendStyle);
            bestScoreVisibility = bestScoreEmpty ? 8 : 0;
            jockeyApprentice = ViewDataBinding.safeUnbox(jockeyApprenticeValue);
        } else {
            // No relevant bit set: these values exist only so every local is definitely assigned;
            // the apply block is skipped under the same mask, so none of them reach a view.
            horseFinish = null;
            horseDate = null;
            finishTextColor = 0;
            finishBackground = null;
            horseOdds = null;
            finishTypeface = null;
            form1Gravity = 0;
            jockeyApprentice = false;
            horseNumber = null;
            weightGravity = 0;
            horseWeight = null;
            horseForm1 = null;
            horseStatus = null;
            separatorVisible = false;
            bestScoreVisibility = 0;
            trainerVisibility = 0;
            statusValue = 0;
            iconVisible = false;
            trendTextColor = 0;
            trendVisible = false;
            horseForm2 = null;
            horseForm3 = null;
            horseForm5 = null;
            trendBackground = null;
            horseTrend = null;
            trendTypeface = null;
            horseScore = null;
            horseJockeyName = null;
            horseTrainer = null;
            horseBestScore = null;
        }
        // Writes every value in one pass; nameText's visibility follows the jockey's apprentice
        // flag and separator's follows isNotRunning.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.numberText, horseNumber);
            ViewBindings.setVisible(this.nameText, jockeyApprentice);
            this.weightText.setGravity(weightGravity);
            TextViewBindingAdapter.setText(this.weightText, horseWeight);
            TextViewBindingAdapter.setText(this.oddsText, horseOdds);
            ViewBindingAdapter.setBackground(this.finishText, finishBackground);
            TextViewBindingAdapter.setText(this.finishText, horseFinish);
            this.finishText.setTextColor(finishTextColor);
            this.finishText.setTypeface(finishTypeface);
            TextViewBindingAdapter.setText(this.statusText, horseStatus);
            TextViewBindingAdapter.setText(this.dateText, horseDate);
            this.form1Text.setGravity(form1Gravity);
            TextViewBindingAdapter.setText(this.form1Text, horseForm1);
            TextViewBindingAdapter.setText(this.form2Text, horseForm2);
            TextViewBindingAdapter.setText(this.form3Text, horseForm3);
            TextViewBindingAdapter.setText(this.form5Text, horseForm5);
            ViewBindings.setVisible(this.trendText, trendVisible);
            ViewBindingAdapter.setBackground(this.trendText, trendBackground);
            TextViewBindingAdapter.setText(this.trendText, horseTrend);
            this.trendText.setTextColor(trendTextColor);
            this.trendText.setTypeface(trendTypeface);
            TextViewBindingAdapter.setText(this.scoreText, horseScore);
            ViewBindings.setVisible(this.iconImage, iconVisible);
            // statusValue is 0 when the mapper returned null.
            ViewBindings.setImageResourceId(this.iconImage, statusValue);
            TextViewBindingAdapter.setText(this.jockeyText, horseJockeyName);
            TextViewBindingAdapter.setText(this.trainerText, horseTrainer);
            // trainerText and bestScoreText use plain setVisibility with the GONE or VISIBLE
            // values chosen from the emptiness checks.
            this.trainerText.setVisibility(trainerVisibility);
            TextViewBindingAdapter.setText(this.bestScoreText, horseBestScore);
            this.bestScoreText.setVisibility(bestScoreVisibility);
            ViewBindings.setVisible(this.separator, separatorVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.horse is accepted and routed through setHorse; any other id returns false and
        // changes nothing. A value that is not a TjkHorse fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.horse == variableId) {
            setHorse((com.teldadex.bulletin.data.model.TjkHorse) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
