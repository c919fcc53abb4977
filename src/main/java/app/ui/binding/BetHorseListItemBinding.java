/*
 * Binds one horse row to its views. Each of four setters stores a value, sets a bit in mDirtyFlags
 * and requests a rebind; `executeBindings` then takes a snapshot of the bits, derives texts,
 * colors, backgrounds, typefaces, gravities and visibility, and updates only the view groups whose
 * input bits are set. The horse supplies most values through its own getters and `HorseUiMapper`.
 * The favorite flag shows or hides a set of views, and the two other boolean flags control scratch
 * visibility, the odds text color and the selected state. `invalidateAll` sets bit 32, which every
 * group mask contains, so the next pass rebinds every view.
 */
package app.ui.binding;

import com.teldadex.BR;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.bulletin.util.HorseUiMapper;
import app.ui.binding2.ViewBindings;
import com.teldadex.R;
import com.teldadex.bulletin.data.model.TjkHorse;
import com.teldadex.bulletin.data.model.TjkJockey;

public class BetHorseListItemBinding extends ItemHorseListBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no binding tag to their slots in the array that
     * `mapBindings` fills.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * The two divider views are kept only in this class, at slots 22 and 23, and both follow
     * `dividersVisible`.
     */
    private final View dividerBottom;
    private final View dividerTop;
    /**
     * Bit 2 is selectedFlag, 4 is favorite, 8 is horse, 16 is highlighted and 32 is a full
     * invalidate. `executeBindings` ORs larger bits into its local copy to record which branch of
     * each condition it took.
     */
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hrBetHorseListOutHorse, 24);
        sViewsWithIds.put(R.id.hrBetHorseListName, 25);
        sViewsWithIds.put(R.id.rate_icon, 26);
        sViewsWithIds.put(R.id.hrBetHorseListBestScoreTitle, 27);
        sViewsWithIds.put(R.id.slash, 28);
        sViewsWithIds.put(R.id.ivGoToHorseDetail, 29);
        sViewsWithIds.put(R.id.glBottom, 30);
        sViewsWithIds.put(R.id.rvCombinations, 31);
        sViewsWithIds.put(R.id.vSeperator, 32);
    }

    public BetHorseListItemBinding(DataBindingComponent bindingComponent, View view) {
        // The array has 33 slots, 0 to 32, and the private constructor reads each one.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 33, sIncludes, sViewsWithIds));
    }

    private BetHorseListItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The casts follow the parameter order of the superclass constructor, not slot order; for
        // example, slot 30 (glBottom) comes first.
        super(bindingComponent, view, 0, (Guideline) bindings[30], (AppCompatImageView) bindings[21], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[4], (AppCompatImageView) bindings[6], (AppCompatTextView) bindings[19], (AppCompatTextView) bindings[27], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[17], (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[5], (AppCompatImageView) bindings[3], (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[20], (AppCompatTextView) bindings[25], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[24], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[16], (AppCompatTextView) bindings[18], (AppCompatImageView) bindings[11], (AppCompatTextView) bindings[12], (ImageView) bindings[2], (AppCompatTextView) bindings[7], (ConstraintLayout) bindings[0], (ImageView) bindings[29], (AppCompatImageView) bindings[26], (RecyclerView) bindings[31], (AppCompatTextView) bindings[28], (View) bindings[32]);
        // All bits stay set during construction; `invalidateAll` below then replaces them with 32.
        this.mDirtyFlags = -1;
        // Clears the tags that `mapBindings` used to locate these views in the inflated layout.
        this.avatarView.setTag(null);
        this.nameView.setTag(null);
        this.numberView.setTag(null);
        this.badgeIcon.setTag(null);
        this.ageView.setTag(null);
        this.sireView.setTag(null);
        this.damView.setTag(null);
        this.ownerView.setTag(null);
        this.trainerView.setTag(null);
        this.jockeyView.setTag(null);
        this.flagIcon.setTag(null);
        this.weightLabel.setTag(null);
        this.formView.setTag(null);
        this.oddsView.setTag(null);
        this.recentView.setTag(null);
        this.commentView.setTag(null);
        this.actionView.setTag(null);
        this.statusIcon.setTag(null);
        this.tagView.setTag(null);
        this.pictureView.setTag(null);
        this.captionView.setTag(null);
        this.rootLayout.setTag(null);
        this.dividerTop = (View) bindings[22];
        this.dividerTop.setTag(null);
        this.dividerBottom = (View) bindings[23];
        this.dividerBottom.setTag(null);
        // Links the root view back to this binding.
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        // Reads and resets the bits under the same lock the setters use, so a bit set during this
        // pass is kept for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The locals swap names: `highlighted` reads the selectedFlag field (bit 2) and `selected`
        // reads the highlighted field (bit 16).
        Boolean highlighted = this.selectedFlag;
        Boolean favorite = this.favorite;
        TjkHorse horse = this.horse;
        Boolean selected = this.highlighted;
        // 42 is 32|8|2. Example: `setSelectedFlag(true)` alone leaves flags at 2, 2 & 42 = 2, so
        // `isHighlighted` becomes true and bit 33554432 is set.
        long highlightedDirty = dirtyFlags & 42;
        boolean isHighlighted;
        if (highlightedDirty != 0) {
            // `safeUnbox` turns a null `Boolean` into false.
            isHighlighted = ViewDataBinding.safeUnbox(highlighted);
            if (highlightedDirty != 0) {
                if (isHighlighted) {
                    dirtyFlags |= 33554432;
                } else {
                    dirtyFlags |= 16777216;
                }
            }
        } else {
            isHighlighted = false;
        }
        boolean isFavorite;
        boolean isNotFavorite;
        // 44 is 32|8|4, because the jockey visibility needs both the horse and favorite. The inner
        // mask 36 is 32|4 and covers only the favorite toggles.
        if ((dirtyFlags & 44) != 0) {
            isFavorite = ViewDataBinding.safeUnbox(favorite);
            if ((dirtyFlags & 36) != 0) {
                // `isNotFavorite` is simply `!isFavorite`, and it is computed only when the
                // favorite views will be updated.
                isNotFavorite = ViewDataBinding.safeUnbox(!isFavorite);
            } else {
                isNotFavorite = false;
            }
        } else {
            isFavorite = false;
            isNotFavorite = false;
        }
        int bestGradeTextColor;
        int secondOddsTextColor;
        int stablemateIcon;
        Drawable secondOddsBackground;
        Typeface secondOddsTypeface;
        int firstOddsTextColor;
        int bestGradeGravity;
        int horseBackground;
        boolean multipleAgfVisible;
        String firstOddsText;
        boolean jockeyFlagVisible;
        String equipmentText;
        String overweightText;
        boolean apprenticeVisible;
        boolean flaggedSaleVisible;
        String weightText;
        String priceText;
        boolean stablemateVisible;
        String ageText;
        int horseTextColor;
        String secondOddsText;
        SpannableStringBuilder last6Spans;
        String jockeyName;
        int last6Gravity;
        Drawable firstOddsBackground;
        Typeface firstOddsTypeface;
        String bestGradeText;
        String handicapText;
        boolean dividersVisible;
        // 46 is 32|8|4|2, the union of the three sub-blocks below, which test 40, 44 and 42.
        if ((dirtyFlags & 46) != 0) {
            // 40 is 32|8: a new horse or a full invalidate.
            long horseDirty = dirtyFlags & 40;
            if (horseDirty != 0) {
                boolean hasBestGradeText;
                boolean hasLast6;
                boolean bestGradeNotTrue;
                int secondOddsStyle;
                int firstOddsStyle;
                boolean greenWithFirstAgf;
                boolean greenWithSecondAgf;
                // A null horse leaves every text null and every flag false.
                if (horse != null) {
                    bestGradeText = horse.getBestGradeText();
                    hasBestGradeText = horse.getHasBestGradeText();
                    hasLast6 = horse.getHasLast6();
                    multipleAgfVisible = horse.hasMultipleAgf();
                    firstOddsText = horse.getFirstOddsText();
                    bestGradeNotTrue = horse.isBestGradeNotTrue();
                    equipmentText = horse.getEquipmentOrEmpty();
                    dividersVisible = horse.isNotRunning();
                    overweightText = horse.getOverweightText();
                    // A style of 1 picks the bold default typeface in `Typeface.defaultFromStyle`,
                    // and 0 picks the normal one.
                    secondOddsStyle = horse.isAgfInRange(1) ? 1 : 0;
                    flaggedSaleVisible = horse.getHasFlaggedSale();
                    weightText = horse.getWeightText();
                    priceText = horse.getGanyanText();
                    stablemateVisible = horse.getHasStablemate();
                    ageText = horse.getAge();
                    firstOddsStyle = horse.isAgfInRange(0) ? 1 : 0;
                    secondOddsText = horse.getSecondOddsText();
                    last6Spans = horse.buildLast6Spans();
                    greenWithFirstAgf = horse.isGreenWithFirstAgf();
                    greenWithSecondAgf = horse.isGreenWithSecondAgf();
                    handicapText = horse.getHandicapText();
                    jockeyName = horse.getJockeyName();
                } else {
                    secondOddsStyle = 0;
                    bestGradeText = null;
                    hasBestGradeText = false;
                    hasLast6 = false;
                    multipleAgfVisible = false;
                    firstOddsText = null;
                    bestGradeNotTrue = false;
                    equipmentText = null;
                    dividersVisible = false;
                    overweightText = null;
                    flaggedSaleVisible = false;
                    weightText = null;
                    priceText = null;
                    stablemateVisible = false;
                    ageText = null;
                    firstOddsStyle = 0;
                    secondOddsText = null;
                    last6Spans = null;
                    greenWithFirstAgf = false;
                    greenWithSecondAgf = false;
                    handicapText = null;
                    jockeyName = null;
                }
                // Records in the local snapshot which outcome each horse condition took.
                if (horseDirty != 0) {
                    dirtyFlags |= hasBestGradeText ? 134217728 : 67108864;
                }
                if ((dirtyFlags & 40) != 0) {
                    dirtyFlags |= hasLast6 ? 32768 : 16384;
                }
                if ((dirtyFlags & 40) != 0) {
                    dirtyFlags |= bestGradeNotTrue ? 2097152 : 1048576;
                }
                if ((dirtyFlags & 40) != 0) {
                    dirtyFlags |= secondOddsStyle != 0 ? 128 : 64;
                }
                if ((dirtyFlags & 40) != 0) {
                    dirtyFlags |= firstOddsStyle != 0 ? 524288 : 262144;
                }
                if ((dirtyFlags & 40) != 0) {
                    dirtyFlags |= greenWithFirstAgf ? 2560 : 1280;
                }
                if ((dirtyFlags & 40) != 0) {
                    dirtyFlags |= greenWithSecondAgf ? 8396800 : 4198400;
                }
                // The background and the stablemate icon come from `HorseUiMapper` and are called
                // even when horse is null.
                horseBackground = HorseUiMapper.getHorseBackground(horse);
                Integer stablemateIconId = HorseUiMapper.getStablemateIcon(horse);
                // The last-6 gravity starts at 17 and is replaced only when the horse has last-6
                // data; the best-grade gravity is chosen the same way.
                last6Gravity = 17;
                if (hasBestGradeText) {
                    bestGradeGravity = 8388629;
                } else {
                    bestGradeGravity = 17;
                }
                if (hasLast6) {
                    last6Gravity = 8388629;
                }
                // The best-grade color is mine_shaft when `isBestGradeNotTrue` is true and red_dd
                // otherwise.
                if (bestGradeNotTrue) {
                    bestGradeTextColor = ViewDataBinding.getColorFromResource(this.ageView, R.color.mine_shaft);
                } else {
                    bestGradeTextColor = ViewDataBinding.getColorFromResource(this.ageView, R.color.red_dd);
                }
                // `greenWithFirstAgf` switches both the first odds view's text color and its
                // background to the green variants.
                if (greenWithFirstAgf) {
                    firstOddsTextColor = ViewDataBinding.getColorFromResource(this.ownerView, R.color.green);
                } else {
                    firstOddsTextColor = ViewDataBinding.getColorFromResource(this.ownerView, R.color.black);
                }
                Context context = this.ownerView.getContext();
                if (greenWithFirstAgf) {
                    firstOddsBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, R.drawable.bg_hr_horse_list_last6_green);
                } else {
                    firstOddsBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, R.drawable.bg_hr_horse_list_last6);
                }
                // `greenWithSecondAgf` does the same for the second odds view.
                if (greenWithSecondAgf) {
                    secondOddsBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.actionView.getContext(), R.drawable.bg_hr_horse_list_last6_green);
                } else {
                    secondOddsBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.actionView.getContext(), R.drawable.bg_hr_horse_list_last6);
                }
                if (greenWithSecondAgf) {
                    secondOddsTextColor = ViewDataBinding.getColorFromResource(this.actionView, R.color.green);
                } else {
                    secondOddsTextColor = ViewDataBinding.getColorFromResource(this.actionView, R.color.black);
                }
                // A null icon id unboxes to 0.
                stablemateIcon = ViewDataBinding.safeUnbox(stablemateIconId);
                secondOddsTypeface = Typeface.defaultFromStyle(secondOddsStyle);
                firstOddsTypeface = Typeface.defaultFromStyle(firstOddsStyle);
            } else {
                secondOddsBackground = null;
                secondOddsTextColor = 0;
                bestGradeTextColor = 0;
                stablemateIcon = 0;
                firstOddsBackground = null;
                secondOddsTypeface = null;
                firstOddsTypeface = null;
                firstOddsTextColor = 0;
                bestGradeText = null;
                bestGradeGravity = 0;
                horseBackground = 0;
                multipleAgfVisible = false;
                firstOddsText = null;
                equipmentText = null;
                dividersVisible = false;
                overweightText = null;
                flaggedSaleVisible = false;
                weightText = null;
                priceText = null;
                stablemateVisible = false;
                ageText = null;
                secondOddsText = null;
                last6Spans = null;
                handicapText = null;
                jockeyName = null;
                last6Gravity = 0;
            }
            if ((dirtyFlags & 44) != 0) {
                TjkJockey jockey;
                boolean hasJockeyFlag;
                if (horse != null) {
                    jockey = horse.getJockey();
                    hasJockeyFlag = horse.getHasJockeyFlag();
                } else {
                    jockey = null;
                    hasJockeyFlag = false;
                }
                // A null horse or jockey yields a null apprentice, which unboxes to false.
                Boolean apprentice = jockey != null ? jockey.getApprentice() : null;
                // The jockey flag shows only when the horse has one and favorite is true; the
                // apprentice badge follows the same rule.
                jockeyFlagVisible = hasJockeyFlag & isFavorite;
                apprenticeVisible = ViewDataBinding.safeUnbox(ViewDataBinding.safeUnbox(apprentice) & isFavorite);
            } else {
                jockeyFlagVisible = false;
                apprenticeVisible = false;
            }
            if ((dirtyFlags & 42) != 0) {
                // The horse text color depends on both the horse and the selectedFlag value.
                horseTextColor = HorseUiMapper.getHorseTextColor(horse, isHighlighted);
            } else {
                horseTextColor = 0;
            }
        } else {
            firstOddsText = null;
            secondOddsTextColor = 0;
            bestGradeTextColor = 0;
            stablemateIcon = 0;
            firstOddsTypeface = null;
            firstOddsBackground = null;
            bestGradeText = null;
            equipmentText = null;
            overweightText = null;
            secondOddsBackground = null;
            weightText = null;
            priceText = null;
            ageText = null;
            secondOddsTypeface = null;
            secondOddsText = null;
            last6Spans = null;
            handicapText = null;
            jockeyName = null;
            firstOddsTextColor = 0;
            bestGradeGravity = 0;
            horseBackground = 0;
            multipleAgfVisible = false;
            jockeyFlagVisible = false;
            dividersVisible = false;
            apprenticeVisible = false;
            flaggedSaleVisible = false;
            stablemateVisible = false;
            horseTextColor = 0;
            last6Gravity = 0;
        }
        // 48 is 32|16: the highlighted field or a full invalidate.
        long selectedDirty = dirtyFlags & 48;
        boolean isSelected;
        int repeatToggleTextColor;
        if (selectedDirty != 0) {
            isSelected = ViewDataBinding.safeUnbox(selected);
            if (selectedDirty != 0) {
                dirtyFlags |= isSelected ? 131072 : 65536;
            }
            if (isSelected) {
                repeatToggleTextColor = ViewDataBinding.getColorFromResource(this.commentView, R.color.black);
            } else {
                repeatToggleTextColor = ViewDataBinding.getColorFromResource(this.commentView, R.color.white);
            }
        } else {
            repeatToggleTextColor = 0;
            isSelected = false;
        }
        // Asks the horse only when the selectedFlag-true bit was set in this pass and horse is
        // non-null.
        boolean scratchVisible = (dirtyFlags & 33554432) != 0 && horse != null ? horse.isEligibleForScratch() : false;
        long highlightedDirty2 = dirtyFlags & 42;
        // Forces scratch off when mask 42 is clean or selectedFlag is false, so the avatar shows
        // only when selectedFlag is true and the horse is eligible.
        if (highlightedDirty2 == 0 || !isHighlighted) {
            scratchVisible = false;
        }
        if (highlightedDirty2 != 0) {
            ViewBindings.setVisible(this.avatarView, scratchVisible);
            ViewBindings.setTextColorRes(this.oddsView, horseTextColor);
        }
        // These updates depend on the horse alone. oddsView gets its background here but its
        // text color under mask 42.
        if ((dirtyFlags & 40) != 0) {
            // Which view gets which text goes by the code, not the view names: `nameView` shows
            // the age and `ageView` shows the best grade.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, ageText);
            this.ageView.setGravity(bestGradeGravity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ageView, bestGradeText);
            this.ageView.setTextColor(bestGradeTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sireView, equipmentText);
            // `damView` and `trainerView` both receive the handicap text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.damView, handicapText);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ownerView, firstOddsBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ownerView, firstOddsText);
            this.ownerView.setTextColor(firstOddsTextColor);
            this.ownerView.setTypeface(firstOddsTypeface);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trainerView, handicapText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jockeyView, jockeyName);
            this.formView.setGravity(last6Gravity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.formView, last6Spans);
            // The stablemate picture is shown only when `stablemateVisible` is true.
            ViewBindings.setBackgroundRes(this.oddsView, horseBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.oddsView, priceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recentView, overweightText);
            ViewBindings.setVisible(this.actionView, multipleAgfVisible);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.actionView, secondOddsBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionView, secondOddsText);
            this.actionView.setTextColor(secondOddsTextColor);
            this.actionView.setTypeface(secondOddsTypeface);
            ViewBindings.setVisible(this.statusIcon, flaggedSaleVisible);
            ViewBindings.setVisible(this.pictureView, stablemateVisible);
            ViewBindings.setImageResourceId(this.pictureView, stablemateIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.captionView, weightText);
            ViewBindings.setVisible(this.dividerTop, dividersVisible);
            ViewBindings.setVisible(this.dividerBottom, dividersVisible);
        }
        // Apprentice and jockey-flag visibility need both the horse and favorite.
        if ((dirtyFlags & 44) != 0) {
            ViewBindings.setVisible(this.numberView, apprenticeVisible);
            ViewBindings.setVisible(this.flagIcon, jockeyFlagVisible);
        }
        // damView is shown exactly when the favorite views are hidden.
        if ((dirtyFlags & 36) != 0) {
            ViewBindings.setVisible(this.badgeIcon, isFavorite);
            ViewBindings.setVisible(this.damView, isNotFavorite);
            ViewBindings.setVisible(this.trainerView, isFavorite);
            ViewBindings.setVisible(this.weightLabel, isFavorite);
            ViewBindings.setVisible(this.tagView, isFavorite);
        }
        // Selected state and the commentView text color, which is black when selected and white
        // otherwise.
        if ((dirtyFlags & 48) != 0) {
            ViewBindings.setSelectedState(this.oddsView, isSelected);
            this.commentView.setTextColor(repeatToggleTextColor);
            ViewBindings.setSelectedState(this.rootLayout, isSelected);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This is true while any setter or invalidate bit is waiting for a pass.
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 32 alone hits every group mask.
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no fields (local field count 0), so a field change never triggers a
        // rebind.
        return false;
    }

    @Override // app.ui.binding.ItemHorseListBinding
    public void setHorse(TjkHorse horse) {
        this.horse = horse;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override // app.ui.binding.ItemHorseListBinding
    public void setFavorite(Boolean favorite) {
        this.favorite = favorite;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override // app.ui.binding.ItemHorseListBinding
    public void setExpanded(Boolean expanded) {
        this.expanded = expanded;
    }

    @Override // app.ui.binding.ItemHorseListBinding
    public void setSelectedFlag(Boolean selectedFlag) {
        this.selectedFlag = selectedFlag;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override // app.ui.binding.ItemHorseListBinding
    public void setHighlighted(Boolean highlighted) {
        this.highlighted = highlighted;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.horse == variableId) {
            setHorse((TjkHorse) variable);
        }
        else if (BR.favorite == variableId) {
            setFavorite((Boolean) variable);
        }
        else if (BR.expanded == variableId) {
            setExpanded((Boolean) variable);
        }
        else if (BR.selectedFlag == variableId) {
            setSelectedFlag((Boolean) variable);
        }
        else if (BR.highlighted == variableId) {
            setHighlighted((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
