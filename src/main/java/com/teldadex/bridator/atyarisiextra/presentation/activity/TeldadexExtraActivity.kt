/*
 * Shows a list of campaign items and, when the user taps one, checks that the user is logged in
 * before opening it. The view model's list and error LiveData control what is visible: a non-empty
 * list fills the adapter, while an empty list or an EMPTY_RESPONSE error shows the title text
 * instead. A click stores the item in pendingItem, asks loginManager for the login state and logs
 * an analytics event. The session callback then sends the stored item either to the deep-link
 * launcher or to the detail web view, and clears it. Campaigns are reloaded on every resume.
 */
package com.teldadex.bridator.atyarisiextra.presentation.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import analytics.model.JourneyType
import app.analytics.AnalyticsUtil
import app.analytics.LoginManager
import app.common.error.ErrorInfo
import app.common.error.ErrorType
import app.defaults.BooleanDefaults
import app.defaults.CollectionUtils
import app.defaults.StringUtils
import app.ext.observeActivity
import app.ext.setGone
import app.ext.setGroupGone
import app.ext.setGroupVisible
import app.ext.setVisible
import app.helpers.resolveSection
import app.helpers.toTeldadexDeepLink
import app.ui.binding.ExtraActivityBinding
import teldadex.extra.adapter.TeldadexExtraRecyclerAdapter
import com.teldadex.R
import com.teldadex.api.core.managers.SessionManager
import com.teldadex.bridator.BridaTorActivity
import app.teldadex.TeldadexExtraUiModel
import com.teldadex.bridator.atyarisiextra.presentation.webview.TeldadexExtraDetailWebViewActivty
import javax.inject.Inject

class TeldadexExtraActivity : TeldadexExtraActivityBase() {

    /**
     * Holds the item that is waiting for the login check. onItemClicked sets it before calling
     * checkLogin, so it is in place even if sessionObserver is called back at once;
     * sessionObserver reads it and then clears it.
     */
    private var pendingItem: TeldadexExtraUiModel? = null
    private val viewModel: TeldadexExtraViewModel by viewModels()

    private var binding: ExtraActivityBinding? = null
    @Inject lateinit var sessionManager: SessionManager
    @Inject lateinit var appLogger: AnalyticsUtil
    @Inject lateinit var loginManager: LoginManager
    @Inject lateinit var analyticsUtil: AnalyticsUtil

    private var adapter: TeldadexExtraRecyclerAdapter = TeldadexExtraRecyclerAdapter(
        onItemClicked = ::onItemClicked
    )

    private fun observeViewModel() {
        // A null or empty list shows the title text as the empty state and leaves the adapter's
        // current items unchanged.
        observeActivity(viewModel.list) { uiList ->
            if (CollectionUtils.hasItems(uiList)) {
                binding?.recyclerView?.setGroupVisible()
                binding?.titleText?.setGone()
                uiList?.let { adapter.updateItems(it) }
            } else {
                binding?.recyclerView?.setGroupGone()
                binding?.titleText?.setVisible()
            }
        }

        // Only EMPTY_RESPONSE changes the screen; any other error type leaves the views as they
        // are.
        observeActivity(viewModel.error) { errorInfo: ErrorInfo? ->
            if (errorInfo?.type == ErrorType.EMPTY_RESPONSE) {
                binding?.recyclerView?.setGroupGone()
                binding?.titleText?.setVisible()
            }
        }
    }

    /**
     * Does nothing unless the state reports a login, and in that case pendingItem is kept. The
     * branches are tried in order. An item with a url and a deep link containing the marker opens
     * its url, not the link. An item with neither a url nor a deep link opens nothing, but it is
     * still cleared.
     */
    private val sessionObserver: (SessionManager.LoginState) -> Unit = { sessionState ->

        if (sessionState.isLogin()) {
            // Links containing "kampanyalar" open in the web view, other links go through the deep link
            when {
                StringUtils.hasText(pendingItem?.androidDeepLink) &&
                        !BooleanDefaults.unboxOrFalse(pendingItem?.androidDeepLink?.contains("kampanyalar")) -> {
                    openUrl(Uri.parse(pendingItem?.androidDeepLink ?: ""))
                }

                StringUtils.hasText(pendingItem?.url) -> {
                    val url = pendingItem?.url ?: ""
                    TeldadexExtraDetailWebViewActivty.start(this, pendingItem?.title, url)

                }

                StringUtils.hasText(pendingItem?.androidDeepLink) &&
                        BooleanDefaults.unboxOrFalse(pendingItem?.androidDeepLink?.contains("kampanyalar")) -> {
                    val link = pendingItem?.androidDeepLink ?: ""
                    TeldadexExtraDetailWebViewActivty.start(this, pendingItem?.title, link)
                }
            }
            pendingItem = null
        }
    }

    private fun openUrl(uri: Uri) {
        val teldadexDeepLink = uri.toTeldadexDeepLink()
        // A Uri that toTeldadexDeepLink cannot map gives null, and nothing is launched.
        if (teldadexDeepLink != null) {
            val section: String? = teldadexDeepLink.resolveSection()
            val launchIntent = Intent(this, BridaTorActivity::class.java).apply {
                putExtra("startCommand", section)
                // NEW_TASK together with CLEAR_TASK removes the current task, including this
                // screen, so BridaTorActivity starts as the root of a new task.
                setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
            startActivity(launchIntent)
        }
    }


    private fun onItemClicked(teldadexExtraUiModel: TeldadexExtraUiModel) {
        pendingItem = teldadexExtraUiModel
        // The analytics event is logged right after the login check is requested, whether or not
        // the user turns out to be logged in.
        loginManager.checkLogin(sessionObserver)
        analyticsUtil.logEvent(
            name = "Kampanyalar",
            action = "click",
            label = teldadexExtraUiModel.title,
            journeyType = JourneyType.VISITED_PAGE_JOURNEY
        )
    }

    companion object {
        /**
         * With a null context the intent is built, but no activity is started.
         */
        fun start(context: Context?) {
            val intent = Intent(context, TeldadexExtraActivity::class.java)
            context?.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val teldadexBinding = ExtraActivityBinding.inflate(LayoutInflater.from(this))
        // The binding is stored before observeViewModel runs, so the observers can reach its
        // views.
        binding = teldadexBinding
        setContentView(teldadexBinding.root)
        binding?.recyclerView?.adapter = adapter
        setTitleText(-1, getString(R.string.campaigns))
        observeViewModel()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the list is requested again each time the screen comes
        // back to the foreground.
        viewModel.loadCampaigns()
    }
}
