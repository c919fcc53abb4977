/*
 * Holds typed references to the views of the item_banner layout and declares the binding variables
 * a concrete subclass must accept: one banner object and three nullable Boolean flags. Callers get
 * an instance through inflate or inflateWithOwner, which inflate the layout with
 * ViewDataBinding.inflateInternal and cast the result. The binding class registered for that
 * layout must therefore extend this one. The view fields are final and set once in the
 * constructor, while the banner and flag fields are protected and are not assigned in this class.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldadex.R;
import com.teldadex.api.features.banner.TeldadexBannerV2;
import com.teldadex.view.banner.CheckableLinearLayout;

public abstract class BaseMatchBinding extends ViewDataBinding {
    /**
     * Protected so a subclass can keep the value passed to setBanner; nothing here assigns it, so
     * it is null until a subclass does.
     */
    protected TeldadexBannerV2 banner;

    public final AppCompatTextView badgeView;

    public final LinearLayoutCompat buttonBar;

    public final Barrier contentBarrier;

    public final AppCompatTextView countView;

    public final AppCompatTextView detailView;

    public final AppCompatTextView extraView;

    public final FrameLayout frameContainer;

    public final LinearLayoutCompat footerBar;

    public final AppCompatTextView footerView;

    public final AppCompatImageView iconView;

    public final AppCompatTextView labelView;

    public final AppCompatTextView oddsView;

    public final AppCompatTextView priceView;

    public final CheckableLinearLayout rowOne;

    public final CheckableLinearLayout rowThree;

    public final CheckableLinearLayout rowTwo;

    public final AppCompatTextView statusView;

    public final AppCompatTextView subtitleView;

    public final AppCompatTextView titleView;

    public final AppCompatTextView valueView;

    /**
     * Boxed, so each flag may be null as well as true or false; nothing in this class assigns
     * them.
     */
    protected Boolean checkedFlag;
    protected Boolean expandedFlag;
    protected Boolean selectedFlag;

    /**
     * Arguments are matched by position in an order unrelated to the field order. The first,
     * second and third CheckableLinearLayout become rowOne, rowTwo and rowThree. The first text
     * view becomes titleView and the twelfth becomes statusView. The first LinearLayoutCompat
     * becomes buttonBar and the second footerBar. Swapping two same-typed arguments still compiles
     * but wires the wrong view.
     */
    protected BaseMatchBinding(Object obj, View view, int i, CheckableLinearLayout checkableLinearLayout, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, Barrier barrier, FrameLayout frameLayout, AppCompatTextView appCompatTextView4, CheckableLinearLayout checkableLinearLayout2, AppCompatTextView appCompatTextView5, AppCompatTextView appCompatTextView6, CheckableLinearLayout checkableLinearLayout3, AppCompatTextView appCompatTextView7, AppCompatTextView appCompatTextView8, AppCompatTextView appCompatTextView9, AppCompatImageView appCompatImageView, LinearLayoutCompat linearLayoutCompat, AppCompatTextView appCompatTextView10, AppCompatTextView appCompatTextView11, AppCompatTextView appCompatTextView12, LinearLayoutCompat linearLayoutCompat2) {
        super(obj, view, i);
        this.badgeView = appCompatTextView4;
        this.buttonBar = linearLayoutCompat;
        this.contentBarrier = barrier;
        this.countView = appCompatTextView9;
        this.detailView = appCompatTextView3;
        this.extraView = appCompatTextView11;
        this.frameContainer = frameLayout;
        this.footerBar = linearLayoutCompat2;
        this.footerView = appCompatTextView10;
        this.iconView = appCompatImageView;
        this.labelView = appCompatTextView5;
        this.oddsView = appCompatTextView8;
        this.priceView = appCompatTextView7;
        this.rowOne = checkableLinearLayout;
        this.rowThree = checkableLinearLayout3;
        this.rowTwo = checkableLinearLayout2;
        this.statusView = appCompatTextView12;
        this.subtitleView = appCompatTextView2;
        this.titleView = appCompatTextView;
        this.valueView = appCompatTextView6;
    }

    public abstract void setBanner(TeldadexBannerV2 teldadexBannerV2);

    public abstract void setCheckedFlag(Boolean bool);

    public abstract void setExpandedFlag(Boolean bool);

    public abstract void setSelectedFlag(Boolean bool);

    /**
     * Passes a null binding component on to inflateWithOwner; the result of getDefaultComponent()
     * is discarded.
     */
    public static BaseMatchBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        DataBindingUtil.getDefaultComponent();
        return inflateWithOwner(layoutInflater, viewGroup, z, null);
    }

    /**
     * The object argument is forwarded as the binding component, and the inflated view is added to
     * the parent when attach is true. The cast throws ClassCastException if the binding built for
     * item_banner does not extend this class.
     */
    public static BaseMatchBinding inflateWithOwner(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (BaseMatchBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_banner, viewGroup, z, obj);
    }
}
