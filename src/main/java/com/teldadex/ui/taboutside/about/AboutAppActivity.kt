/*
 * Builds the app's about screen: rows that open legal texts, deposit, campaigns, help and a
 * contact form, plus a footer with the version, the server time and, in non-prod builds, debug
 * tools. onCreate inflates the binding, then initViews fills the labels and wires each click, and
 * observeState sends the view model's state into the footer's commit-difference text. The binding
 * kept in _binding is shared by every update method and cleared in onDestroy, so those methods
 * read it with safe calls and do nothing once it is gone. In non-prod builds a dialog can override
 * the stored calculate source, and the version label is rebuilt after each change.
 */
package com.teldadex.ui.taboutside.about

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.analytics.AnalyticsUtil
import app.analytics.LoginManager
import compare.BranchDifference
import app.config.AppConfig
import app.ui.binding.AboutCategoryBinding
import app.common.error.ErrorInfo
import app.ext.safeClick
import app.firstrun.AppUpdateChecker
import app.network.AppNavigator
import app.network.ClientPreferences
import app.util2.DateFormats
import app.util2.DeviceUtils
import com.teldadex.BuildConfig
import com.teldadex.R
import com.teldadex.api.core.managers.SessionManager
import com.teldadex.api.core.utils.AppSpecRepository
import com.teldadex.api.features.shared.model.enums.CalculateSource
import com.teldadex.common.util.CallDialogs
import com.teldadex.deposit.ui.activity.DepositMoneyActivity
import com.teldadex.bridator.atyarisiextra.presentation.activity.TeldadexExtraActivity
import com.teldadex.common.ui.kvkk.AydinlatmaMetniActivity
import com.teldadex.common.ui.kvkk.ElektronikTicariIletiActivity
import com.teldadex.testtool.EnvironmentSwitcherActivity
import com.teldadex.testtool.TestSettingsActivity
import com.teldadex.ui.taboutside.about.cookiesandsdk.CookiesAndSdkPolicyActivity
import com.teldadex.ui.taboutside.about.domain.presentation.AboutActivityViewModel
import com.teldadex.ui.taboutside.about.domain.presentation.UiState
import com.teldadex.ui.taboutside.myaccount.fragments.message.write.FragmentWriteMessageV2
import com.teldadex.ui.taboutside.uyeislemleri.BilgiGuvenligiPolitikasiActivity
import com.teldadex.ui.taboutside.uyeislemleri.SorumluOyunActivity
import com.teldadex.ui.taboutside.uyeislemleri.UyelikSozlesmesiActivity
import com.newrelic.agent.android.NewRelic
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AboutAppActivity : HiltAboutAppActivity() {

    companion object {
        /**
         * Passed to NewRelic as the interaction name in onCreate.
         */
        private val className = AboutAppActivity::class.java.name
    }

    @Inject lateinit var loginManager: LoginManager
    @Inject lateinit var analyticsUtil: AnalyticsUtil
    @Inject lateinit var appNavigator: AppNavigator
    @Inject lateinit var appSpecsUtil: AppSpecRepository
    @Inject lateinit var appDataProvider: ClientPreferences
    /**
     * Asked once per onCreate whether to request an in-app review.
     */
    @Inject lateinit var inAppReviewManager: AppUpdateChecker
    @Inject lateinit var sessionManager: SessionManager

    private val viewModel: AboutActivityViewModel by viewModels()

    /**
     * Set in onCreate and nulled in onDestroy; every reader uses safe calls, so late callbacks
     * write nothing.
     */
    private var _binding: AboutCategoryBinding? = null
    /**
     * Index 0 means no override; index n labels the CalculateSource entry with ordinal n - 1, so
     * the dialog and the version label both shift ordinals by one.
     */
    private val calculateOptions = arrayOf("Default", "Server (Mode 1)", "Both (Mode 2)", "Client (Mode 3)")

    /**
     * Given to requireLogin by the write-message button; the form opens only when the reported
     * state is logged in.
     */
    private val sessionLoginListener: (SessionManager.LoginState) -> Unit = { sessionState ->
        if (sessionState.isLogin())
            showWriteMessageFragment()
    }

    /**
     * Given to requireLogin by the rate-app row; like the listener above, it acts only on a
     * logged-in state, then opens the form through its rate-app factory.
     */
    private val sessionLogoutListener: (SessionManager.LoginState) -> Unit = { sessionState ->
        if (sessionState.isLogin())
            showRateAppMessageFragment()
    }

    /**
     * Also called from onActivityResult; both form helpers use the same tag and bottom slide
     * animations.
     */
    private fun showWriteMessageFragment() {
        showFragment(
            FragmentWriteMessageV2.newInstance("from_hakkinda"),
            "MesajYazFragment",
            R.anim.slide_in_bottom,
            R.anim.slide_out_bottom
        )
    }

    private fun showRateAppMessageFragment() {
        showFragment(
            FragmentWriteMessageV2.newInstanceFromChapter("from_rate_app"),
            "MesajYazFragment",
            R.anim.slide_in_bottom,
            R.anim.slide_out_bottom
        )
    }

    /**
     * Outside non-prod builds the three debug rows are neither shown nor given click handlers
     * here.
     */
    private fun setupDebugTools(binding: AboutCategoryBinding) {
        if (!BuildConfig.isProd) {
            val environmentSwitcherRow = binding.footerLayout.environmentSwitcher
            val calculateRow = binding.footerLayout.calculateSwitcher
            val testSettingsBtn = binding.footerLayout.testSettings

            environmentSwitcherRow.visibility = View.VISIBLE
            testSettingsBtn.visibility = View.VISIBLE
            calculateRow.visibility = View.VISIBLE

            environmentSwitcherRow.safeClick {
                startActivity(Intent(this@AboutAppActivity, EnvironmentSwitcherActivity::class.java))
            }

            calculateRow.safeClick {
                showCalculateSourceDialog()
            }

            testSettingsBtn.safeClick {
                startActivity(Intent(this@AboutAppActivity, TestSettingsActivity::class.java))
            }
        }
    }

    private fun showCalculateSourceDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(R.string.calculate_settings)

        // The current source's ordinal plus one picks the preselected row, so ordinal 0 highlights
        // "Server (Mode 1)"; row 0 is never preselected, even when no override is stored.
        val index = appSpecsUtil.getCalculateSource().ordinal + 1
        // No item listener: the choice is read from the list view only when OK is pressed.
        builder.setSingleChoiceItems(calculateOptions, index, null)

        builder.setPositiveButton(R.string.ok) { dialog, _ ->
            val alertDialog = dialog as AlertDialog
            val checkedItemPosition = alertDialog.listView.checkedItemPosition
            // Position 0 is "Default"; the rest map onto CalculateSource entries
            if (checkedItemPosition == 0) {
                preferences.edit().remove("key_calculate_source").apply()
            } else {
                // Example: checked position 2 stores entries[1].name.
                preferences.edit().putString("key_calculate_source", CalculateSource.entries[checkedItemPosition - 1].name).apply()
            }
            // Rebuilds the version label so the new status shows without reopening the screen.
            updateVersionInfo()
            alertDialog.dismiss()
        }

        builder.setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }

        val dialog = builder.create()
        // Touching outside closes the dialog without saving, just like Cancel.
        dialog.setCanceledOnTouchOutside(true)
        dialog.show()
    }

    private fun updateVersionInfo() {
        val binding = _binding
        val tvAppVersion = binding?.tvAppVersion

        val value = StringBuilder(getString(R.string.app_version, BuildConfig.VERSION_NAME))
            .apply {

                if (!BuildConfig.isProd) {
                    // This local shadows the preferences property for the rest of the block.
                    val preferences = preferences.getString("key_calculate_source", null)
                    // A stored name is mapped back through valueOf, so the label shows the
                    // override itself.
                    val calculateStatus = if (preferences !== null) {
                        calculateOptions[CalculateSource.valueOf(preferences).ordinal + 1]
                    } else {
                        // Example: with no key stored and a current source of ordinal 2, the text
                        // reads "Default & Source: Client (Mode 3)".
                        calculateOptions[0] + " & Source: " + calculateOptions[appSpecsUtil.getCalculateSource().ordinal + 1]
                    }
                    append("\n Calculate Status: ").append(calculateStatus)
                }

            }.toString()

        tvAppVersion?.text = value

        // Branch text and the commit-difference container appear only in non-prod builds.
        if (!BuildConfig.isProd) {
            binding?.footerGitStatusLayout?.apply {
                commitContainer.visibility = View.VISIBLE
                gitStatus.text = buildBranchInfo()
            }
        }
    }

    private fun updateFooterInfo() {
        // Read once from initViews; the footer time is not refreshed while the screen stays open.
        val serverTime = appDataProvider.serverTime.time

        val timeText = getString(R.string.my_account_footer_info, DateFormats.formatDateTime(serverTime))

        _binding?.footerLogoLayout?.copyrightText?.text = timeText
    }

    /**
     * Returns fixed branch and tag text, not values read from the build.
     */
    private fun buildBranchInfo() = StringBuilder()
            .append("Branch: ").append("development")
            .append("\nTag: ").append("1.36.2.2")

    /**
     * A null error, or one with a null message, falls back to the branch-compare error string.
     */
    private fun showErrorMessage(it: ErrorInfo?) {
        val binding = _binding
        binding?.footerGitStatusLayout?.tvCommitDifference?.text =
            it?.message ?: getString(R.string.branch_compare_error_text)
    }

    /**
     * Writes the difference's toString() as is into the footer.
     */
    private fun onDataReceived(difference: BranchDifference) {
        val binding = _binding
        binding?.footerGitStatusLayout?.apply {
            tvCommitDifference.text = difference.toString()
        }
    }

    /**
     * Collects for the activity's lifetime in lifecycleScope; states other than Error and Content
     * leave the footer unchanged.
     */
    private fun observeState() {
        lifecycleScope.launch {
            viewModel.state.collect { uiState ->
                when (uiState) {
                    is UiState.Error -> showErrorMessage(uiState.error)
                    is UiState.Content -> onDataReceived(uiState.content)
                    else -> Unit
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Reopen the write-message form when this request returns with result 111
        if (requestCode == 667 && resultCode == 111) {
            showWriteMessageFragment()
        }
        // The parent still receives every result after the check above.
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be assigned before initViews, which returns early on a null binding.
        _binding = AboutCategoryBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }

        NewRelic.setInteractionName(className)
        setTitles(-1, R.string.uygulama_hakkinda)

        inAppReviewManager.requestReviewIfEligible(this)

        initViews()
        // Started after initViews, so state updates land in an already-filled footer.
        observeState()
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Tracks the screen on each resume, including returns from the screens opened here.
        analyticsUtil.trackScreen("Uygulama-Hakkında")
    }

    fun initViews() {
        // Without a binding no row is wired and the debug tools are skipped.
        val binding = _binding ?: return

        updateVersionInfo()
        updateFooterInfo()

        // Para Yatırma
        binding.tvMoneyDeposit.apply {
            // Visibility comes from the app spec once; it is not recomputed on resume.
            visibility = if (appSpecsUtil.appSpecResponse.isDepositEnabled()) View.VISIBLE else View.GONE

            safeClick { startActivity(DepositMoneyActivity.newIntent(this@AboutAppActivity)) }
        }

        // İşlem Rehberi
        binding.islemRehberiBtn.safeClick {
            analyticsUtil.trackScreen("İşlemRehberi")

            // Header and body are passed as string resource ids for TextShowActivity to show.
            startActivity(TextShowActivity.createIntent(this, R.string.islem_rehberi_header, R.string.islem_rehberi_aciklama))
        }

        // Üyelik Sözleşmesi
        binding.tvMemberContract.safeClick { startActivity(Intent(this, UyelikSozlesmesiActivity::class.java)) }

        // Kişisel Verilerin Korunması
        binding.tvPrivacyPolicy.safeClick {
            startActivity(Intent(this@AboutAppActivity, AydinlatmaMetniActivity::class.java).apply {
                // The screen is tracked while the intent is built, so it is logged before the
                // activity starts.
                putExtra("arg_title", true)
                analyticsUtil.trackScreen("KişiselVerilerinKorunması")
            })
        }

        // Sorumlu Oyun
        binding.tvResponsibleGame.safeClick {
            analyticsUtil.trackScreen("SorumluOyun")
            startActivity(Intent(this, SorumluOyunActivity::class.java))
        }

        // Müşteri Hizmetlerini Ara
        binding.footerLayout.customerServiceNo.safeClick {
            // Without a ready SIM only an alert is shown and the call dialog is skipped.
            if (!DeviceUtils.isSimReady(this)) {
                showMessageDialog(-1, null, getString(R.string.no_sim_card_alert))
            } else {
                CallDialogs.showCustomerServiceDialog(this@AboutAppActivity)
            }
        }

        // Bize Ulaşın Gönder
        binding.footerLayout.writeMessageBtn.safeClick {
            // The form opens from the login listener, not directly, so a logged-out user gets it
            // only after logging in.
            loginManager.requireLogin(sessionLoginListener)
        }

        // Uygulamayı Puanla
        binding.tvRateApp.safeClick { loginManager.requireLogin(sessionLogoutListener) }

        // Elektronik Ticari İleti
        binding.tvElectronicCommercialMessage.safeClick {
            startActivity(Intent(this, ElektronikTicariIletiActivity::class.java))
        }

        // Bilgi Güvenliği Politikamız
        binding.tvInformationSecurity.safeClick {
            analyticsUtil.trackScreen("BilgiGüvenliğiPolitikamız")
            startActivity(Intent(this, BilgiGuvenligiPolitikasiActivity::class.java))
        }

        // Çerez Politikamız
        binding.tvCookiePolicy.safeClick {
            analyticsUtil.trackScreen("ÇerezPolitikamız")
            startActivity(Intent(this, CookiesAndSdkPolicyActivity::class.java))
        }

        // Campaigns get a click handler only when the app spec enables them; otherwise the row is
        // hidden.
        if (appSpecsUtil.appSpecResponse.isCampaignsEnabled()) {
            binding.tvCampaigns.apply {
                safeClick {
                    startActivity(Intent(this@AboutAppActivity, TeldadexExtraActivity::class.java))
                }
                visibility = View.VISIBLE
            }
        } else {
            binding.tvCampaigns.visibility = View.GONE
        }

        // Yardım
        binding.footerLayout.helpBtn.safeClick {
            analyticsUtil.trackScreen("Yardım")
            val url = "${AppConfig.environment.baseUrl()}/yardim?HibritView=1"
            appNavigator.openStore(this, url)
        }

        // Runs last, after all shared rows are wired.
        setupDebugTools(binding)
    }
}
