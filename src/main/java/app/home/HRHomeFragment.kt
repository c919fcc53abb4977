/*
 * Hosts the home screen: it inflates one data-bound layout, wires its header, feature tiles and
 * banner pager, and turns view-model state into visibility changes, dialogs and navigation. Clicks
 * and banner taps mostly go to the host's NavigationHandler. Login-gated actions go through
 * loginManager.requireLogin with a callback that runs only when the session reports a login. The
 * bindings live from onCreateView to onDestroyView, so later callbacks reach views through
 * null-checked access. Polling runs between onStart and onStop, and member and home data are
 * reloaded in onResume when the device reports a network.
 */
package app.home

import welvavel.WelvaVelController
import welvavel.WelvaVelList
import welvavel.IntCallback
import app.analytics.AnalyticsUtil
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.widget.ViewPager2
import app.announcement.AnnouncementState
import app.network.ClientPreferences
import app.ui.binding.FragmentBaseBinding
import app.ui.binding.StoriesBannerBinding
import com.teldadex.R
import com.teldadex.api.core.managers.LoginType
import com.teldadex.api.core.managers.SessionManager
import com.teldadex.api.core.utils.AppSpecRepository
import com.teldadex.api.features.banner.TeldadexBannerV2
import com.teldadex.api.features.banner.BannerType
import com.teldadex.common.dialogs.DialogListener
import com.teldadex.common.enums.BetType2
import com.teldadex.common.model.memberinfo.MemberInfoUiModel
import com.teldadex.common.ui.dialog.InfoDialog
import com.teldadex.common.ui.verification.VerificationObserver
import com.teldadex.bridator.BridaTorActivity
import com.teldadex.bridator.BridaTorScreen
import com.teldadex.bridator.NavigationHandler
import com.teldadex.bridator.dialog.tutorial.HighlightTutorialDialog
import com.teldadex.bridator.dialog.tutorial.WithdrawTutorialDialog
import com.teldadex.bridator.dialog.warnings.CouponWarningDialogs
import com.teldadex.bridator.home.HRHomeViewModel
import com.teldadex.bridator.home.HomeInjectedFragment
import com.teldadex.bridator.player.PlayerControlState
import com.teldadex.bridator.premade_coupons.domain.model.RaceData
import com.teldadex.bridator.premade_coupons.ui.prepared.HRPreparedCouponsFragment
import com.teldadex.ui.taboutside.about.AboutAppActivity
import com.teldadex.ui.taboutside.login.activities.ProfessionInputActivity
import com.teldadex.ui.taboutside.login.activities.signup.UyeOlActivityNew
import com.teldadex.ui.taboutside.myaccount.MyAccountActivity
import com.teldadex.ui.taboutside.myaccount.activities.BalanceDetailActivity
import com.teldadex.ui.taboutside.myaccount.tallatix.presentation.TallaTixActivity
import com.teldadex.ui.taboutside.tv.fullscreen.HRTVPlayerActivity
import com.teldadex.view.banner.BannerPagerController
import com.teldadex.view.banner.StoriesProgressView
import com.garnofen.analytics.domain.model.PageSource
import app.helpers.getQueryParameterMap
import app.helpers.resolveSection
import app.ext.setOnSafeClickListener
import app.helpers.toAtyarisiDeepLink
import app.config2.RedirectionTarget
import app.util2.CurrencyFormatter.formatAmount
import app.defaults.StringUtils
import app.defaults.orDefault
import app.defaults.unboxOrFalse
import app.ext.setTrackedClickListener
import analytics.model.JourneyType
import kotlinx.coroutines.launch
import preferences.getBooleanValue
import preferences.putBooleanValue
import agf2.HRProbablesAgfFragment
import page.BetPage
import app.ext.SingleEvent
import app.ext.gone
import app.ext.hide
import app.ext.isNetworkAvailable
import app.ext.observe
import app.ext.observeEvent
import app.ext.postRefresh
import app.ext.openUrl
import app.ext.putFlag
import app.ext.show
import app.ext.visible
import java.util.ArrayList
import java.util.HashMap
import javax.inject.Inject

/**
 * Beyond the base fragment it acts as the banner adapter's click callback, as the talmetra list's
 * IntCallback (onValue forwards a chosen id to the navigator) and as a BetPage with a fixed page
 * id and no page source.
 */
class HRHomeFragment : HomeInjectedFragment(), BridaTorBannerCallback, IntCallback, BetPage {
    private val viewModel: HRHomeViewModel by viewModels()

    /**
     * Set only when the host Context implements NavigationHandler; while it is null, every
     * navigator?. call below does nothing.
     */
    private var navigator: NavigationHandler? = null

    /**
     * Non-null from onCreateView until onDestroyView; handlers that can run later reach views
     * through binding?. so they become no-ops when there is no view.
     */
    private var binding: StoriesBannerBinding? = null
    /**
     * Points at the header sub-binding of the same layout, and is cleared together with binding.
     */
    private var loginBinding: FragmentBaseBinding? = null

    // Set while a member info request is running, so it is not started twice
    private var isAwaitingLogin = false

    /**
     * Created in onCreateView and set up in bindViews; processRaceState feeds it the talmetra
     * items, and its selections come back through onValue.
     */
    private var pageHelper: WelvaVelController? = null

    @Inject
    lateinit var sharedUtils: AppSpecRepository

    @Inject
    lateinit var verificationManager: VerificationObserver

    /**
     * Read for isMemberLoggedIn, isLoggedIn, loginType and the current member, which together
     * decide between guest and member header states.
     */
    @Inject
    lateinit var sessionManager: SessionManager

    /**
     * Bound to the pager, progress and placeholder views in setupBanners, fed banner lists from
     * saved state and the view model, reset in onStop, and told to hide banners while a member is
     * shown.
     */
    @Inject
    lateinit var bannerUseCase: BannerPagerController

    /**
     * Flagged as play-requested before any TV screen is opened; its open-player event launches the
     * full-screen player.
     */
    @Inject
    lateinit var hrVideoPlayerManager: PlayerControlState

    @Inject
    lateinit var analyticsUtil: AnalyticsUtil

    @Inject
    lateinit var appDataProvider: ClientPreferences

    /**
     * Captures the navigator before any view exists, so click handlers created in onCreateView
     * already see it.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is NavigationHandler) navigator = context
    }

    /**
     * Order matters: binding must exist before bindViews and setupBanners read it, and observers
     * are attached afterwards, so LiveData delivered at once finds the header already wired.
     * Announcements and the friend-register check are requested on every view creation.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_hr_home, container, false)
        // Taken before bindViews, which attaches the login, register, user-info and logo listeners
        // through loginBinding.
        loginBinding = binding!!.hrHomeHeader
        pageHelper = WelvaVelController(this)
        val view = binding!!.root
        bindViews(view, savedInstanceState)
        setupBanners(savedInstanceState)
        observeViewModel()
        viewModel.loadAnnouncements()
        viewModel.checkBringFriendRegisterExists()
        return binding!!.root
    }

    /**
     * Request 666 re-maps the stored member whatever the result code and falls back to the guest
     * header when mapping gives null. Request 888 is the code openRegister starts with, and the
     * header is refreshed only when registration also returns result code 888.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 666) {
            // The member is read from the member manager here, not from memberInfoUiModel
            // LiveData, so the header reflects the stored member at this moment.
            val memberInfoUiModel = viewModel.mapMemberInfo(viewModel.getMemberManager().getMember())
            if (memberInfoUiModel != null) {
                updateMemberUi(memberInfoUiModel)
            } else {
                showGuestState()
            }
        } else if (requestCode == 888 && resultCode == 888) {
            // A null mapping still works here, because updateMemberUi treats a missing id as a
            // guest.
            updateMemberUi(viewModel.mapMemberInfo(viewModel.getMemberManager().getMember()))
        }
    }

    /**
     * Stores the adapter's current banner list and pager position under the same keys setupBanners
     * reads. If the adapter is not a BannerRecyclerAdapter, a null list is stored and nothing is
     * restored.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        val bannerRecyclerAdapter = binding?.bannerViewPager?.adapter as? BannerRecyclerAdapter
        outState.putParcelableArrayList("bannerList", bannerRecyclerAdapter?.getBanners())
        outState.putInt("pagerSavedCurrentItem", binding?.bannerViewPager?.currentItem.orDefault())
        super.onSaveInstanceState(outState)
    }

    /**
     * Paired with onStop, so the view model polls only while the fragment is started.
     */
    override fun onStart() {
        super.onStart()
        viewModel.startPolling()
    }

    override fun onStop() {
        super.onStop()
        // Cancels the job the view model holds and resets the banner controller; onStart starts
        // polling again.
        viewModel.pollingJob?.cancel()
        bannerUseCase.reset()
    }

    /**
     * Both promotion callbacks log the same banner click event with the banner, event code and
     * position.
     */
    override fun onPromotionSelected(banner: String?, eventCode: String?, position: Int) {
        analyticsUtil.logBannerClick(banner, eventCode, position)
    }

    override fun onPromotionDetailsShown(isSelected: Boolean, banner: String?, eventCode: String?, marketId: String?, outcomeId: String?, position: Int) {
        analyticsUtil.logBannerClick(banner, eventCode, position)
    }

    /**
     * This page reports no PageSource and a constant page id of 1 to whatever uses the BetPage
     * interface.
     */
    override fun getPageSource(o: Any?): PageSource? {
        return null
    }

    override fun getPageId(): Int {
        return 1
    }

    /**
     * The talmetra id picked in the list controller is passed straight to the navigator's tab
     * change.
     */
    override fun onValue(talmetraId: Int) {
        navigator?.onTabChanged(talmetraId)
    }

    /**
     * Runs on every return to the foreground. A stored flag forces one member reload and is then
     * cleared. isAwaitingLogin is reset so refreshSession may issue a new request. Without a
     * network only an error is shown, and login state and home data stay as they were.
     */
    override fun onResume() {
        super.onResume()
        val preferences = getSharedPreferences()
        if (preferences.getBoolean(PreferenceKeys.INSTANCE.refreshMemberInfoKey, false)) {
            viewModel.loadMemberInfo()
            getSharedPreferences().putBooleanValue(PreferenceKeys.INSTANCE.refreshMemberInfoKey, false)
        }
        isAwaitingLogin = false
        val context = requireContext()
        if (context.isNetworkAvailable()) {
            updateLoginState()
            viewModel.refreshHomeData()
        } else {
            showErrorResource(R.string.connection_error, "", R.string.no_internet)
        }
    }

    /**
     * The analytics label is campaignPageHeader, or eventCode when the header is null. Campaign
     * banners route by the section resolved from their content URL: an OUTSIDE section asks for
     * confirmation before leaving the app, and any other section goes to the navigator with the
     * URL's query parameters. Other banner types are first converted to a deep link and are
     * dropped when no section can be resolved.
     */
    override fun onBannerClicked(banner: TeldadexBannerV2, position: Int) {
        analyticsUtil.logBannerClick(banner.uniqueContentHeader, if (banner.campaignPageHeader == null) banner.eventCode else banner.campaignPageHeader, position)
        if (banner.bannerType == BannerType.CAMPAIGN) {
            val contentUrl = Uri.parse(banner.contentUrl)
            val section = Uri.parse(banner.contentUrl)?.resolveSection()
            if (section == RedirectionTarget.OUTSIDE.value) {
                val url = contentUrl.toString()
                showExternalUrlDialog(url)
            } else
                navigator?.outsideRedirections(section, contentUrl.getQueryParameterMap(), null)
        } else {
            // For a non-campaign banner, a null deep link leaves section null, and the
            // isNullOrEmpty check below then skips navigation entirely.
            val data = Uri.parse(banner.contentUrl).toAtyarisiDeepLink()
            var section: String? = null
            if (data != null) {
                section = data.resolveSection()
            }
            if (!StringUtils.isNullOrEmpty(section)) {
                // Only a link that resolves to a section is passed on, with its query
                // parameters.
                navigator?.outsideRedirections(section, data?.getQueryParameterMap() ?: HashMap(), banner.campaignPageHeader)
            }
        }
    }

    /**
     * The adapter reports clicks back to this fragment. The controller's update listener switches
     * between the placeholder and the pager and progress views depending on whether banner images
     * exist. Saved state, when present, pushes the earlier list back at the earlier page.
     */
    private fun setupBanners(savedInstanceState: Bundle?) {
        if (binding != null) {
            val viewpagerHomebanners = binding!!.bannerViewPager
            val bannerProgressAtHome = binding!!.bannerProgressView
            val imageviewBannerPlaceholder = binding!!.bannerPlaceHolderView
            val bannerRecyclerAdapter = BannerRecyclerAdapter()
            bannerRecyclerAdapter.setBannerClickListener(this)
            viewpagerHomebanners.adapter = bannerRecyclerAdapter
            bannerUseCase.bind(viewpagerHomebanners, bannerProgressAtHome, imageviewBannerPlaceholder)
            bannerUseCase.setBannerUpdateListener { isHasBannerImages -> updateBannerVisibility(imageviewBannerPlaceholder, viewpagerHomebanners, bannerProgressAtHome, isHasBannerImages) }
        }

        if (savedInstanceState != null) {
            val bannerList = savedInstanceState.getParcelableArrayList<TeldadexBannerV2>("bannerList")
            // Falls back to page 0 when no position was saved; the list is restored only if it was
            // saved.
            val pagerPosition = savedInstanceState.getInt("pagerSavedCurrentItem", 0)
            if (bannerList != null) {
                bannerUseCase.showBanners(bannerList, pagerPosition)
            }
        }
    }

    /**
     * Used by the FenveLia tile: once login succeeds it opens VIRTUAL_BETS, and a failed or
     * cancelled login leaves the screen unchanged.
     */
    private val sessionObserver: (SessionManager.LoginState) -> Unit = { sessionState ->
        if (sessionState.isLogin()) {
            navigator?.navigateByMenuItemType(BridaTorScreen.VIRTUAL_BETS, null)
        }
    }

    /**
     * After a login from the header button, the header is filled from the session's member at
     * once, then refreshSession requests fresh member info and loadContent reloads home data.
     */
    private var loginObserver: (SessionManager.LoginState) -> Unit = { sessionState ->
        if (sessionState.isLogin()) {
            updateMemberUi(viewModel.mapMemberInfo(sessionManager.memberManager.getMember()))
            refreshSession()
            loadContent()
        }
    }

    /**
     * Opens the balance detail screen only after requireLogin reports a logged-in state.
     */
    private var balanceObserver: (SessionManager.LoginState) -> Unit = { sessionState ->
        if (sessionState.isLogin()) {
            BalanceDetailActivity.start(context)
        }
    }

    /**
     * The announcement flow is collected in a coroutine, and everything else uses LiveData bound
     * to viewLifecycleOwner, so all observers end with the view. observeSession is invoked as part
     * of this setup; each later line maps one stream to one handler.
     */
    private fun observeViewModel() {
        val viewModel = this.viewModel

        viewLifecycleOwner.lifecycleScope.launch {
            // Collected on the view's lifecycle, so it stops with the view and starts again
            // when the view is recreated; binding?.let skips updates while there is no view.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.getAnnouncementFlow().collect { result ->
                    when (result) {
                        is AnnouncementState.Idle -> Unit

                        is AnnouncementState.AnnouncementReceived -> {
                            // The container is made visible even when the response has no HTML; in
                            // that case the web view is just not loaded.
                            binding?.let {
                                it.contentContainer.visibility = View.VISIBLE
                                result.response.html?.let { html ->
                                    it.announcementWebView.loadData(html, "text/html; charset=utf-8", null)
                                }
                            }
                        }
                    }
                }
            }
        }
        viewModel.observeSession()
        viewModel.memberInfoLiveData.observe(viewLifecycleOwner, ::onMemberInfo)
        viewModel.liveDataMemberError.observe(viewLifecycleOwner, ::onAuthErrorChanged)
        // The handler reads the event with peekContent rather than taking it, so the value is
        // acted on for every delivery.
        viewModel.videoReleaseEvent.observe(viewLifecycleOwner, ::onVideoStateChanged)
        // The friend-register result arrives here; it is requested in onCreateView.
        viewModel.professionState.observe(viewLifecycleOwner, ::onBringFriendChecked)
        viewModel.bulletinStatusState.observe(viewLifecycleOwner, ::processRaceState)
        observeEvent(hrVideoPlayerManager.openPlayerEvent(), ::openTvPlayer)

        this.viewModel.firstInfoVisible.observe(viewLifecycleOwner, ::toggleFirstOverlay)
        this.viewModel.secondInfoVisible.observe(viewLifecycleOwner, ::toggleSecondOverlay)

        // New banner lists keep the pager on its current page, as onBannersLoaded passes
        // currentItem.
        observe(this.viewModel.bulletinDateLiveData, ::onBannersLoaded)
        observeEvent(this.viewModel.professionPopupTrigger, ::onProfessionCheck)
    }

    /**
     * Null member info is ignored, so a cleared value does not switch the header to guest.
     */
    private fun onMemberInfo(memberInfoUiModel: MemberInfoUiModel?) {
        memberInfoUiModel?.let(::showMemberInfo)
    }

    private fun onAuthErrorChanged(isError: Boolean?) {
        isError?.let(::handleAuthState)
    }

    private fun onVideoStateChanged(event: SingleEvent<Boolean>) {
        onVideoReleased(event.peekContent())
    }

    /**
     * A release clears isAwaitingLogin, which lets the next refreshSession start a new member info
     * request, and then tells the view model.
     */
    private fun onVideoReleased(isReleased: Boolean) {
        if (isReleased) {
            isAwaitingLogin = false
            viewModel.onVideoReleased()
        }
    }

    /**
     * The dialog appears only when the response says the member already exists and includes a
     * register date; any other case is silent.
     */
    private fun onBringFriendChecked(state: HRHomeRecommendFriendUiState?) {
        val checkBringFriendRegisterExistsModel = state?.checkBringFriendRegisterExistsModel ?: return

        if (checkBringFriendRegisterExistsModel.isMemberExists.unboxOrFalse()) {
            checkBringFriendRegisterExistsModel.registerDate?.let(::showMemberInfoRecommend)
        }
    }

    private fun processRaceState(uiState: WelvaVelList?) {
        // The pending deep link is handled at most once; the talmetra list is submitted in every
        // case.
        if (!viewModel.isDeeplinkHandled() && viewModel.hasRaceData()) {
            handleResults(uiState)
        }
        // A null state submits an empty list, which clears the talmetra items.
        pageHelper?.updateItems(uiState?.welvaVelList.orEmpty())
    }

    /**
     * alertDialog is assigned after the builder is set up; the button lambdas read it only when
     * clicked, by which time it holds the shown dialog. Positive dismisses and opens the URL via
     * the fragment's current context; negative only dismisses. Nothing is shown when the fragment
     * has no context.
     */
    private fun showExternalUrlDialog(url: String) {
        var alertDialog: AlertDialog? = null
        val context = context
        if (context != null) {
            val builder = AlertDialog.Builder(context)
            builder.setTitle(getString(R.string.uyari))
                    .setMessage(getString(R.string.close_app))
                    .setPositiveButton(getString(R.string.ok)) { _, _ ->
                        alertDialog?.dismiss()
                        getContext()?.openUrl(url)
                    }
                    .setNegativeButton(getString(R.string.vazgec)) { _, _ -> alertDialog?.dismiss() }
            alertDialog = builder.create()
            alertDialog?.show()
        }
    }

    /**
     * requireContext throws if the player event arrives while the fragment is detached.
     */
    private fun openTvPlayer(url: String) {
        startActivity(HRTVPlayerActivity.createIntent(requireContext(), url, true))
    }

    private fun toggleFirstOverlay(isVisible: Boolean) {
        binding?.firstInfoView?.isVisible = isVisible
    }

    private fun toggleSecondOverlay(isVisible: Boolean) {
        binding?.secondInfoView?.isVisible = isVisible
    }

    /**
     * A null list is ignored; otherwise the pager keeps its current page, or uses 0 when there is
     * no pager.
     */
    private fun onBannersLoaded(bannerList: ArrayList<TeldadexBannerV2>?) {
        bannerList?.let {
            bannerUseCase.showBanners(it, binding?.bannerViewPager?.currentItem.orDefault(0))
        }
    }

    /**
     * The profession screen opens only when the current member's professionId is exactly 0; with
     * no member info the comparison is null == 0, which is false, so nothing happens.
     */
    private fun onProfessionCheck(event: Unit) {
        context?.let {
            if (viewModel.memberInfoLiveData.value?.professionId == 0) ProfessionInputActivity.start(it)
        }
    }

    /**
     * Feature flags are read once per view creation, so a flag change shows up only when the view
     * is recreated. Each "new" badge follows its tile's flag, and the TJK TV flag drives both the
     * home and the abroad entries. Every tile then gets a click handler that maps to one
     * navigation call.
     */
    private fun bindViews(view: View, savedInstanceState: Bundle?) {
        binding?.apply {
            hrHomeCampaigns.visibility = if (viewModel.isCampaignsEnabled()) View.VISIBLE else View.GONE
            hrHomeBrasaTra.visibility = if (viewModel.isBrasaTraEnabled()) View.VISIBLE else View.GONE
            hrHomeBrasaTraNewBadge.visibility = if (viewModel.isBrasaTraEnabled()) View.VISIBLE else View.GONE
            hrHomeFenveLia.visibility = if (viewModel.isFenveLiaEnabled()) View.VISIBLE else View.GONE
            hrHomeTjkTvAbroad.visibility = if (viewModel.isTjkTvEnabled()) View.VISIBLE else View.GONE
            hrHomeGameOfChances.visibility = if (viewModel.isGameOfChancesEnabled()) View.VISIBLE else View.GONE
            hrHomeTjkTv.visibility = if (viewModel.isTjkTvEnabled()) View.VISIBLE else View.GONE
            hrHomeValnoRo.visibility = if (viewModel.isValnoRoEnabled()) View.VISIBLE else View.GONE
            hrHomeValnoRoNewBadge.visibility = if (viewModel.isValnoRoEnabled()) View.VISIBLE else View.GONE
            hrHomeTalnoRioGames.visibility = if (viewModel.isTalnoRioEnabled()) View.VISIBLE else View.GONE
            hrHomeTalnoRioGamesNewBadge.visibility = if (viewModel.isTalnoRioEnabled()) View.VISIBLE else View.GONE

            hrHomeMakeBet.setOnSafeClickListener {
                onBulletinClick()
            }

            hrHomeMakeFixedOddBet.setOnSafeClickListener {
                onFixedOddClick()
            }

            hrHomeFenveLia.setOnSafeClickListener {
                onFenveLiaClick()
            }

            hrHomeValnoRo.setOnSafeClickListener {
                onValnoRoClick()
            }

            hrHomeTalnoRioGames.setOnSafeClickListener {
                onTalnoRioClick()
            }

            hrHomeBrasaTra.setOnSafeClickListener {
                onSharedCouponsClick()
            }

            hrHomeProbablesAGF.setOnSafeClickListener {
                onProbabilitiesClick()
            }

            hrHomeEditorCoupons.setOnSafeClickListener {
                onEditorsClick()
            }

            hrHomeStatistics.setOnSafeClickListener {
                onStatisticsClick()
            }

            hrHomeProgram.setOnSafeClickListener {
                onProgramClick()
            }

            hrHomeCampaigns.setOnSafeClickListener {
                onCampaignsClick()
            }

            // This tile and the message icon use setTrackedClickListener with a fixed identifier
            // string in place of setOnSafeClickListener.
            hrHomeGameOfChances.setTrackedClickListener(0L, { onGameOfChancesClick() }, 1, null,
                    "com.teldadex.bridator.home.HRHomeFragment:230", null)

            hrHomeTjkTvAbroad.setOnSafeClickListener {
                onTjkTvFromAbroadClick()
            }

            hrHomeDailyInfo.root.setOnSafeClickListener {
                onDailyInfoClick()
            }

            hrHomeTjkTv.setOnSafeClickListener {
                onTjkTvClick()
            }

            hrHomeHeader.llBalanceView.setOnSafeClickListener {
                onBalanceClick()
            }

            hrHomeEditorTv.setOnSafeClickListener {
                onEditorTvClick()
            }

            // Close and OK run identical handlers; both receive this@apply, the non-null binding,
            // so they do not go back through the nullable field.
            btnCloseAnnouncement.setOnSafeClickListener {
                onCloseAnnouncement(this@apply)
            }

            btOkAnnouncement.setOnSafeClickListener {
                onOkAnnouncement(this@apply)
            }

            hrHomeHeader.rlMessageNotification.setTrackedClickListener(0L, { onMessagesClick() }, 1, null,
                    "com.teldadex.bridator.home.HRHomeFragment:263", null)
        }
        loginBinding?.apply {
            btnLogin.setOnSafeClickListener { onLoginClick() }

            btnRegister.setOnSafeClickListener { onRegisterClick() }

            userInfoContainer.setOnSafeClickListener { onUserInfoClick() }

            imgLogo.setOnSafeClickListener { onLogoClick() }
        }

        // pageHelper?.apply makes this refer to the controller, so the fragment is passed
        // explicitly as this@HRHomeFragment.
        pageHelper?.apply {
            // Passing savedInstanceState lets the talmetra controller restore its own state.
            setup(view, savedInstanceState, this@HRHomeFragment)
        }
    }

    /**
     * If any horse is selected, the shared bulletin repository goes back to tab 0, its selections
     * and current columns are cleared, and a refresh is posted. In every case the bet type becomes
     * UNKNOWN and the current raceId is kept before navigating, so the bulletin always opens
     * without a chosen bet type.
     */
    private fun onBulletinClick() {
        if (viewModel.getHrBulletinRepository().selections.getSelectedHorses().isNotEmpty()) {
            viewModel.getHrBulletinRepository().selectedTabIndex = 0
            viewModel.getHrBulletinRepository().selections.reset()
            viewModel.getHrBulletinRepository().selections.getCurrentColumns().clear()
            viewModel.getHrBulletinRepository().bulletinData.postRefresh()
        }
        viewModel.getHrBulletinRepository().selections.setBetTypeAndRace(BetType2.UNKNOWN.betTypeId, viewModel.getHrBulletinRepository().selections.raceId)

        navigator?.navigateByMenuItemType(BridaTorScreen.BULLETIN, null)
    }

    /**
     * Same reset as onBulletinClick, but with UNKNOWN_FIXED as the bet type, plus an analytics
     * event after navigation.
     */
    private fun onFixedOddClick() {
        if (viewModel.getHrBulletinRepository().selections.getSelectedHorses().isNotEmpty()) {
            viewModel.getHrBulletinRepository().selectedTabIndex = 0
            viewModel.getHrBulletinRepository().selections.reset()
            viewModel.getHrBulletinRepository().selections.getCurrentColumns().clear()
            viewModel.getHrBulletinRepository().bulletinData.postRefresh()
        }
        viewModel.getHrBulletinRepository().selections.setBetTypeAndRace(BetType2.UNKNOWN_FIXED.betTypeId, viewModel.getHrBulletinRepository().selections.raceId)

        navigator?.navigateByMenuItemType(BridaTorScreen.BULLETIN, null)

        analyticsUtil.logFixedOddWidgetClick("Anasayfa", "click", "Widget-Sabit \u0130htimalli")
    }

    private fun onFenveLiaClick() {
        // The tile's action depends on login, so it goes through requireLogin with
        // sessionObserver.
        loginManager.requireLogin(sessionObserver)
    }

    private fun onValnoRoClick() {
        navigator?.navigateByMenuItemType(BridaTorScreen.NUMERICAL_GAMES, null)
    }

    private fun onTalnoRioClick() {
        navigator?.navigateByMenuItemType(BridaTorScreen.KAZI_KAZAN, null)
    }

    private fun onSharedCouponsClick() {
        navigator?.navigateByMenuItemType(BridaTorScreen.SHARED_COUPONS, null)
    }

    private fun onProbabilitiesClick() {
        navigator?.navigateByMenuItemType(BridaTorScreen.PROBABILITIES_AND_AGF, null)
    }

    private fun onEditorsClick() {
        analyticsUtil.logWidgetClick("Anasayfa", "click", "Widget-Editorler")
        navigator?.navigateByMenuItemType(BridaTorScreen.EDITORS, null)
    }

    private fun onStatisticsClick() {
        navigator?.navigateByMenuItemType(BridaTorScreen.STATISTICS, null)
    }

    private fun onProgramClick() {
        navigator?.navigateByMenuItemType(BridaTorScreen.PROGRAM, null)
    }

    private fun onLoginClick() {
        // The header login button uses loginObserver, which fills the header and reloads content
        // once login succeeds.
        loginManager.requireLogin(loginObserver)
    }

    private fun onRegisterClick() {
        openRegister()
    }

    /**
     * The account screen opens only when requireLogin reports a login; otherwise the click does
     * nothing.
     */
    private fun onUserInfoClick() {
        loginManager.requireLogin { sessionState ->
            if (sessionState.isLogin()) {
                startActivity(Intent(context, MyAccountActivity::class.java))
            }
        }
    }

    private fun onLogoClick() {
        openAbout()
    }

    private fun onCampaignsClick() {
        navigator?.navigateByMenuItemType(BridaTorScreen.CAMPAIGNS, null)
        // The journey event is logged after navigation is requested, even when the navigator is
        // absent.
        analyticsUtil.logJourneyEvent("Kampanyalar", "click", "kampanya_listesi", JourneyType.VISITED_PAGE_JOURNEY)
    }

    private fun onGameOfChancesClick() {
        navigator?.navigateByMenuItemType(BridaTorScreen.GAME_OF_CHANCES, null)
    }

    private fun onTjkTvFromAbroadClick() {
        // The play request is set before navigation in all three TV entries, so the player state
        // holds it by the time the target screen is shown.
        hrVideoPlayerManager.setPlayRequested(true)
        navigator?.navigateByMenuItemType(BridaTorScreen.TJK_TV_FROM_ABROAD, null)
    }

    private fun onDailyInfoClick() {
        navigator?.navigateByMenuItemType(BridaTorScreen.DAILY_INFO, null)
    }

    private fun onTjkTvClick() {
        hrVideoPlayerManager.setPlayRequested(true)
        navigator?.navigateByMenuItemType(BridaTorScreen.TJK_TV, null)
    }

    private fun onEditorTvClick() {
        hrVideoPlayerManager.setPlayRequested(true)
        navigator?.navigateByMenuItemType(BridaTorScreen.TJK_EDITOR_TV, null)
    }

    /**
     * Hides the announcement, pauses its web view and records the hidden state in the view model.
     */
    private fun onCloseAnnouncement(binding: StoriesBannerBinding) {
        binding.contentContainer.visibility = View.GONE
        binding.announcementWebView.onPause()
        viewModel.setAnnouncementVisibility(false)
    }

    private fun onOkAnnouncement(binding: StoriesBannerBinding) {
        binding.contentContainer.visibility = View.GONE
        binding.announcementWebView.onPause()
        viewModel.setAnnouncementVisibility(false)
    }

    private fun onBalanceClick() {
        loginManager.requireLogin(balanceObserver)
    }

    private fun onMessagesClick() {
        // Opens the account screen directly on the messages section; FLAG_ACTIVITY_NEW_TASK is set
        // on the returned intent before starting it.
        startActivity(MyAccountActivity.startWithMessage(context, "fragment_account_my_messages").apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK })
    }

    private fun showWithdrawTutorial() {
        // Uses HighlightTutorialDialog.CLASS_NAME as the fragment tag for the withdraw tutorial
        // dialog.
        WithdrawTutorialDialog.newInstance().show(parentFragmentManager, HighlightTutorialDialog.CLASS_NAME)
    }

    private fun showLoginButtons() {
        showGuestState()
    }

    /**
     * Three cases: a member session refreshes member info; a session that is logged in but not a
     * member asks for login again unless it came from biometric login, which does nothing here;
     * with no session at all, refreshSession shows the guest header.
     */
    private fun updateLoginState() {
        if (sessionManager.isMemberLoggedIn) {
            refreshSession()
        } else if (sessionManager.isLoggedIn) {
            if (sessionManager.loginType != LoginType.BIOMETRIC) {
                loginManager.requireLogin(loginObserver)
            }
        } else refreshSession()
    }

    /**
     * Without any session, it shows the login buttons and marks the user state as unresolved.
     * Otherwise isAwaitingLogin lets only one member info request start until onResume or a video
     * release clears it. Offline, a snackbar is shown, but the flag stays set.
     */
    private fun refreshSession() {
        if (!sessionManager.isMemberLoggedIn && !sessionManager.isLoggedIn) {
            showLoginButtons()
            viewModel.setUserStateResolved(false)
            return
        }
        if (isAwaitingLogin) return
        isAwaitingLogin = true
        val context = requireContext()
        if (context.isNetworkAvailable()) {
            viewModel.loadMemberInfo()
        } else {
            showNoInternetSnackbar()
        }
    }

    /**
     * showGuestState and showMemberState are exact opposites on the same two containers, so only
     * one of them is visible.
     */
    private fun showGuestState() {
        loginBinding?.apply {
            loginRegisterButtonContainer.visibility = View.VISIBLE
            userInfoContainer.visibility = View.GONE
        }
    }

    private fun showMemberState() {
        loginBinding?.apply {
            loginRegisterButtonContainer.visibility = View.GONE
            userInfoContainer.visibility = View.VISIBLE
        }
    }

    /**
     * Callback for checkLogin in handleAuthState: a confirmed login re-runs updateLoginState, and
     * anything else shows the guest buttons.
     */
    private fun onSessionRequired(sessionState: SessionManager.LoginState) {
        if (sessionState.isLogin()) {
            updateLoginState()
        } else {
            showLoginButtons()
        }
    }

    private fun loadContent() {
        viewModel.loadHomeData()
    }

    override fun onDestroyView() {
        // The references are dropped before super.onDestroyView so the destroyed view hierarchy is
        // not held by the fragment.
        binding = null
        loginBinding = null
        super.onDestroyView()
    }

    private fun openAbout() {
        startActivity(Intent(context, AboutAppActivity::class.java))
    }

    /**
     * An auth error with a live session triggers a login check; every other case falls back to the
     * guest buttons. In all cases the user state is marked resolved and observers are notified,
     * even while the login check is still pending.
     */
    private fun handleAuthState(isAuthError: Boolean) {
        if (isAuthError) {
            if (sessionManager.isLoggedIn) {
                loginManager.checkLogin(true, ::onSessionRequired)
            } else {
                showLoginButtons()
            }
        } else {
            showLoginButtons()
        }
        viewModel.apply {
            setUserStateResolved(true)
            notifyUserStateChanged()
        }
    }

    private fun showMemberInfo(memberInfoUiModel: MemberInfoUiModel) {
        // The withdraw tutorial is shown whenever the withdraw_tutorial_shown preference reads
        // false.
        if (!getSharedPreferences().getBooleanValue("withdraw_tutorial_shown", false))
            showWithdrawTutorial()

        viewModel.apply {
            setUserStateResolved(true)
            updateMemberUi(memberInfoUiModel)
            notifyUserStateChanged()
        }

        (activity as? BridaTorActivity)?.updateAppIconForBirthday(memberInfoUiModel.isBirthday)
    }

    /**
     * Picks the talmetra id that a pending race deep link refers to. Without race data, the
     * request is cleared and nothing opens. The id stays 0 unless the data is complete. Example:
     * items with ids 5 and 7 that both match give 5 when restricted (first match) and 7 otherwise,
     * because the loop overwrites on each match. Items with a null id are skipped in the
     * unrestricted loop.
     */
    private fun handleResults(uiState: WelvaVelList?) {
        val selectedRaceData = viewModel.getRaceData()
        if (selectedRaceData == null) {
            viewModel.clearRace()
            return
        }

        var selectedTalmetraId = 0
        val activeList = uiState

        if (viewModel.isRaceDataComplete) {
            if (viewModel.isRaceDataRestricted) {
                // By code, the first matching talmetra wins.
                selectedTalmetraId = activeList?.welvaVelList
                    ?.firstOrNull { viewModel.matchesTalmetraName(it) }
                    ?.talmetraId ?: 0
            } else {
                activeList?.welvaVelList?.forEach { item ->
                    val talmetraId = item.talmetraId
                    if (talmetraId != null && viewModel.isSameTalmetra(item)) {
                        selectedTalmetraId = talmetraId
                    }
                }
            }
        }

        handleDeeplink(selectedTalmetraId, selectedRaceData)
    }

    /**
     * Routes the deep link by appRedirection. Every branch except the early return for existing
     * selections ends by clearing the race and marking the link handled, including targets it does
     * not know, so the same link is never acted on twice.
     */
    private fun handleDeeplink(selectedTalmetraId: Int, selectedRaceData: RaceData) {
        when (selectedRaceData.appRedirection) {
            RedirectionTarget.BULLETIN -> {

                // A Q-data bulletin link needs both bet type and race number to target one race;
                // if either is missing, it only enables the talmetra's tab.
                if (selectedRaceData.isQData) {
                    val betType = selectedRaceData.betType
                    val raceId = selectedRaceData.raceNo
                    if (betType != null && raceId != null) {
                        val selectionsBySelectedParams = viewModel.getHrBulletinRepository().selections.getColumnsAt(
                            selectedTalmetraId,
                            betType,
                            raceId
                        )

                        if (selectionsBySelectedParams.isNotEmpty()) {
                            var hasSelection = false

                            // Stops at the first column with horses; a single non-empty column is
                            // enough to require the warning.
                            loop@ for (entry in selectionsBySelectedParams) {
                                if (entry.value.horseList.isNotEmpty()) {
                                    hasSelection = true
                                    break@loop
                                }
                            }

                            if (hasSelection) {
                                showWarningDialog(selectedTalmetraId, betType, raceId)
                                viewModel.clearRace()
                                viewModel.setDeeplinkHandled(true)
                                return
                            }
                        }
                        openRaceSelection(selectedTalmetraId, betType, raceId)
                    } else {
                        // Reached when bet type or race number is missing, so only the talmetra
                        // tab is enabled.
                        openRaceData(selectedTalmetraId, true)
                    }
                } else {
                    val betType = selectedRaceData.betType
                    // A non-Q-data bulletin link opens a bet type tab and falls back to the
                    // UNKNOWN bet type id when the link carries none.
                    openBetType(
                        selectedTalmetraId,
                        betType ?: BetType2.UNKNOWN.betTypeId
                    )
                }
            }

            // Probables and AGF open the same fragment class and differ only in the
            // isGarmeNoRedirection flag (false here, true for AGF).
            RedirectionTarget.PROBABLES -> {
                val probablesFragment: Fragment = HRProbablesAgfFragment()
                val bundle = Bundle()
                bundle.putFlag("isGarmeNoRedirection", false)
                bundle.putInt("talmetraId", selectedTalmetraId)
                probablesFragment.arguments = bundle

                (activity as BridaTorActivity).showFragment(probablesFragment)
            }

            RedirectionTarget.AGF -> {
                val agfFragment: Fragment = HRProbablesAgfFragment()
                val bundle = Bundle()
                bundle.putFlag("isGarmeNoRedirection", true)
                bundle.putInt("talmetraId", selectedTalmetraId)
                agfFragment.arguments = bundle

                (activity as BridaTorActivity).showFragment(agfFragment)
            }

            // Results are opened through the activity's tab helper at tab index 3, keyed by
            // talmetra code and date from the link, not by the chosen talmetra id.
            RedirectionTarget.RESULTS -> {
                val tabNavigator = (activity as BridaTorActivity).hrTabHelper
                val bundle = Bundle().apply {
                    putString("talmetraCode", selectedRaceData.talmetraCode)
                    putString("date", selectedRaceData.date)
                }
                tabNavigator.openTab(3, bundle)
            }

            RedirectionTarget.EDITOR_PREPARED_COUPONS -> {
                val bundle = Bundle()
                bundle.putInt(HRPreparedCouponsFragment.argKeyTalmetraId, selectedTalmetraId)
                (activity as BridaTorActivity).navigateByMenuItemType(BridaTorScreen.EDITORS, bundle)
            }

            else -> Unit
        }

        viewModel.clearRace()
        viewModel.setDeeplinkHandled(true)
    }

    private fun showWarningDialog(talmetraId: Int, betType: Int, raceId: Int) {
        // requireActivity throws if the deep link resolves after the fragment has been detached.
        CouponWarningDialogs.showRaceSelectionChangeWarning(requireActivity(), object : DialogListener {
            override fun onShow() {
                // Existing selections for that talmetra, bet type and race are discarded before
                // the race is opened.
                viewModel.getHrBulletinRepository().selections.clearColumnsAt(talmetraId, betType, raceId)
                openRaceSelection(talmetraId, betType, raceId)
            }
        })
    }

    /**
     * selectRace is called with false and the given bet type and race, the pending race is
     * cleared, and then the talmetra tab is enabled with true.
     */
    private fun openRaceSelection(talmetraId: Int, betType: Int?, raceId: Int?) {
        viewModel.apply {
            selectRace(talmetraId, false, betType, raceId)
            clearRace()
        }
        openRaceData(talmetraId, true)
    }

    /**
     * Public so code holding this fragment can switch the navigator to a talmetra and bet type tab
     * directly.
     */
    fun openBetType(talmetraId: Int, betType: Int) {
        navigator?.updateTabState(talmetraId, betType)
    }

    /**
     * Public counterpart that enables or disables a talmetra's tab through the navigator.
     */
    fun openRaceData(talmetraId: Int, isRaceDataAvailable: Boolean) {
        navigator?.setTabEnabled(talmetraId, isRaceDataAvailable)
    }

    /**
     * true shows the pager and progress and removes the placeholder; false shows the placeholder
     * and hides the pager and progress.
     */
    private fun updateBannerVisibility(placeHolder: AppCompatImageView, pager: ViewPager2, progress: StoriesProgressView, visible: Boolean) {
        if (visible) {
            placeHolder.gone()
            pager.visible()
            progress.visible()
        } else {
            placeHolder.show()
            pager.hide()
            progress.hide()
        }
    }

    /**
     * A missing id, including a null model, means guest: the login buttons show and banners stay
     * visible. With a member, the header shows name, balance and unread count, and banners are
     * hidden. Example counts: 0 or less hides the badge with INVISIBLE, so its space is kept; 42
     * shows "42"; 150 shows "+99".
     */
    private fun updateMemberUi(memberInfoUiModel: MemberInfoUiModel?) {
        if (memberInfoUiModel?.id == null) {
            showGuestState()
            bannerUseCase.setBannersHidden(false)
        } else {
            showMemberState()
            loginBinding?.apply {

                // toString is applied to displayName before it is put on the label.
                memberidValue.text = memberInfoUiModel.displayName.toString()

                updateBalanceView(memberInfoUiModel)

                if (memberInfoUiModel.waitingMessages < 1) {
                    tvUnreadMsgCount.visibility = View.INVISIBLE
                } else {
                    tvUnreadMsgCount.visibility = View.VISIBLE
                    if (memberInfoUiModel.waitingMessages > 99) {
                        tvUnreadMsgCount.text = "+99"
                    } else {
                        tvUnreadMsgCount.text = memberInfoUiModel.waitingMessages.toString()
                    }
                }

            }
            bannerUseCase.setBannersHidden(true)
        }
    }

    /**
     * With hideBalance set, the label shows the hidden-balance string in teal and the balance tap
     * is disabled. Otherwise it shows the amount formatted by formatAmount inside the bakiye_tl
     * string in white, and the tap stays enabled. The label is always made visible first.
     */
    private fun updateBalanceView(memberInfo: MemberInfoUiModel) {
        binding?.apply {
            hrHomeHeader.moneyValue.visibility = View.VISIBLE
            val textColor = if (memberInfo.hideBalance) {
                hrHomeHeader.moneyValue.setText(R.string.hidden_balance)
                R.color.teal_2
            } else {
                hrHomeHeader.moneyValue.text = resources.getString(R.string.bakiye_tl, formatAmount(memberInfo.balance))
                R.color.white
            }
            val balanceText = hrHomeHeader.moneyValue
            balanceText.setTextColor(ContextCompat.getColor(balanceText.context, textColor))
            hrHomeHeader.llBalanceView.isEnabled = !memberInfo.hideBalance
        }
    }

    /**
     * The positive button opens the TallaTix screen and the negative one runs noop, which only
     * closes the dialog.
     */
    private fun showMemberInfoRecommend(memberRegisterDate: String) {
        val message = getString(R.string.recommend_to_friend_already_member_info_message, memberRegisterDate)
        InfoDialog(
                getString(R.string.at_yarisi_information),
                message,
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_warning),
                true,
                getString(R.string.recommend_to_friend),
                getString(R.string.ok),
                this@HRHomeFragment::openTallaTix,
                ::noop,
                null,
                null,
                false
        ).show(parentFragmentManager, InfoDialog::class.java.name)
    }

    private fun openTallaTix() {
        TallaTixActivity.start(requireContext())
    }

    private fun openRegister() {
        // Request code 888 matches the branch in onActivityResult that refreshes the header after
        // registration; the screen slides in from the bottom.
        startActivityForResult(UyeOlActivityNew.createIntent(context), 888)
        activity?.overridePendingTransition(R.anim.slide_in_bottom, R.anim.none_anim)
    }

    /**
     * Empty action passed as the dialog's negative callback.
     */
    private fun noop() {}
}
