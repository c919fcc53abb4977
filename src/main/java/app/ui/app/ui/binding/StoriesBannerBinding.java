package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.teldadex.common.ui.LollipopFixedWebView;
import com.teldadex.common.ui.view.HelveticaTextView;
import com.teldadex.view.banner.StoriesProgressView;

/**
 * Abstract data-binding holder for the stories banner layout. A concrete subclass supplies the
 * views, and every field is set once in the constructor. Adding, removing or retyping a view in
 * the layout means changing both the field list and the constructor signature.
 */
public abstract class StoriesBannerBinding extends ViewDataBinding {
    public final Barrier storiesBarrier;
    public final AppCompatImageView storyImage;
    public final StoriesProgressView storiesProgress;
    public final ViewPager2 bannerPager;
    public final AppCompatButton actionButton;
    public final HelveticaTextView titleText;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView subtitleText;
    public final RelativeLayout headerLayout;
    /**
     * This is the binding of an included layout rather than a plain view. The views inside that
     * include are reached through its own fields.
     */
    public final NavigationBarBinding includedBar;
    public final AppCompatTextView textLeft;
    public final AppCompatTextView textCenter;
    public final AppCompatTextView textRight;
    public final AppCompatTextView textBottom;
    public final AppCompatImageView iconTopRight;
    public final AppCompatTextView textFirst;
    public final AppCompatTextView textSecond;
    public final AppCompatImageView iconSecond;
    public final AppCompatTextView textThird;
    public final AppCompatImageView iconThird;
    public final AppCompatTextView headerTextOne;
    public final AppCompatTextView headerTextTwo;
    public final AppCompatTextView footerTextOne;
    public final AppCompatImageView footerIcon;
    public final AppCompatTextView footerTextTwo;
    public final AppCompatTextView footerTextThree;
    public final AppCompatTextView footerTextFour;
    public final AppCompatTextView footerTextFive;
    public final AppCompatImageView badgeIconOne;
    public final AppCompatImageView badgeIconTwo;
    public final ConstraintLayout badgeContainer;
    public final RecyclerView itemList;
    public final ScrollView scrollContainer;
    /**
     * This is also an included layout's binding, not a view.
     */
    public final TimelineBinding itemBinding;
    public final LollipopFixedWebView webView;

    /**
     * Views arrive by position. Many parameters share a type, such as AppCompatTextView or
     * AppCompatImageView, so swapping two still compiles but points the fields at the wrong views.
     * The caller must keep exactly this order.
     */
    protected StoriesBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Barrier storiesBarrier, AppCompatImageView storyImage, StoriesProgressView storiesProgress,
            ViewPager2 bannerPager, AppCompatButton actionButton, HelveticaTextView titleText,
            ConstraintLayout rootLayout, AppCompatTextView subtitleText, RelativeLayout headerLayout,
            NavigationBarBinding includedBar, AppCompatTextView textLeft, AppCompatTextView textCenter,
            AppCompatTextView textRight, AppCompatTextView textBottom, AppCompatImageView iconTopRight,
            AppCompatTextView textFirst, AppCompatTextView textSecond, AppCompatImageView iconSecond,
            AppCompatTextView textThird, AppCompatImageView iconThird, AppCompatTextView headerTextOne,
            AppCompatTextView headerTextTwo, AppCompatTextView footerTextOne, AppCompatImageView footerIcon,
            AppCompatTextView footerTextTwo, AppCompatTextView footerTextThree, AppCompatTextView footerTextFour,
            AppCompatTextView footerTextFive, AppCompatImageView badgeIconOne, AppCompatImageView badgeIconTwo,
            ConstraintLayout badgeContainer, RecyclerView itemList, ScrollView scrollContainer,
            TimelineBinding itemBinding, LollipopFixedWebView webView) {
        // The binding component, root and number of observed local fields go to ViewDataBinding
        // first. Java requires the super call before any field can be assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.storiesBarrier = storiesBarrier;
        this.storyImage = storyImage;
        this.storiesProgress = storiesProgress;
        this.bannerPager = bannerPager;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.rootLayout = rootLayout;
        this.subtitleText = subtitleText;
        this.headerLayout = headerLayout;
        this.includedBar = includedBar;
        this.textLeft = textLeft;
        this.textCenter = textCenter;
        this.textRight = textRight;
        this.textBottom = textBottom;
        this.iconTopRight = iconTopRight;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.iconSecond = iconSecond;
        this.textThird = textThird;
        this.iconThird = iconThird;
        this.headerTextOne = headerTextOne;
        this.headerTextTwo = headerTextTwo;
        this.footerTextOne = footerTextOne;
        this.footerIcon = footerIcon;
        this.footerTextTwo = footerTextTwo;
        this.footerTextThree = footerTextThree;
        this.footerTextFour = footerTextFour;
        this.footerTextFive = footerTextFive;
        this.badgeIconOne = badgeIconOne;
        this.badgeIconTwo = badgeIconTwo;
        this.badgeContainer = badgeContainer;
        this.itemList = itemList;
        this.scrollContainer = scrollContainer;
        this.itemBinding = itemBinding;
        this.webView = webView;
    }

}
