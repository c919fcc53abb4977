/*
 * Declares the view references for a screen that combines a banner pager, an announcement area and
 * many entry texts with badges; a concrete subclass supplies them through the constructor. Every
 * field is public final and set once, so callers read views directly instead of searching by id.
 * Two fields are bindings for included layouts rather than views. The class declares no inflate or
 * bind methods.
 */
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

public abstract class StoriesBannerBinding extends ViewDataBinding {
    /**
     * A ConstraintLayout Barrier only positions other views and draws nothing itself.
     */
    public final Barrier bannerGuide;
    public final AppCompatImageView bannerPlaceHolderView;
    /**
     * A project view type shown together with the banner pager; its progress behaviour is defined
     * in its own class.
     */
    public final StoriesProgressView bannerProgressView;
    /**
     * ViewPager2 pages through an adapter, so an adapter must be set before any banner page
     * appears.
     */
    public final ViewPager2 bannerViewPager;
    /**
     * This and btnCloseAnnouncement are exposed for click handlers; the close control is a project
     * text view type, not a Button.
     */
    public final AppCompatButton btOkAnnouncement;
    public final HelveticaTextView btnCloseAnnouncement;
    /**
     * Exposed so code can work with this container as a whole, for example its visibility.
     */
    public final ConstraintLayout contentContainer;
    public final AppCompatTextView hrHomeCampaigns;
    public final RelativeLayout secondInfoView;
    /**
     * A binding for an included layout; its inner views are reached through this object.
     */
    public final SelvoTorBinding hrHomeDailyInfo;
    public final AppCompatTextView hrHomeEditorCoupons;
    public final AppCompatTextView hrHomeEditorTv;
    public final AppCompatTextView hrHomeGameOfChances;
    public final AppCompatTextView hrHomeTalnoRioGames;
    /**
     * The NewBadge and LiveBadge/PlayBadge images are separate views from the entry texts they sit
     * beside. Their visibility is therefore set on each badge field independently.
     */
    public final AppCompatImageView hrHomeTalnoRioGamesNewBadge;
    public final AppCompatTextView hrHomeMakeBet;
    public final AppCompatTextView hrHomeMakeFixedOddBet;
    public final AppCompatImageView hrHomeMakeFixedOddBetNewBadge;
    public final AppCompatTextView hrHomeValnoRo;
    public final AppCompatImageView hrHomeValnoRoNewBadge;
    public final AppCompatTextView hrHomeProbablesAGF;
    public final AppCompatTextView hrHomeProgram;
    public final AppCompatTextView hrHomeBrasaTra;
    public final AppCompatImageView hrHomeBrasaTraNewBadge;
    public final AppCompatTextView hrHomeStatistics;
    public final AppCompatTextView hrHomeTjkTv;
    public final AppCompatTextView hrHomeTjkTvAbroad;
    public final AppCompatTextView hrHomeFenveLia;
    public final AppCompatImageView ivHomeEditorTvLiveBadge;
    public final AppCompatImageView ivHomeMakeFixedOddBetPlayBadge;
    /**
     * This and secondInfoView are the two info containers: one a ConstraintLayout and one a
     * RelativeLayout.
     */
    public final ConstraintLayout firstInfoView;
    /**
     * A plain RecyclerView, so its adapter and layout manager must be set by the owner of this
     * binding.
     */
    public final RecyclerView rvWelvaVel;
    /**
     * Exposed so callers can read or set the scroll position of the content.
     */
    public final ScrollView scrollView;
    /**
     * Another included-layout binding, reached through its own fields.
     */
    public final FragmentBaseBinding hrHomeHeader;
    /**
     * A project WebView subclass; content is loaded into it by callers, not by this class.
     */
    public final LollipopFixedWebView announcementWebView;

    /**
     * _localFieldCount tells the base class how many observable local fields the subclass tracks.
     * The other arguments are stored one-to-one into the fields of the same names.
     */
    protected StoriesBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Barrier bannerGuide, AppCompatImageView bannerPlaceHolderView, StoriesProgressView bannerProgressView,
            ViewPager2 bannerViewPager, AppCompatButton btOkAnnouncement, HelveticaTextView btnCloseAnnouncement,
            ConstraintLayout contentContainer, AppCompatTextView hrHomeCampaigns, RelativeLayout secondInfoView,
            SelvoTorBinding hrHomeDailyInfo, AppCompatTextView hrHomeEditorCoupons, AppCompatTextView hrHomeEditorTv,
            AppCompatTextView hrHomeGameOfChances, AppCompatTextView hrHomeTalnoRioGames, AppCompatImageView hrHomeTalnoRioGamesNewBadge,
            AppCompatTextView hrHomeMakeBet, AppCompatTextView hrHomeMakeFixedOddBet, AppCompatImageView hrHomeMakeFixedOddBetNewBadge,
            AppCompatTextView hrHomeValnoRo, AppCompatImageView hrHomeValnoRoNewBadge, AppCompatTextView hrHomeProbablesAGF,
            AppCompatTextView hrHomeProgram, AppCompatTextView hrHomeBrasaTra, AppCompatImageView hrHomeBrasaTraNewBadge,
            AppCompatTextView hrHomeStatistics, AppCompatTextView hrHomeTjkTv, AppCompatTextView hrHomeTjkTvAbroad,
            AppCompatTextView hrHomeFenveLia, AppCompatImageView ivHomeEditorTvLiveBadge, AppCompatImageView ivHomeMakeFixedOddBetPlayBadge,
            ConstraintLayout firstInfoView, RecyclerView rvWelvaVel, ScrollView scrollView,
            FragmentBaseBinding hrHomeHeader, LollipopFixedWebView announcementWebView) {
        // The base class must be set up with the root and component before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerGuide = bannerGuide;
        this.bannerPlaceHolderView = bannerPlaceHolderView;
        this.bannerProgressView = bannerProgressView;
        this.bannerViewPager = bannerViewPager;
        this.btOkAnnouncement = btOkAnnouncement;
        this.btnCloseAnnouncement = btnCloseAnnouncement;
        this.contentContainer = contentContainer;
        this.hrHomeCampaigns = hrHomeCampaigns;
        this.secondInfoView = secondInfoView;
        this.hrHomeDailyInfo = hrHomeDailyInfo;
        this.hrHomeEditorCoupons = hrHomeEditorCoupons;
        this.hrHomeEditorTv = hrHomeEditorTv;
        this.hrHomeGameOfChances = hrHomeGameOfChances;
        this.hrHomeTalnoRioGames = hrHomeTalnoRioGames;
        this.hrHomeTalnoRioGamesNewBadge = hrHomeTalnoRioGamesNewBadge;
        this.hrHomeMakeBet = hrHomeMakeBet;
        this.hrHomeMakeFixedOddBet = hrHomeMakeFixedOddBet;
        this.hrHomeMakeFixedOddBetNewBadge = hrHomeMakeFixedOddBetNewBadge;
        this.hrHomeValnoRo = hrHomeValnoRo;
        this.hrHomeValnoRoNewBadge = hrHomeValnoRoNewBadge;
        this.hrHomeProbablesAGF = hrHomeProbablesAGF;
        this.hrHomeProgram = hrHomeProgram;
        this.hrHomeBrasaTra = hrHomeBrasaTra;
        this.hrHomeBrasaTraNewBadge = hrHomeBrasaTraNewBadge;
        this.hrHomeStatistics = hrHomeStatistics;
        this.hrHomeTjkTv = hrHomeTjkTv;
        this.hrHomeTjkTvAbroad = hrHomeTjkTvAbroad;
        this.hrHomeFenveLia = hrHomeFenveLia;
        this.ivHomeEditorTvLiveBadge = ivHomeEditorTvLiveBadge;
        this.ivHomeMakeFixedOddBetPlayBadge = ivHomeMakeFixedOddBetPlayBadge;
        this.firstInfoView = firstInfoView;
        this.rvWelvaVel = rvWelvaVel;
        this.scrollView = scrollView;
        this.hrHomeHeader = hrHomeHeader;
        this.announcementWebView = announcementWebView;
    }

}
