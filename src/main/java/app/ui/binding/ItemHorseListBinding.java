/*
 * Holds typed references to the views of the item_hr_horse_list layout, which is one horse row
 * made of text, image, list and divider views. It declares five binding variables: the horse model
 * and four nullable Boolean flags. inflate and inflateWithOwner create an instance with
 * ViewDataBinding.inflateInternal and cast it, so the binding registered for that layout must
 * extend this class. View fields are final and assigned once in the constructor. The horse and
 * flag fields are protected for subclasses, and getHorse reads the horse back.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.teldadex.R;
import com.teldadex.bulletin.data.model.TjkHorse;

public abstract class ItemHorseListBinding extends ViewDataBinding {
    /**
     * Returned by getHorse; nothing in this class assigns it, so it stays null until a subclass
     * does.
     */
    protected TjkHorse horse;

    public final AppCompatTextView ageView;

    public final AppCompatTextView commentView;

    public final AppCompatTextView damView;

    public final AppCompatTextView drawView;

    public final Guideline guideline;

    public final AppCompatTextView jockeyView;

    public final AppCompatTextView numberView;

    public final AppCompatTextView ownerView;

    public final AppCompatTextView rankView;

    public final AppCompatTextView recentView;

    public final AppCompatTextView sireView;

    public final AppCompatImageView statusIcon;

    public final AppCompatTextView trainerView;

    public final AppCompatTextView weightLabel;

    public final AppCompatTextView weightView;

    /**
     * Boxed, so each flag may be null besides true or false; only the abstract setters below
     * accept them.
     */
    protected Boolean expanded;
    protected Boolean favorite;
    protected Boolean highlighted;
    protected Boolean selectedFlag;

    public final AppCompatImageView avatarView;

    public final AppCompatImageView badgeIcon;

    public final View dividerView;

    public final AppCompatTextView formView;

    public final AppCompatImageView flagIcon;

    public final AppCompatTextView hintView;

    public final AppCompatTextView nameView;

    public final AppCompatTextView actionView;

    public final ConstraintLayout rootLayout;

    public final AppCompatTextView tagView;

    public final AppCompatImageView moreIcon;

    public final AppCompatTextView captionView;

    public final AppCompatTextView oddsView;

    /**
     * A nested list view; no adapter or items are set on it in this class.
     */
    public final RecyclerView historyList;

    public final ImageView pictureView;

    public final ImageView thumbnail;

    /**
     * All 31 views arrive by position in an order unrelated to the field declarations. The first
     * AppCompatImageView is avatarView and the fifth is moreIcon. The two plain ImageViews are
     * pictureView and then thumbnail. Of the twenty text views, the first is nameView and the
     * twentieth is hintView, and the trailing plain View is dividerView. Two same-typed arguments
     * swapped at a call site still compile but bind the wrong views.
     */
    protected ItemHorseListBinding(Object obj, View view, int i, Guideline guideline, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatImageView appCompatImageView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5, AppCompatTextView appCompatTextView6, AppCompatTextView appCompatTextView7, AppCompatTextView appCompatTextView8, AppCompatTextView appCompatTextView9, AppCompatImageView appCompatImageView3, AppCompatTextView appCompatTextView10, AppCompatTextView appCompatTextView11, AppCompatTextView appCompatTextView12, AppCompatTextView appCompatTextView13, AppCompatTextView appCompatTextView14, AppCompatTextView appCompatTextView15, AppCompatTextView appCompatTextView16, AppCompatTextView appCompatTextView17, AppCompatImageView appCompatImageView4, AppCompatTextView appCompatTextView18, ImageView imageView, AppCompatTextView appCompatTextView19, ConstraintLayout constraintLayout, ImageView imageView2, AppCompatImageView appCompatImageView5, RecyclerView recyclerView, AppCompatTextView appCompatTextView20, View view2) {
        super(obj, view, i);
        this.avatarView = appCompatImageView;
        this.guideline = guideline;
        this.nameView = appCompatTextView;
        this.numberView = appCompatTextView2;
        this.badgeIcon = appCompatImageView2;
        this.ageView = appCompatTextView3;
        this.weightView = appCompatTextView4;
        this.sireView = appCompatTextView5;
        this.damView = appCompatTextView6;
        this.ownerView = appCompatTextView7;
        this.trainerView = appCompatTextView8;
        this.jockeyView = appCompatTextView9;
        this.flagIcon = appCompatImageView3;
        this.weightLabel = appCompatTextView10;
        this.formView = appCompatTextView11;
        this.drawView = appCompatTextView12;
        this.oddsView = appCompatTextView13;
        this.rankView = appCompatTextView14;
        this.recentView = appCompatTextView15;
        this.commentView = appCompatTextView16;
        this.actionView = appCompatTextView17;
        this.statusIcon = appCompatImageView4;
        this.tagView = appCompatTextView18;
        this.pictureView = imageView;
        this.captionView = appCompatTextView19;
        this.rootLayout = constraintLayout;
        this.thumbnail = imageView2;
        this.moreIcon = appCompatImageView5;
        this.historyList = recyclerView;
        this.hintView = appCompatTextView20;
        this.dividerView = view2;
    }

    public abstract void setExpanded(Boolean bool);

    public abstract void setFavorite(Boolean bool);

    public abstract void setHighlighted(Boolean bool);

    public abstract void setHorse(TjkHorse tjkHorse);

    public abstract void setSelectedFlag(Boolean bool);

    /**
     * Passes a null binding component on to inflateWithOwner; the result of getDefaultComponent()
     * is ignored.
     */
    public static ItemHorseListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        DataBindingUtil.getDefaultComponent();
        return inflateWithOwner(layoutInflater, viewGroup, z, null);
    }

    /**
     * Forwards obj as the binding component and adds the root to the parent when attach is true.
     * The cast throws ClassCastException if the binding for this layout does not extend this type.
     */
    public static ItemHorseListBinding inflateWithOwner(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (ItemHorseListBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_hr_horse_list, viewGroup, z, obj);
    }

    /**
     * A plain read of the protected field; it returns null until a subclass stores a horse.
     */
    public TjkHorse getHorse() {
        return this.horse;
    }
}
