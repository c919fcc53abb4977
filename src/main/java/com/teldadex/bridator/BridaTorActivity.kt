package com.teldadex.bridator

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.WindowManager
import android.webkit.WebView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.analytics.AnalyticsKeyRepository
import app.analytics.AnalyticsUtil
import app.analytics.MelbeBexCacheRepository
import app.analytics.CookiesAndSdkRepository
import app.analytics.LoginManager
import app.analytics.RegistrationFlowHelper
import app.deeplink.BulletinDeepLinks
import deeplink.DeeplinkQueryRepository
import app.config2.RedirectionTarget
import app.defaults.BooleanDefaults
import app.defaults.CollectionUtils
import app.defaults.StringUtils
import app.ext.isActivityGone
import app.ext.withSerializable
import app.ext.withString
import app.firstrun.AppUpdateChecker
import app.auth.biometric.MemberSession
import app.navigation2.ActivityLifecycleObserver
import app.network.AppNavigator
import app.network.ClientPreferences
import preferences.PreferencesHelper
import app.security.RootDetector
import app.shortcut.BulletinShortcut
import app.shortcut.CouponsShortcut
import app.shortcut.EditorCouponsShortcut
import app.shortcut.ResultsShortcut
import app.socket.SocketService
import app.ui.binding.LottieTabLayoutBinding
import app.util2.DeviceUtils
import app.util2.InstallSourceTracker
import api.notification.NotificationApi
import com.teldadex.BuildConfig
import com.teldadex.R
import com.teldadex.api.core.managers.SessionManager
import com.teldadex.api.core.utils.AppSpecRepository
import com.teldadex.common.ui.CommonViewModel
import com.teldadex.common.util.NotificationPopupHelper
import com.teldadex.deposit.ui.activity.DepositMoneyActivity
import com.teldadex.helper.QrPromotionFlow
import com.teldadex.bridator.atyarisiextra.presentation.activity.TeldadexExtraActivity
import com.teldadex.bridator.atyarisiextra.presentation.webview.TeldadexExtraDetailWebViewActivty
import com.teldadex.bridator.bulletin.BulletinViewModel
import com.teldadex.bridator.mycoupons.detail.CouponDetailTabFragment
import com.teldadex.bridator.player.PipVideoPlayerUtil
import com.teldadex.raffle.elmetix.presentation.activity.teltaTix.TeltaTixActivity
import com.teldadex.raffle.talnorio.presentation.activity.TalnoRioActivity
import com.teldadex.raffle.valnoro.presentation.activity.ValnoRoActivity
import com.teldadex.raffle.fenveLia.presentation.activity.fenveLia.FenveLiaWebViewActivity
import com.teldadex.testtool.TestCommandHandler
import com.teldadex.ui.tabstack.announcement.AnnouncementUseCase
import com.teldadex.ui.taboutside.about.cookiesandsdk.EmptyCookiesAndSdkActivity
import com.teldadex.ui.taboutside.login.activities.LoginActivity
import com.teldadex.ui.taboutside.login.activities.signup.UyeOlActivityNew
import com.teldadex.ui.taboutside.myaccount.activities.DepositMoneyWebViewActivity
import com.teldadex.ui.taboutside.myaccount.tallatix.presentation.TallaTixActivity
import com.teldadex.utils.icon.IconSwitcher
import com.newrelic.agent.android.NewRelic
import dagger.hilt.android.AndroidEntryPoint
import java.io.FileDescriptor
import java.io.PrintWriter
import java.util.HashMap
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class BridaTorActivity : BridaTorActivityBase(), NavigationHandler {

    companion object {

        private val TAG = BridaTorActivity::class.java.name

        /**
         * Runs once when the class is loaded, before any layout of this activity is inflated.
         */
        init {
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        }

        // Opens the activity only when requested, passing the start command as the url path.
        @JvmStatic
        fun start(context: Context?, startCommand: String?, isLoginProcess: Boolean) {

            // Does nothing unless isLoginProcess is true. With a null context no activity starts.
            if (isLoginProcess) {
                val intent = Intent(context, BridaTorActivity::class.java)
                if (!startCommand.isNullOrEmpty()) {
                    intent.putExtra("url_path", startCommand)
                }
                context?.startActivity(intent)
            }
        }
    }

    @Inject
    lateinit var internalDeeplinkHelper: BulletinDeepLinks

    @Inject
    lateinit var activityLifecycleObserver: ActivityLifecycleObserver

    @Inject
    lateinit var memberManager: MemberSession

    @Inject
    lateinit var loginManager: LoginManager
    @Inject
    lateinit var sharedPref: SharedPreferences
    @Inject
    lateinit var repo: BulletinViewModel
    @Inject
    lateinit var appNavigator: AppNavigator
    @Inject
    lateinit var appSpecsUtil: AppSpecRepository
    @Inject
    lateinit var analyticsUtil: AnalyticsUtil

    @Inject
    lateinit var checkNotificationPopupHelper: NotificationPopupHelper

    @Inject
    lateinit var melbeBexCacheRepository: MelbeBexCacheRepository

    @Inject
    lateinit var appDataProvider: ClientPreferences

    @Inject
    lateinit var announcementUseCase: AnnouncementUseCase

    @Inject
    lateinit var cookiesAndSdkRepository: CookiesAndSdkRepository

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var notificationRepository: RegistrationFlowHelper

    @Inject
    lateinit var inAppReviewManager: AppUpdateChecker

    @Inject
    lateinit var analyticsKeyRepository: AnalyticsKeyRepository

    @Inject
    lateinit var sharedHelper: NotificationApi

    @Inject
    lateinit var deeplinkQueryRepository: DeeplinkQueryRepository

    @Inject
    lateinit var socketService: SocketService

    @Inject
    lateinit var pipVideoPlayerUtil: PipVideoPlayerUtil

    @Inject
    lateinit var qrPromotionHelper: QrPromotionFlow

    val bridaTorViewModel: BridaTorActivityViewModel by viewModels()
    val commonViewModel: CommonViewModel by viewModels()

    private var hasConnectionInterrupted = false

    lateinit var binding: LottieTabLayoutBinding
    lateinit var hrTabHelper:BridaTorNavigator
    private var isStartCommandExist = false
    private var campaignPageHeader: String? = null
    /**
     * Runs on every login state passed to it and acts only when logged in. The named targets open
     * their own screens and leave commandToSend empty. Every command reaching the final else,
     * including bet buddy, campaign and virtual betting paths, is also forwarded to the tabs as
     * url_path.
     */
    private val sessionObserver: (SessionManager.LoginState) -> Unit =
        {  sessionState ->

            if (sessionState.isLogin()){
                val startCommand = getStartCommand()

                // The native deposit screen is used only when getAppSpecResponse().directPayIsNative is true.
                // Otherwise the web view deposit opens.
                val isOpenDeposit = startCommand == RedirectionTarget.DEPOSIT.value &&
                        appSpecsUtil.getAppSpecResponse().directPayIsNative

                var commandToSend = ""
                if (isOpenDeposit) {
                    startActivity(Intent(this, DepositMoneyActivity::class.java))
                } else if (startCommand == RedirectionTarget.DEPOSIT.value) {
                    startActivity(DepositMoneyWebViewActivity.createIntent(this))
                }else if(startCommand == RedirectionTarget.DEPOSIT_WITH_BANK_ID.value){
                    // A missing or unparsable bankId gives -1, and the screen is then opened
                    // without a bankId extra.
                    val bankId = StringUtils.toIntOrDefault(getQueryMap()["bankId"],-1)
                    val intent = Intent(this, DepositMoneyActivity::class.java)
                    if (bankId != -1){
                        val bundle = Bundle()
                        bundle.putInt("bankId",bankId)
                        intent.putExtras(bundle)
                    }
                    startActivity(intent)
                } else if (startCommand == RedirectionTarget.SETTING.value) {
                    appNavigator.openUrl(RedirectionTarget.SETTING.value)
                } else if (startCommand == RedirectionTarget.BANK_INFO.value) {
                    appNavigator.openUrl(RedirectionTarget.BANK_INFO.value)
                } else if (startCommand == RedirectionTarget.PERSONAL_INFO.value) {

                    appNavigator.openUrl(RedirectionTarget.PERSONAL_INFO.value)
                } else if (startCommand == RedirectionTarget.ACCOUNT_ACTIVITIES.value) {
                    appNavigator.openUrl("fragment_account_activities")
                } else if (startCommand == RedirectionTarget.MESSAGE.value) {
                    appNavigator.openUrl(RedirectionTarget.MESSAGE.value)
                } else if (startCommand == RedirectionTarget.WRITE_MESSAGE.value) {
                    appNavigator.openUrl(RedirectionTarget.WRITE_MESSAGE.value)
                } else if (startCommand == RedirectionTarget.WITHDRAW.value) {
                    appNavigator.openUrl(RedirectionTarget.WITHDRAW.value)
                } else if (startCommand == RedirectionTarget.PROMOTIONS.value) {
                    appNavigator.openUrl(RedirectionTarget.PROMOTIONS.value)
                } else if (startCommand == RedirectionTarget.WITHDRAW_REQUEST.value) {
                    appNavigator.showEmptyState()
                } else if (startCommand == RedirectionTarget.TJK_ANNOUNCEMENTS.value) {
                    appNavigator.openUrl(RedirectionTarget.TJK_ANNOUNCEMENTS.value)
                } else if (startCommand == RedirectionTarget.RECOMMEND_FRIEND.value) {
                    if (appSpecsUtil.getAppSpecResponse().isRecommendFriendEnabled) {
                        TallaTixActivity.start(this)
                    }
                } else if (startCommand == RedirectionTarget.MHM_MESSAGE_DETAIL.value) {

                    // A message id of -1 opens nothing.
                    val messageId = StringUtils.parseNumber(intent.extras?.getString("messageid")).toInt()
                    if (messageId != -1) {
                        appNavigator.showErrorMessage(messageId)
                    }
                } else {
                    if (startCommand != null && startCommand.startsWith(RedirectionTarget.BET_BUDDY_SHARING.value)) {
                        if (appSpecsUtil.getAppSpecResponse().isMelbeBexEnabled) {
                            openTabWithPath(startCommand, getQueryMap())
                        }
                    } else if (startCommand != null && startCommand.startsWith(RedirectionTarget.CAMPAIGNS.value)) {
                        // internal redirection bizde login olduktan sonra devam eder
                        routeCampaignCommand(startCommand)

                    } else if (BooleanDefaults.unboxOrFalse(startCommand?.startsWith(RedirectionTarget.VIRTUAL_BETTING.value))) {
                        // Builds the virtual betting path. With path "games" and rawQuery "a=1" it
                        // becomes "games?a=1". With neither extra, the command minus its prefix is
                        // used. A query with an empty path gives "?a=1".
                        val query = intent.getStringExtra("rawQuery") ?: ""
                        var path = intent.getStringExtra("path") ?: ""
                        if (query.isNotEmpty()) {
                            path = "$path?$query"
                        } else if(path.isEmpty()){
                            path = startCommand?.removePrefix(RedirectionTarget.VIRTUAL_BETTING.value) ?: ""
                        }
                        FenveLiaWebViewActivity.start(this,path)
                    }
                    commandToSend = startCommand ?: ""
                }

                if (StringUtils.isNotEmpty(commandToSend)) {
                    hrTabHelper.processIntent(
                        null,
                        intent.putExtra("url_path", commandToSend),
                        skipDefaultTab = true
                    )
                }
            }
        }

    private var campaignSessionHandler: (SessionManager.LoginState) -> Unit =
        {  }

    /**
     * Result of the cookies and SDK screen. On RESULT_OK it asks for the notification permission
     * on Android 13+ if not yet granted, then replays the stored redirection with the saved
     * campaign header.
     */
    private val redirectLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if(result.resultCode == RESULT_OK){

            // Android 13+ için bildirim izni
            if (!DeviceUtils.hasNotificationPermission(this.applicationContext) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
            outsideRedirections(
                getStartCommand(),
                getQueryMap(),
                campaignPageHeader
            )
        }
    }

    /**
     * Each of these three opens tab 2 with the chosen talmetra.
     */
    override fun updateTabState(talmetraId: Int, betType: Int) {
        hrTabHelper.openTab(2, Bundle().apply {
            putInt("KEY_SELECTED_TALMETRA", talmetraId)
            putInt("KEY_SELECTED_BET_TYPE", betType)
        })
    }

    override fun setTabEnabled(talmetraId: Int, isRaceDataAvailable: Boolean) {
        hrTabHelper.openTab(2, Bundle().apply {
            putInt("KEY_SELECTED_TALMETRA", talmetraId)
            putBoolean("IS_RACE_DATA_AVAILABLE", isRaceDataAvailable)
        })
    }

    override fun onTabChanged(talmetraId: Int) {
        hrTabHelper.openTab(2, Bundle().apply {
            putInt("KEY_SELECTED_TALMETRA", talmetraId)
        })
    }
    override fun navigateByMenuItemType(selectedItem: BridaTorScreen, bundle: Bundle?) {
        hrTabHelper.selectItem(selectedItem, bundle)
    }

    /**
     * Lets callers fall back to the default back behaviour that onBackPressed bypasses.
     */
    fun callSuperOnBackPressed() {
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injectDependencies()

        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        if (!BuildConfig.isProd) {
            try {
                // Enable Chrome DevTools for WebViews outside prod builds
                WebView.setWebContentsDebuggingEnabled(true)
            } catch (e: Exception) {
                Timber.d(e)
            }
        }

        //clear all data for MelbeBex if this screen is opened
        melbeBexCacheRepository.clearCache()

        initNewRelic()

        // Keeps the screen on while this window is visible.
        window.addFlags    (WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        NewRelic.setInteractionName(TAG)
        inAppReviewManager.recordVersionTimestamps(this)
        notificationRepository.fetchPushToken(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_horse_racing)

        hrTabHelper = BridaTorNavigator(
            activity = this,
            analytics = analyticsUtil,
            bulletinRepository = repo,
            appSpecs = appSpecsUtil
        )
        // The launch intent, or the saved state on recreation, is processed before the tab layout
        // is set up.
        hrTabHelper.processIntent(savedInstanceState, intent)
        hrTabHelper.setupTabLayout()

        val startCommand = getStartCommand()
        val queryMap = getQueryMap()
        // The query is stored before outsideRedirections may rewrite the intent extras.
        deeplinkQueryRepository.storeQuery(queryMap)

        outsideRedirections(
            startCommand,
            queryMap,
            null
        )

        // Read before outsideRedirections may rewrite the command in the intent.
        // showRootDeviceWarning consumes this flag, so a launch with a start command skips the
        // root check once.
        isStartCommandExist = StringUtils.isNotEmpty(startCommand)

        storeFirstInstallTime()
        showRootDeviceWarning()
        showAppIconChangedDialog()
        observeViewModelFlows()

    }

    override fun onDestroy() {
        super.onDestroy()
        clearIntentExtras(intent)
        disconnectSocket()
    }

    fun refreshCommonData(){
        commonViewModel.emitUnit()
    }

    /**
     * Only the internal bulletin host is handled here. setIntent is not called, so getStartCommand
     * and getQueryMap keep reading the original launch intent.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        val deeplinkHost = intent?.data?.host
        if (deeplinkHost == RedirectionTarget.INTERNAL_BULLETIN_REDIRECTION.value) {
            val (city, bulletinType, bulletinId) = internalDeeplinkHelper.parseBulletinParams(intent)
            repo.selections.setSelection(city, bulletinId, bulletinType)
            hrTabHelper.selectTabAt(2)
        }
    }

    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        // With no enabled dispatcher callbacks, back goes to the tab helper rather than finishing
        // the activity. super is not called, hence the suppression.
        if (!onBackPressedDispatcher.hasEnabledCallbacks()) {
            hrTabHelper.handleBack()
        } else {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt("current_tab_id", currentTabId)
        super.onSaveInstanceState(outState)
    }

    /**
     * binding and hrTabHelper are already set, because onCreate runs before this. A saved tab id
     * of 0 marks a first load. An id with no matching tab selects nothing.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        currentFragment = supportFragmentManager.findFragmentById(R.id.fragment_container)
        currentTabId = savedInstanceState.getInt("current_tab_id")
        hrTabHelper.setFirstLoad(currentTabId == 0)
        binding.tabLayout.getTabAt(currentTabId)?.select()
    }

    /**
     * Output of dumpsys for this activity is produced by the test command handler.
     */
    override fun dump(prefix: String, fd: FileDescriptor?, writer: PrintWriter, args: Array<out String>?) {
        TestCommandHandler(this).handleCommand(prefix, fd, writer, args?.let { arrayOf(*it) })
    }


    /**
     * Runs after super.onCreate, where Hilt has already set appDataProvider. It adds the four app
     * shortcuts.
     */
    private fun injectDependencies() {

        BulletinShortcut.addShortcut(this, appDataProvider)
        EditorCouponsShortcut.addShortcut(this, appDataProvider)
        ResultsShortcut.addShortcut(this, appDataProvider)
        CouponsShortcut.addShortcut(this, appDataProvider)

    }

    override fun onResume() {
        super.onResume()
        checkCookiesAndSdkState()
        announcementUseCase.fetchAnnouncements()
    }


    /**
     * Runs only for a non-empty command when needsConsent(false) returns false. When it
     * returns true, onResume opens the cookies and SDK screen instead, and redirectLauncher calls
     * this again after that screen returns RESULT_OK.
     */
    override fun outsideRedirections(
        redirectionCommand: String?,
        queryHashmap: HashMap<String, String>,
        campaignPageHeader : String?
    ) {
        if (!redirectionCommand.isNullOrEmpty() && !cookiesAndSdkRepository.needsConsent(
                false
            )
        ) {
            this.campaignPageHeader = campaignPageHeader
            var commandToUse = redirectionCommand
            if (!appSpecsUtil.getAppSpecResponse().directPayIsNative
                && commandToUse == RedirectionTarget.DEPOSIT_WITHOUT_LOGIN.value
            ) {
                // Without the native deposit screen, fall back to the regular deposit command
                commandToUse = RedirectionTarget.DEPOSIT.value
            }
            // The command and query are written back into the intent because sessionObserver and
            // handleStartCommand read them later through getStartCommand and getQueryMap, not from
            // these parameters.
            intent.putExtra("startCommand", commandToUse)
            intent.putExtra("query", queryHashmap)

            // Commands that RedirectionTarget.requiresLogin accepts wait for a login state before
            // acting. All others are handled at once by handleStartCommand.
            if (RedirectionTarget.requiresLogin(commandToUse)){
                loginManager.observeLoginState(sessionObserver)
            }else{
                handleStartCommand()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        connectSocket()
    }

    override fun goBack(v: View) {
        hrTabHelper.handleBack()
    }


    /**
     * Starts the agent at most once per process. Any exception is swallowed so analytics can never
     * abort onCreate.
     */
    private fun initNewRelic() {
        try {
            if (!NewRelic.isStarted()) {
                val apiKey = analyticsKeyRepository.getToken()
                NewRelic.withApplicationToken(apiKey)
                    .withApplicationVersion("1.37.0.7 - release")
                    .start(this.application)
                val androidId = Settings.System.getString(contentResolver, Settings.Secure.ANDROID_ID)
                NewRelic.setAttribute("d", androidId)
                NewRelic.setAttribute("downloadsource", InstallSourceTracker.getSourceValue())
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Returns null both when there are no extras and when the command is empty, so callers only
     * test for null.
     */
    private fun getStartCommand(): String? {
        if (intent.extras != null) {
            val command = intent.getStringExtra("startCommand")
            if (StringUtils.isNotEmpty(command)) {
                return command
            }
        }
        return null
    }

    /**
     * Never returns null. A missing or non-HashMap extra gives an empty map. The cast does not
     * check entry types.
     */
    private fun getQueryMap(): HashMap<String, String> {
        if (intent.extras != null) {
            val queryMap = intent.getSerializableExtra("query") as? HashMap<String, String>
            return queryMap ?: HashMap<String, String>()
        }
        return HashMap<String ,String>()
    }

    /**
     * Acts only when getAppSpecResponse().isCampaignsEnabled() is true. The exact CAMPAIGNS match must come first,
     * because the last branch also matches any command containing CAMPAIGNS.
     */
    private fun routeCampaignCommand(startCommand: String?) {
        if (appSpecsUtil.getAppSpecResponse().isCampaignsEnabled()) {
            if (BooleanDefaults.unboxOrFalse(startCommand?.equals(RedirectionTarget.CAMPAIGNS.value))) {
                TeldadexExtraActivity.start(this)
            } else if (BooleanDefaults.unboxOrFalse(startCommand?.contains(RedirectionTarget.RECOMMEND_FRIEND.value))) {
                if (appSpecsUtil.getAppSpecResponse().isRecommendFriendEnabled) {
                    TallaTixActivity.start(this)
                }
            } else if (BooleanDefaults.unboxOrFalse(startCommand?.contains(RedirectionTarget.CAMPAIGNS.value))) {
                // Replaces the previous campaign handler. The detail page opens only once a
                // logged-in state is received.
                campaignSessionHandler = {
                    if (it.isLogin())
                        openExtraDetail(startCommand)
                }
                loginManager.observeLoginState(campaignSessionHandler)
            }
        }
    }

    /**
     * Both flows set the tab bar visibility, with opposite meanings for true, so the last emission
     * wins.
     */
    private fun observeViewModelFlows() {
        lifecycleScope.launch {
            bridaTorViewModel.visibility.collect { isVisible ->
                binding.tabLayout.visibility = if (isVisible) View.VISIBLE else View.GONE
            }
        }

        lifecycleScope.launch {
            bridaTorViewModel.visibilityEventFlow.collect { isVisible ->
                binding.tabLayout.visibility = if (isVisible) View.GONE else View.VISIBLE
            }
        }

        lifecycleScope.launch {
            // collectLatest cancels an unfinished popup check when a new refresh arrives.
            bridaTorViewModel.refreshFlow.collectLatest {
                checkNotificationPopupHelper.checkAndShowPopup(this@BridaTorActivity, supportFragmentManager)
            }
        }
    }

    /**
     * The path always goes to tab 1. The query is added only when non-empty.
     */
    private fun openTabWithPath(path: String?, queryHashmap: HashMap<String, String>) {
        val args = Bundle().apply {
            withString("path", path ?: "")
            if (CollectionUtils.isNotEmpty(queryHashmap))
                withSerializable("query", queryHashmap)
        }
        hrTabHelper.openTab(1, args)
    }

    /**
     * Launchers are registered as property initializers because registration must happen before
     * the activity is started. The permission result is ignored.
     */
    private val notificationPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { ignoreResult(it) }

    /**
     * Shows the clarification dialog only for RESULT_OK with both the code and the hash extras
     * present.
     */
    val promotionResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode != RESULT_OK) return@registerForActivityResult

        val promoCode = result.data?.getStringExtra("code_opening_from_promotion")
            ?: return@registerForActivityResult
        val promoHash = result.data?.getStringExtra("hash_opening_from_promotion")
            ?: return@registerForActivityResult
        qrPromotionHelper.showClarificationDialog(this, promoCode, promoHash)
    }

    private fun ignoreResult(b: Boolean) {
    }

    /**
     * Does nothing unless logged in. "/promo" is kept as is and "promo" becomes "/promo". The
     * header is cleared after use, so it applies to a single opening.
     */
    private fun openExtraDetail(startCommand: String?) {
        if (sessionManager.loginState.isLogin()) {
            val suffix =  if (BooleanDefaults.unboxOrFalse(startCommand?.startsWith("/"))) startCommand ?: "" else "/$startCommand"
            TeldadexExtraDetailWebViewActivty.start(
                this,
                campaignPageHeader,
                suffix
            )
            campaignPageHeader = null
        }
    }

    /**
     * Compares the current screen by class name.
     */
    private fun isNotOnLoginScreen(): Boolean {
        return activityLifecycleObserver.currentScreen != LoginActivity.CLASS_NAME
    }

/**
 * Checked on every resume. After a 1000 ms delay, the screen opens only if this activity is still
 * RESUMED and the lifecycle observer reports it as the current screen, so leaving within that
 * second cancels it.
 */
private fun checkCookiesAndSdkState() {
    if (cookiesAndSdkRepository.needsConsent(false)) {
        DeviceUtils.hideKeyboardForActivity(this)
        // After a short delay, open the cookies and SDK screen if this activity is still in front
        lifecycleScope.launch(Dispatchers.Main) {
            delay(1000L)
            if (this@BridaTorActivity.lifecycle.currentState.isAtLeast(
                    Lifecycle.State.RESUMED
                )
                && activityLifecycleObserver.currentScreen == this@BridaTorActivity::class.java.name
            ) {

                redirectLauncher.launch(
                    EmptyCookiesAndSdkActivity.createIntent(
                        this@BridaTorActivity,
                        false
                    )
                )
            }

        }
    }

}

    /**
     * The alias is saved before switching, so the next call passes it as the alias to disable.
     */
    private fun switchAppIcon(aliasToEnable: String, aliasToDisable: String) {
        PreferencesHelper.putString(sharedPref, "active_alias", aliasToEnable)
        val iconSwitcher = IconSwitcher.Builder(this.applicationContext!!)
            .withEnableAlias(aliasToEnable)
            .withDisableAlias(aliasToDisable)
            .withPackageName("com.teldadex")
            .build()
        iconSwitcher.apply()
    }

    /**
     * A stored 0 means unset, so the first timestamp is written once and never overwritten. commit
     * writes synchronously.
     */
    private fun storeFirstInstallTime() {
        if (sharedPref.getLong("timestamp_app_first_install", 0L) == 0L) {
            sharedPref
                .edit()
                .putLong(
                    "timestamp_app_first_install",
                    System.currentTimeMillis()
                )
                .commit()
        }
    }

    /**
     * The warning is shown at most once per install, because the flag persisted in preferences is
     * never reset here.
     */
    private fun showRootDeviceWarning() {
        // Skip root check if start command exist
        if (isStartCommandExist) {
            isStartCommandExist = false
            return
        }
        val isDeviceRooted =
            RootDetector.isRooted(this)
        if (isDeviceRooted &&
            !PreferencesHelper.getBoolean(preferences, "is_device_rooted_dialog", false)
        ) {
            PreferencesHelper.putBoolean(preferences, "is_device_rooted_dialog", true)
            val title = getString(R.string.root_device_title)
            val body = getString(R.string.root_device_message)
            showAlertDialog(title, body)
        }
    }

    private fun showAlertDialog(title: String, body: String) {
        val alertDialog = AlertDialog.Builder(this)
        alertDialog.setTitle(title)
        alertDialog.setMessage(body)
        alertDialog.setPositiveButton(
            R.string.ok
        ) { dialog, _ ->
            dismissDialog(dialog)
        }
        alertDialog.show()
    }

    private fun dismissDialog(dialog: DialogInterface) {
        dialog.dismiss()
    }

    /**
     * Skipped while the login screen is current. After a disconnect by this instance,
     * "reconnecting" is emitted before connecting.
     */
    private fun connectSocket() {
        if (isNotOnLoginScreen()) {
            if (hasConnectionInterrupted){
                socketService.statusSubject().onNext("reconnecting")
                hasConnectionInterrupted = false
            }
            socketService.connect()
        }
    }

    /**
     * One-shot notice: the flag is cleared before the dialog is shown, so it appears once per icon
     * change.
     */
    private fun showAppIconChangedDialog() {
        if (isActivityGone()) return
        val isAppIconChanged = sharedPref.getBoolean("appIconChanged", false)
        if (!isAppIconChanged) return

        sharedPref.edit().putBoolean("appIconChanged", false).apply()
        val warning = getString(R.string.app_icon_changed)
        showAlertDialog("", warning)
    }

    /**
     * Marks the interruption so the next connectSocket reports "reconnecting".
     */
    private fun disconnectSocket() {
        if (isNotOnLoginScreen()) {
            hasConnectionInterrupted = true
            socketService.disconnect()
        }
    }

    /**
     * The presence of "is_icon_b_day" marks the birthday icon as active. Only a change in state
     * switches the icon, so repeated calls with the same value do nothing. "appIconChanged" makes
     * the next onCreate show the notice.
     */
    fun updateAppIconForBirthday(isBirthday: Boolean) {
        val oldAlias = PreferencesHelper.getString(
            sharedPref,
            "active_alias",
            "com.teldadex.ui.taboutside.splash.AliasIconDefault"
        )
        if (isBirthday && !sharedPref.contains("is_icon_b_day")) {
            sharedPref.edit().putBoolean("appIconChanged", true).commit()
            sharedPref.edit().putBoolean("is_icon_b_day", true).commit()
            switchAppIcon("com.teldadex.ui.taboutside.splash.AliasIconBirthday", oldAlias!!)
        } else if (!isBirthday && sharedPref.contains("is_icon_b_day")) {
            sharedPref.edit().putBoolean("appIconChanged", true).commit()
            sharedPref.edit().remove("is_icon_b_day").commit()
            switchAppIcon("com.teldadex.ui.taboutside.splash.AliasIconDefault", oldAlias!!)
        }
    }

    /**
     * Called when RedirectionTarget.isValid rejects the command. Unmatched commands go to the tabs
     * as url_path.
     */
    private fun handleStartCommand() {
        val startCommand = getStartCommand()
        val queryMap = getQueryMap()
        var commandToSend = ""
        if (startCommand == RedirectionTarget.HELP.value) {
            appNavigator.openDeepLink("")
        }else if (startCommand == RedirectionTarget.SHARED_COUPONS.value) {
            navigateByMenuItemType(BridaTorScreen.SHARED_COUPONS, null)
        } else if (BooleanDefaults.unboxOrFalse(startCommand?.contains(RedirectionTarget.CAMPAIGNS.value))) {
            // internal redirection bizde login olduktan sonra devam eder
            routeCampaignCommand(startCommand)

        } else if (BooleanDefaults.unboxOrFalse(startCommand?.equals("promosyonlar/QR"))) {
            if (startCommand != null) {
                val promoCode = queryMap["c"]
                val promoHash = queryMap["h"]
                if (promoCode != null && promoHash != null) {
                    qrPromotionHelper.showClarificationDialog(this, promoCode, promoHash)
                }
            }
        } else if (startCommand == RedirectionTarget.LOGIN.value && !sessionManager.isAutoLoginAvailable) {
            appNavigator.closeScreen()
        } else if (startCommand == RedirectionTarget.SIGN_UP.value) {
            openSignUp()
        } else if (startCommand == RedirectionTarget.FORGOT_PASSWORD.value && !sessionManager.isAutoLoginAvailable) {
            appNavigator.showRetry()
        } else if (startCommand == RedirectionTarget.PUBLIC_SHARED_COUPON_DETAIL.value) {
            // newInstance may return null, in which case no fragment is shown.
            val couponData = intent.extras?.getSerializable("query") as? HashMap<String, String>
            CouponDetailTabFragment.newInstance(couponData)?.let {
                navigateToFragment(it)
            }
        } else if (startCommand == RedirectionTarget.DEPOSIT_WITHOUT_LOGIN.value) {
            startActivity(
                DepositMoneyActivity.newIntent(this)
            )
         }else if (startCommand == RedirectionTarget.GAME_OF_CHANCE.value) {
            val type = queryMap["type"]
            val childId = queryMap["childId"]
            TeltaTixActivity.start(
                this,
                type = type,
                lotteryGameType = childId
            )
        }else if (startCommand == RedirectionTarget.FIXED_ODD_BET_BULLETIN.value) {
            navigateByMenuItemType(BridaTorScreen.FIXED_ODD_BET_BULLETIN, null)
        }else if (startCommand == RedirectionTarget.NUMERICAL_GAMES.value) {
            if (appSpecsUtil.getAppSpecResponse().isNumericalGamesEnabled) {
                val type = queryMap["type"]
                ValnoRoActivity.start(
                    this,
                    type
                )
            }
        } else if (startCommand == RedirectionTarget.KAZI_KAZAN.value) {
             if (appSpecsUtil.getAppSpecResponse().isKaziKazanEnabled) {
                 val type = queryMap["type"]
                 TalnoRioActivity.start(this, type)
             }
         } else {
            commandToSend = startCommand ?: ""
        }

        if (StringUtils.isNotEmpty(commandToSend)) {
            hrTabHelper.processIntent(
                null,
                intent.putExtra("url_path", commandToSend),
                skipDefaultTab = true
            )
        }
    }

    /**
     * A non-empty query calls requireLogin and is forwarded to the sign-up screen.
     */
    private fun openSignUp() {
        val intent = UyeOlActivityNew.createIntent(this)
        val queryMap = getIntent().extras?.getSerializable("query") as? HashMap<String, String>
        if (CollectionUtils.isNotEmpty(queryMap)) {
            sessionManager.requireLogin()
            intent.putExtra("query", queryMap)
        }
        this.startActivity(intent)
        overridePendingTransition(
            R.anim.slide_in_bottom,
            R.anim.none_anim
        )
    }

}
