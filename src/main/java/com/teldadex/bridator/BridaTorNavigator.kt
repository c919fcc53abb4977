/*
 * Routes a host activity between five bottom tabs and many secondary screens, and turns incoming
 * deep-link intents into one of those destinations. The activity calls setupTabLayout first, so
 * that tab taps reach onTabSelected, onTabReselected and onTabUnselected. After that,
 * processIntent reads the url_path extra, the "query" map and eventCode and picks a tab index or a
 * screen. selectItem maps each screen of BridaTorScreen to a tab switch, a pushed fragment or a
 * new activity, and handleBack unwinds screens before falling back to the home tab. The activity's
 * currentTabId and currentFragment are shared state, and every method here reads or writes them
 * through the activity.
 */
package com.teldadex.bridator

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import com.teldadex.R
import com.teldadex.api.core.utils.AppSpecRepository
import com.teldadex.common.enums.BetType2
import com.teldadex.common.ui.base.BaseFragment
import com.teldadex.bridator.atyarisiextra.presentation.activity.TeldadexExtraActivity
import com.teldadex.bridator.bulletin.BulletinViewModel
import com.teldadex.bridator.bulletin.HRBulletinFragment
import com.teldadex.bridator.player.HRPiPVideoPlayerActivity
import com.teldadex.bridator.premade_coupons.domain.model.RaceData
import com.teldadex.bridator.premade_coupons.ui.shared.HRSharedCouponsFragment
import com.teldadex.bridator.results.RenleDorFragment
import com.teldadex.bridator.webview.Options
import com.teldadex.bridator.webview.WebViewFragment
import com.teldadex.raffle.elmetix.presentation.activity.teltaTix.TeltaTixActivity
import com.teldadex.raffle.talnorio.presentation.activity.TalnoRioActivity
import com.teldadex.raffle.valnoro.presentation.activity.ValnoRoActivity
import com.teldadex.raffle.fenveLia.presentation.activity.fenveLia.FenveLiaWebViewActivity
import com.teldadex.youtube.ui.activity.TeldadexFullScreenYoutubeActivity
import com.lanvalin.presentation.SelvoTorFragment
import com.google.android.material.tabs.TabLayout
import agf2.HRProbablesAgfFragment
import analytics.events.SortOption
import analytics.model.JourneyType
import app.analytics.AnalyticsUtil
import app.bet.request.BetRequestKey
import app.bulletin.util.Base64Codec
import app.bulletin.util.JsonConverter
import app.config2.RedirectionTarget
import app.defaults.BooleanDefaults
import app.defaults.CollectionUtils
import app.defaults.StringUtils
import app.ext.openYoutubeVideo
import app.ext.withArguments
import app.helpers.setOnSafeTabListener
import app.home.HRHomeFragment
import app.bridator.program.HRProgramFragment
import app.mycoupons.MyCouponsTab
import app.mycoupons.HRMyCouponsFragment
import app.remote.TalmetraUrlBuilder
import app.ui.listing.TvFragment
import melbebex.main.MelbeBexMainFragment
import bulletin.selections.HRBulletinSelections
import coupons.CouponTab
import coupons.EditorsFragment

/**
 * Holds no fragments itself; tab fragments are saved, restored and shown through the activity, and
 * race data is handed on by writing it to the bulletin view model.
 */
class BridaTorNavigator(
  private val activity: BridaTorActivity,
  private val analytics: AnalyticsUtil,
  private val bulletinRepository: BulletinViewModel,
  private val appSpecs: AppSpecRepository,
) {

  private var lastTab: TabLayout.Tab? = null
  /**
   * Lets the first reselect of a tab on a non-root screen be consumed without going back;
   * onTabReselected clears it, and the activity can set it again through setFirstLoad.
   */
  private var firstLoad: Boolean = true

  /**
   * currentTabId is set before the tab is selected, so onTabSelected sees a matching position and
   * returns early. The tab highlight moves, but no fragment is swapped; callers then show their
   * own fragment.
   */
  private fun selectTab(tabIndex: Int) {
    activity.currentTabId = tabIndex
    selectTabAt(tabIndex)
  }

  /**
   * Leaves currentTabId untouched, so the tab listener does the switch: it saves the current
   * fragment and restores or creates the target tab's one. An index with no tab does nothing.
   */
  fun selectTabAt(tabIndex: Int) {
    activity.binding.tabLayout.getTabAt(tabIndex)?.select()
  }

  fun setFirstLoad(value: Boolean) {
    firstLoad = value
  }

  /**
   * Like selectTab, this keeps the listener from acting, then always shows a new fragment built
   * with the given bundle instead of a restored one. An index outside 0..4 selects nothing and
   * shows nothing.
   */
  fun openTab(tabIndex: Int, bundle: Bundle? = null) {
    activity.currentTabId = tabIndex
    activity.binding.tabLayout.getTabAt(tabIndex)?.select()
    createTabFragment(tabIndex, bundle)?.also { fragment ->
      activity.showFragment(fragment)
    }
  }

  fun setupTabLayout() {
    val layout: TabLayout = activity.binding.tabLayout
    // Tab 1 is only hidden, not removed, so tab positions stay 0..4 whether MelbeBex is enabled or
    // not.
    if (!appSpecs.getAppSpecResponse().isMelbeBexEnabled) {
      layout.getTabAt(1)?.let { it.view.setVisibility(View.GONE) }
    }
    layout.setOnSafeTabListener(
      this::onTabSelected,
      this::onTabUnselected,
      this::onTabReselected
    )
  }

  private fun putRaceData(bundle: Bundle, data: RaceData) {
    // processIntent reads the RaceData back under this same key.
    bundle.putParcelable("RACE_DATA", data)
  }

  /**
   * Values decoded from the JSON take precedence over the plain query values, and any value
   * missing from both is stored as -1. For example, a decoded betType of 3 wins over a query
   * betTypeId of "7", while programId comes only from the query.
   */
  private fun buildRaceBundle(decoded: HashMap<String, Any?>, queryMap: HashMap<String, String>): Bundle {
    val data = with(JsonConverter) { decoded.toRaceData() }
    return Bundle().apply {
      val selectedProgramId = queryMap.get("programId")?.let { StringUtils.toIntValue(it) }
      putInt("KEY_SELECTED_TALMETRA", selectedProgramId ?: -1)

      val selectedBetTypeId = data.betType ?: queryMap.get("betTypeId")?.let { StringUtils.toIntValue(it) }
      putInt("KEY_SELECTED_BET_TYPE", selectedBetTypeId ?: -1)

      val selectedRunId = data.raceNo ?: queryMap.get("runId")?.let { StringUtils.toIntValue(it) }
      putInt("KEY_SELECTED_RUN_ID", selectedRunId ?: -1)

      putRaceData(this, data)
      // Always true here, so a bundle built by this method always reports race data as present.
      putBoolean("IS_RACE_DATA_AVAILABLE", true)
    }
  }

  // Tab positions: 0 home, 1 bet buddy, 2 bulletin, 3 results, 4 my coupons
  private fun createTabFragment(tabIndex: Int, bundle: Bundle? = null): Fragment? {
    return when (tabIndex) {
      0 -> HRHomeFragment()
      1 -> MelbeBexMainFragment.newInstance(bundle)
      2 -> HRBulletinFragment.newInstance(bundle)
      3 -> RenleDorFragment().apply { setArguments(bundle) }
      4 -> HRMyCouponsFragment.newInstance(bundle)
      else -> null
    }
  }

  /**
   * DEPOSIT_WITH_BANK_ID is tested before the general search because find returns the first entry,
   * in declaration order, whose value occurs anywhere in the path. A null path, or one that
   * matches no entry, gives null.
   */
  private fun matchUrlPath(urlPath: String?): RedirectionTarget? {
    if (BooleanDefaults.unboxOrFalse(urlPath?.contains(RedirectionTarget.DEPOSIT_WITH_BANK_ID.value))) {
      return RedirectionTarget.DEPOSIT_WITH_BANK_ID
    } else if (urlPath != null) {
      return RedirectionTarget.entries.find { urlPath.contains(it.value) }
    } else {
      return null
    }
  }

  /**
   * Returns an empty map when there are no extras or when "query" is missing or of another type,
   * so callers can index the result without null checks. Each call reads the intent again.
   */
  private fun getQueryMap(intent: Intent): HashMap<String, String> {
    return if (intent.getExtras() != null) {
      intent.getSerializableExtra("query") as? HashMap<String, String> ?: HashMap()
    } else {
      HashMap()
    }
  }

  /**
   * The tab is reselected only when it differs, and selectTab's early-return trick keeps the
   * listener from showing a second fragment. The back-stack pop is posted to the main looper, so
   * it runs after this call and after showFragment has been queued.
   */
  private fun navigateTo(tabIndex: Int, fragment: Fragment) {
    if (tabIndex != activity.currentTabId) {
      selectTab(tabIndex)
    }
    activity.showFragment(fragment)
    Handler(Looper.getMainLooper()).post { popBackStack(this) }
  }

  private fun popBackStack(navigator: BridaTorNavigator) {
    navigator.activity.getSupportFragmentManager().popBackStackImmediate()
  }

  /**
   * Gives null when the query has no BetRequestKey.Q entry or when decoding it gives null.
   * Otherwise the decoded map and the whole query map are passed to buildRaceBundle.
   */
  private fun getRaceBundle(intent: Intent): Bundle? {
    val queryMap = getQueryMap(intent)
    return queryMap[BetRequestKey.Q.key]?.let { encoded ->
      with(Base64Codec) { encoded.decodeJsonMap() }
    }?.let { decoded ->
      buildRaceBundle(decoded, queryMap)
    }
  }

  /**
   * The "sp" query value overrides the target found from the path: "agf" gives AGF and "muhtemel"
   * gives PROBABLES. Any other value, or no value, keeps the target passed in.
   */
  private fun resolveUrlTarget(intent: Intent, target: RedirectionTarget?): Pair<String?, RedirectionTarget?> {
    val talmetraCode = getQueryMap(intent)["talmetraCode"]
    val sp = getQueryMap(intent)["sp"]
    val resolvedTarget = if (sp != null) {
      when (sp) {
        "agf" -> RedirectionTarget.AGF
        "muhtemel" -> RedirectionTarget.PROBABLES
        else -> target
      }
    } else target
    return talmetraCode to resolvedTarget
  }

  /**
   * Does nothing when TV is disabled. With PiP enabled, a player that is already active loads the
   * primary URL in place, and otherwise the PiP activity is launched as single-top. Without PiP,
   * the YouTube URL opens in the in-app full-screen player or through openYoutubeVideo.
   */
  private fun playPrimaryStream() {
    if (appSpecs.getAppSpecResponse().isTjkTvEnabled()) {
      if (appSpecs.getAppSpecResponse().isPipEnabled()) {
        if (activity.pipVideoPlayerUtil.isActive) {
          activity.pipVideoPlayerUtil.load(appSpecs.getAppSpecResponse().primaryStreamUrl)
        } else {
          val intent = Intent(activity, HRPiPVideoPlayerActivity::class.java).apply {
            putExtra("stream_url",  appSpecs.getAppSpecResponse().primaryStreamUrl)
            flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
          }
          activity.startActivity(intent)
        }
      } else {
        if (appSpecs.getAppSpecResponse().isYoutubeEnabled()) {
          TeldadexFullScreenYoutubeActivity.start(activity, appSpecs.getAppSpecResponse().primaryYoutubeUrl)
        } else {
          activity.openYoutubeVideo(appSpecs.getAppSpecResponse().primaryYoutubeUrl)
        }
      }
    }
  }

  /**
   * Same decision path as playPrimaryStream, but with the secondary stream and YouTube URLs.
   */
  private fun playSecondaryStream() {
    if (appSpecs.getAppSpecResponse().isTjkTvEnabled()) {
      if (appSpecs.getAppSpecResponse().isPipEnabled()) {
        if (activity.pipVideoPlayerUtil.isActive) {
          activity.pipVideoPlayerUtil.load(appSpecs.getAppSpecResponse().secondaryStreamUrl)
        } else {
          val intent = Intent(activity, HRPiPVideoPlayerActivity::class.java).apply {
            putExtra("stream_url", appSpecs.getAppSpecResponse().secondaryStreamUrl)
            flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
          }
          activity.startActivity(intent)
        }
      } else {
        if (appSpecs.getAppSpecResponse().isYoutubeEnabled()) {
          TeldadexFullScreenYoutubeActivity.start(activity, appSpecs.getAppSpecResponse().secondaryYoutubeUrl)
        } else {
          activity.openYoutubeVideo(appSpecs.getAppSpecResponse().secondaryYoutubeUrl)
        }
      }
    }
  }

  /**
   * All three values are needed; a null or empty path fails the test even when a talmetra code and
   * a target are present.
   */
  private fun isValidRaceRequest(talmetraCode: String?, urlPath: String?, target: RedirectionTarget?): Boolean {
    return talmetraCode != null && BooleanDefaults.unboxOrFalse(urlPath?.isNotEmpty()) && target != null
  }

  fun selectItem(selectedItem: BridaTorScreen, bundle: Bundle? = null) {
      // While no fragment is shown yet, every requested screen falls back to the home tab.
      if (activity.currentFragment == null) {
        selectTabAt(0)
      } else {
        // Tab screens go through selectTabAt so the listener restores the saved fragment. Pushed
        // screens first compare the class of the current fragment, which the check above keeps
        // non-null here, so the same screen is not stacked twice.
        when (selectedItem) {
          BridaTorScreen.BULLETIN -> {
            selectTabAt(2)
          }

          BridaTorScreen.MELBEBEX -> {
            selectTabAt(1)
          }

          BridaTorScreen.FIXED_ODD_BET_BULLETIN -> {
            // The bet type is set on the view model before the tab switch, so the bulletin opens
            // already filtered.
            bulletinRepository.selectBetType(BetType2.UNKNOWN_FIXED.betTypeId)
            selectTabAt(2)
          }

          BridaTorScreen.SHARED_COUPONS -> {
            // Shown only when the feature is enabled and this screen is not already on top.
            if (appSpecs.getAppSpecResponse().isSharedCouponsEnabled() && activity.currentFragment!!.javaClass != HRSharedCouponsFragment::class.java) {
              activity.showFragment(HRSharedCouponsFragment(), true)
            }
          }

          BridaTorScreen.VIRTUAL_BETS -> {
            FenveLiaWebViewActivity.start(activity, "")
          }

          BridaTorScreen.NUMERICAL_GAMES -> {
            analytics.trackWidgetClick("Anasayfa", "click", "Widget-Sayısal Oyunlar", null, SortOption.HIGH)
            ValnoRoActivity.start(activity)
          }

          BridaTorScreen.KAZI_KAZAN -> {
            analytics.trackWidgetClick("Anasayfa", "click", "Widget-Kazı Kazan", null, SortOption.HIGH)
            TalnoRioActivity.start(activity)
          }

          BridaTorScreen.EDITORS -> {
            if (activity.currentFragment!!.javaClass != EditorsFragment::class.java) {
              val editors = EditorsFragment.newInstance()
              // Arguments are attached only when a bundle was given, for example the editor tab
              // index that processIntent passes in.
              bundle?.let { editors.withArguments(it) }
              activity.showFragment(editors, true)
            }
          }

          BridaTorScreen.PROBABILITIES_AND_AGF -> {
            if (activity.currentFragment!!.javaClass != HRProbablesAgfFragment::class.java) {
              activity.showFragment(HRProbablesAgfFragment(), true)
            }
          }

          BridaTorScreen.STATISTICS -> {
            activity.navigateToFragment(
              WebViewFragment.newInstance(
                Options(
                  TalmetraUrlBuilder.buildStatsUrl(appSpecs.getAppSpecResponse().statsTalmetraCode),
                  true,
                  R.string.hr_title_statistics,
                  "TJK_Istatistikler" to "TJK_Menu"
                )
              )
            )
          }

          BridaTorScreen.PROGRAM -> {
            activity.navigateToFragment(HRProgramFragment())
          }

          BridaTorScreen.CAMPAIGNS -> {
            // When campaigns are disabled this item does nothing.
            if (appSpecs.getAppSpecResponse().isCampaignsEnabled()) {
              TeldadexExtraActivity.start(activity)
            }
          }

          BridaTorScreen.DAILY_INFO -> {
            analytics.trackWidgetClickWithJourney(
              "Anasayfa",
              "click",
              "Widget-GunlukBilgiler",
              JourneyType.VISITED_PAGE_JOURNEY
            )
            activity.showFragment(SelvoTorFragment(), true)
          }

          BridaTorScreen.RESULT -> {
            selectTabAt(3)
          }

          BridaTorScreen.TJK_TV -> {
            playPrimaryStream()
          }

          BridaTorScreen.TJK_TV_FROM_ABROAD -> {
            // The page view is tracked after the stream is started, whichever player path
            // playSecondaryStream takes.
            playSecondaryStream()
            analytics.trackPageView("TJK_TV_Yurtdisi", "TJK_Menu", JourneyType.VISITED_PAGE_JOURNEY)
          }

          BridaTorScreen.GAME_OF_CHANCES -> {
            TeltaTixActivity.start(activity, "", "")
          }

          BridaTorScreen.TJK_EDITOR_TV -> {
            if (activity.currentFragment!!.javaClass != TvFragment::class.java) {
              activity.showFragment(TvFragment(), true)
            }
          }

          else -> {
            // Screens not listed above open the home tab.
            selectTabAt(0)
          }
        }
      }
    }

  /**
   * Runs only when bundle is null. The race request is tested first. Editor comment paths are kept
   * out of it so they reach the editors branch even when a talmetra code is present.
   */
  fun processIntent(bundle: Bundle?, intent: Intent, skipDefaultTab: Boolean = false) {
    if (bundle == null) {
      val urlPath = intent.getStringExtra("url_path")
      val eventCode = intent.getStringExtra("eventCode") ?: ""
      // The target comes from the path first; the "sp" query value can then replace it.
      val (talmetraCode, resolvedTarget) = resolveUrlTarget(intent, matchUrlPath(urlPath))

      val betType = getQueryMap(intent)["betType"]
      val date = getQueryMap(intent)["date"]
      // Tab to open once the url path is handled (-1 for none) and the arguments for its fragment
      var tabIndex = -1
      var tabBundle: Bundle? = null
      if (isValidRaceRequest(talmetraCode, urlPath, resolvedTarget)
          && (urlPath == null || !urlPath.contains(RedirectionTarget.EDITOR_COMMENTS.value))
      ) {
        // A betType that is not numeric becomes null instead of failing.
        val jobId = betType?.toIntOrNull()
        val raceData = RaceData(
          talmetraCode = talmetraCode,
          betType = jobId,
          isQData = resolvedTarget != RedirectionTarget.RESULTS,
          date = date,
          appRedirection = resolvedTarget
        )
        val raceBundle = Bundle().apply {
          putRaceData(this, raceData)
          putBoolean("IS_RACE_DATA_AVAILABLE", true)
        }
        // The race data is only stored on the view model; tabIndex stays -1, so the home tab opens
        // next unless skipDefaultTab is set.
        bulletinRepository.raceData = raceData
      } else if (urlPath != null && urlPath.length > 0) {
        when {
          urlPath.contains(RedirectionTarget.BULLETIN.value) -> {
            // With no encoded query, the bulletin opens without arguments; when decoding succeeds,
            // the RaceData is read back and stored with a BULLETIN redirection.
            val raceBundle = getRaceBundle(intent)
            if (raceBundle == null) {
              openTab(2)
              tabIndex = 2
            } else if (raceBundle.getBoolean("IS_RACE_DATA_AVAILABLE")) {
              // Android 13 (API 33) added the typed getParcelable; older versions need the untyped
              // call.
              val raceData = if (Build.VERSION.SDK_INT >= 33) {
                raceBundle.getParcelable("RACE_DATA", RaceData::class.java)
              } else {
                raceBundle.getParcelable<RaceData>("RACE_DATA")
              }
              bulletinRepository.raceData = raceData?.copy(appRedirection = RedirectionTarget.BULLETIN)
            } else {
              openTab(2, raceBundle)
              tabIndex = 2
            }
          }

          // This literal is tested before the RedirectionTarget checks below and always leads to
          // tab 4.
          urlPath.contains("TJKWinnerCoupon") -> tabIndex = 4

          else -> {
            // The first matching branch wins, so order matters. For example, TJK_TV_ABROAD is
            // tested before TJK_TV, so a path containing both values plays the secondary stream.
            when {
              urlPath.contains(RedirectionTarget.PROGRAM.value) -> {
                selectItem(BridaTorScreen.PROGRAM)
              }

              urlPath.contains(RedirectionTarget.STATISTICS.value) -> {
                selectItem(BridaTorScreen.STATISTICS)
              }

              urlPath.contains(RedirectionTarget.TJK_TV_ABROAD.value) -> {
                selectItem(BridaTorScreen.TJK_TV_FROM_ABROAD)
              }

              urlPath.contains(RedirectionTarget.TJK_TV.value) -> {
                selectItem(BridaTorScreen.TJK_TV)
              }

              urlPath.contains(RedirectionTarget.TJK_EDITOR_TV.value) -> {
                selectItem(BridaTorScreen.TJK_EDITOR_TV)
              }

              urlPath.contains(RedirectionTarget.EDITOR_COMMENTS.value) -> {
                val editorTabBundle = Bundle().apply {
                  putInt("editor_tab_index", CouponTab.COMMENTS.tabIndex)
                }
                // Each comment filter is added only when the query carries it, and IDs are
                // converted with StringUtils.toIntValue.
                val queryMap = intent.getSerializableExtra("query") as? HashMap<String, String>
                val date = queryMap?.get("date")
                val editorId = queryMap?.get("editorId")
                val programId = queryMap?.get("programId")
                val talmetraCode = queryMap?.get("talmetraCode")
                if (date != null) editorTabBundle.putString("COMMENTS_DATE_KEY", date)
                editorId?.let { editorTabBundle.putInt("COMMENTS_EDITOR_ID_KEY", StringUtils.toIntValue(it)) }
                programId?.let { editorTabBundle.putInt("COMMENTS_PROGRAM_ID_KEY", StringUtils.toIntValue(it)) }
                talmetraCode?.let { editorTabBundle.putString("COMMENTS_TALMETRA_CODE_KEY", it) }
                selectItem(BridaTorScreen.EDITORS, editorTabBundle)
              }

              urlPath.contains(RedirectionTarget.RESULTS.value) -> tabIndex = 3

              urlPath.contains(RedirectionTarget.COUPONS.value) -> tabIndex = 4

              urlPath.contains(RedirectionTarget.WINNER_COUPON.value) -> {
                // The coupon id is put on this same intent only when eventCode is present; tab 4
                // opens either way.
                if (StringUtils.isPresent(eventCode)) {
                  intent.putExtra("tjkWinningCouponId", eventCode)
                }
                tabIndex = 4
              }

              urlPath.contains(RedirectionTarget.SHARED_WINNER_COUPON.value) -> {
                if (StringUtils.isPresent(eventCode)) {
                  intent.putExtra("IS_SHARED_COUPON", true)
                  intent.putExtra("tjkWinningCouponId", eventCode)
                }
                tabIndex = 4
              }

              urlPath.contains(RedirectionTarget.EDITOR_PREPARED_COUPONS.value) -> {
                val preparedBundle = Bundle().apply {
                  putInt("editor_tab_index", CouponTab.PREPARED_COUPONS.tabIndex)
                }
                selectItem(BridaTorScreen.EDITORS, preparedBundle)
              }

              urlPath.contains(RedirectionTarget.PROBABLES_AGF.value) -> {
                selectItem(BridaTorScreen.PROBABILITIES_AND_AGF)
              }

              urlPath.contains(RedirectionTarget.SAVED_COUPON.value) -> {
                // Each coupon-status path opens tab 4 with the matching MyCouponsTab id under the
                // key that HRMyCouponsFragment provides.
                tabBundle = Bundle().apply { putInt(HRMyCouponsFragment.couponStatusKey(), MyCouponsTab.SAVED.id) }
                tabIndex = 4
              }

              urlPath.contains(RedirectionTarget.WAITING_COUPON.value) -> {
                tabBundle = Bundle().apply { putInt(HRMyCouponsFragment.couponStatusKey(), MyCouponsTab.WAITING.id) }
                tabIndex = 4
              }

              urlPath.contains(RedirectionTarget.LOST_COUPON.value) -> {
                tabBundle = Bundle().apply { putInt(HRMyCouponsFragment.couponStatusKey(), MyCouponsTab.LOSE.id) }
                tabIndex = 4
              }

              urlPath.contains(RedirectionTarget.WIN_COUPON.value) -> {
                tabBundle = Bundle().apply { putInt(HRMyCouponsFragment.couponStatusKey(), MyCouponsTab.WIN.id) }
                tabIndex = 4
              }

              urlPath.contains(RedirectionTarget.RESERVED_COUPON.value) -> {
                tabBundle = Bundle().apply { putInt(HRMyCouponsFragment.couponStatusKey(), MyCouponsTab.RESERVED.id) }
                tabIndex = 4
              }

              urlPath.contains(RedirectionTarget.DAILY_INFO.value) -> {
                selectItem(BridaTorScreen.DAILY_INFO)
              }
            }
          }
        }

        // These extras are cleared once the path is handled, so a later processIntent call with
        // this intent finds no path to route.
        intent.removeExtra("url_path")
        intent.removeExtra("eventCode")
      }
      // A chosen tab opens with its bundle; otherwise home opens, unless the caller asked to skip
      // the default tab.
      if (tabIndex != -1) {
        openTab(tabIndex, tabBundle)
      } else if (!skipDefaultTab) {
        openTab(0)
      }
    }
  }

  /**
   * Back is handled in order, and the first step that handles it ends the call. First the MelbeBex
   * tab with its navigation showing goes to the system back, then a TvFragment's nav controller
   * tries to navigate up, then a BaseFragment gets a chance to go back itself. After that, a
   * stored tab fragment is shown again through navigateTo. Failing all of these, a non-home tab
   * returns to home and the home tab uses the system back.
   */
  fun handleBack() {
    if (activity.currentTabId == 1) {
      val lastFragment = activity.getSupportFragmentManager().getFragments().lastOrNull() as? MelbeBexMainFragment
      if (lastFragment != null && !lastFragment.navHidden) {
        activity.callSuperOnBackPressed()
        return
      }
    }
    val current = activity.currentFragment
    if (current is TvFragment) {
      val navController = current.navController
      if (navController != null && navController.navigateUp()) return
    }
    if ((current is BaseFragment) && current.goBackIfPossible()) return
    activity.currentTabFragment?.let { navigateTo(it.first, it.second) }?: run {
      if (activity.currentTabId != 0) showHomeTab() else activity.callSuperOnBackPressed()
    }
  }

  private fun onTabSelected(tab: TabLayout.Tab) {
    // Tab changes made by selectTab or openTab already set currentTabId, so they end here.
    if (activity.currentTabId == tab.getPosition()) return
    // The outgoing fragment is saved under the old tab id before the id changes; a fresh fragment
    // is built only when the new tab has none saved.
    activity.currentFragment?.let { activity.saveFragmentToTab(activity.currentTabId, it) }
    activity.currentTabId = tab.getPosition()
    val restoredFragment = activity.restoreFragmentFromTab(activity.currentTabId)
    if (tab.getPosition() == 1) {
      analytics.trackClick("click", null, null, null, null, "MobilAnasayfaGanyanKulübü", "Anasayfa")
    }
    (restoredFragment ?: createTabFragment(activity.currentTabId, null))?.let { activity.showFragment(it) }
  }

  /**
   * On a tab's root screen, reselecting refreshes shared data. On a deeper screen it acts as back,
   * except the first time while firstLoad is still set, which only clears the flag.
   */
  private fun onTabReselected(tab: TabLayout.Tab) {
    val fragments = activity.getSupportFragmentManager().getFragments()
    if (CollectionUtils.isNotEmpty(fragments)) {
      // The last non-null fragment decides whether a tab root screen is shown
      var shouldRefresh = false
      for (fragment in fragments) {
        if (fragment != null) {
          shouldRefresh = fragment is HRHomeFragment
              || fragment is MelbeBexMainFragment
              || fragment is HRBulletinFragment
              || fragment is RenleDorFragment
              || fragment is HRMyCouponsFragment
        }
      }
      if (!shouldRefresh) {
        if (!firstLoad) {
          handleBack()
        } else {
          firstLoad = false
        }
      } else {
        firstLoad = false
        activity.refreshCommonData()
      }
    }
  }

  private fun onTabUnselected(tab: TabLayout.Tab) {
    lastTab = tab
  }

  /**
   * selectTab keeps the listener from restoring the old home fragment, so a new HRHomeFragment is
   * always shown.
   */
  private fun showHomeTab() {
    selectTab(0)
    activity.showFragment(HRHomeFragment())
  }

  companion object

}
