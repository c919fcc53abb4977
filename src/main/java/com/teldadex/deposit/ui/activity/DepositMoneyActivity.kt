/*
 * Hosts the deposit flow in a NavHostFragment and keeps one shared toolbar in step with it: title,
 * back or close icon, title gravity and the member-ID block. The toolbar is updated along two
 * paths: navigation destination changes, and title/destination-id pairs emitted by the view
 * model's navigationEvents. onCreate inflates the binding first, then reads intent extras, wires
 * navigation and starts observing events; the toolbar helpers all read mBinding, so this order
 * matters. A loading dialog is built lazily, reused, and shows its content only after a short
 * delay.
 */
package com.teldadex.deposit.ui.activity

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import androidx.activity.viewModels
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import app.ext.trackSafeClick
import app.ext.trackViewClick
import app.helpers.copyToClipboard
import depositbinding.ActivityDepositMoneyBinding
import depositres.R
import app.tooltip.CopyTooltipDialog
import app.ext.observeActivityEvent
import app.defaults.isNotNullOrEmpty
import timber.log.Timber

/**
 * DepositMoneyActivity hosts the deposit money flow using a NavHostFragment.
 * Handles navigation, toolbar, and loading dialog logic.
 */
class DepositMoneyActivity :
    DepositMoneyActivityBase(),
    DepositMoneyView {

    private val viewModel by viewModels<DepositMoneyViewModel>()
    private lateinit var mBinding: ActivityDepositMoneyBinding
    private lateinit var navController: NavController
    /**
     * Main-looper handler that holds the delayed reveal posted by showLoading; hideLoading clears
     * every pending callback on it.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Copies the member ID to the clipboard and shows a tooltip dialog.
     */
    private fun showMemberIdCopyDialog() {
        // The member ID is used as both clipboard label and text, and each call fetches it again
        // from the view model.
        copyToClipboard(
            label = viewModel.getMemberId(),
            text = viewModel.getMemberId(),
        )
        // The tooltip is anchored to the copy icon even when the member ID text was the view
        // tapped.
        CopyTooltipDialog.create(mBinding.layoutToolbar.ivMemberNoCopy)
            .show(supportFragmentManager, CopyTooltipDialog.Companion::class.java.name)
    }

    companion object {
        @JvmStatic
        fun newIntent(context: Context): Intent = Intent(context, DepositMoneyActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // mBinding is lateinit, so it must be assigned before setupNavigation, because destination
        // callbacks read it right away.
        mBinding = ActivityDepositMoneyBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        handleIntentExtras()
        setupNavigation()
        observeEvents()
    }

    private fun handleIntentExtras() {
        intent.extras?.let { bundle ->
            val destinationId = bundle.getInt("bankId", -1)
            viewModel.destinationId = destinationId
            bundle.remove("bankId")
        }
    }

    @Synchronized
    private fun ensureLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = Dialog(this, R.style.DialogTheme).apply {
                setContentView(R.layout.layout_loading_lottie)
            }
            loadingDialog?.setCancelable(false)
            loadingDialog?.window?.setBackgroundDrawableResource(R.color.transparent)
        }
    }

    /**
     * Shows the loading dialog.
     */
    override fun showLoading() {
        if (isFinishing) return
        try {
            ensureLoadingDialog()
            // Inflates the layout again on every show, so the root looked up below is a fresh view
            // each time.
            loadingDialog?.setContentView(R.layout.layout_loading_lottie)
            // Either !! throws if the dialog or its root is missing; the catch below logs the
            // error and no dialog appears.
            val root = loadingDialog!!.findViewById<View>(R.id.dialogWaitRoot)!!
            // The root is hidden and revealed after 300 ms, so a load that ends sooner never shows
            // the animation.
            root.visibility = View.GONE
            mainHandler.postDelayed({ root.visibility = View.VISIBLE }, 300)
            loadingDialog?.show()
        } catch (e: Exception) {
            Timber.e(e, e.localizedMessage)
        }
    }

    /**
     * Hides and dismisses the loading dialog if it is showing and removes the handler callback.
     */
    override fun hideLoading() {
        // Runs before the isFinishing check, so a pending reveal is dropped even while the
        // activity finishes; the null token removes all callbacks and messages.
        mainHandler.removeCallbacksAndMessages(null)
        if (isFinishing) return
        try {
            if (loadingDialog?.isShowing == true) {
                loadingDialog?.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sets up navigation and toolbar logic.
     */
    private fun setupNavigation() {
        val host = supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        navController = host.navController
        navController.addOnDestinationChangedListener { _, destination, _ ->
            onDestinationChanged(destination)
        }
    }

    /**
     * Handles UI updates based on the current navigation destination.
     */
    private fun onDestinationChanged(destination: NavDestination) = with(mBinding) {
        // Unlisted destinations get an empty title; fastPayFragment, for example, gets "" here
        // although updateNavIcon handles it.
        layoutToolbar.txtTitle.text = when (destination.id) {
            R.id.bankListFragment ->
                getString(R.string.deposit_money)

            R.id.paymentChannelDetailFragment ->
                getString(R.string.detail)

            R.id.paymentChannelListFragment ->
                getString(R.string.payment_channel)

            R.id.bankScreenshotsFragment ->
                getString(R.string.bank_screenshots)

            else ->
                ""
        }
        updateNavIcon(destination.id)
        updateMemberVisibility(destination.id, viewModel.isLoggedIn)
        // Runs again on every destination change, after the member block's visibility has been
        // set.
        bindClickListeners()
    }

    /**
     * Binds click listeners for the member ID copy views and back navigation.
     */
    private fun bindClickListeners() = mBinding.layoutToolbar.run {
        // Member ID and copy dialog
        if (viewModel.isLoggedIn) {
            txtMemberIdValue.text = viewModel.getMemberId()
            // Copy listeners are set only when logged in; otherwise updateMemberVisibility hides
            // the member block anyway.
            trackSafeClick(
                view = ivMemberNoCopy,
            ) {
                showMemberIdCopyDialog()
            }
            trackSafeClick(
                view = txtMemberIdValue,
            ) {
                showMemberIdCopyDialog()
            }
        }
        trackViewClick(
            view = ivNavBack,
        ) { view ->
            if (!navController.popBackStack()) onBackPressed()
        }
    }

    private fun observeEvents() {
        // onPaymentEvent runs only inside the isNotNullOrEmpty block on the event's title.
        observeActivityEvent(viewModel.navigationEvents) { screenInfo ->
            screenInfo.first.isNotNullOrEmpty {
                onPaymentEvent(screenInfo)
            }
        }
    }

    /**
     * Updates the toolbar title and nav icon/visibility based on the current screen info.
     */
    private fun onPaymentEvent(
        screenInfo: Pair<String, Int>,
    ) {
        // Unlike onDestinationChanged, this path takes its title from the event, not from
        // resources, and does not rebind click listeners.
        mBinding.layoutToolbar.txtTitle.text = screenInfo.first
        updateNavIcon(screenInfo.second)
        updateMemberVisibility(screenInfo.second, viewModel.isLoggedIn)
    }

    /**
     * The detail and screenshot screens get a close icon with a centred title; all other ids,
     * including the explicitly listed fastPay and bank list, get a back icon aligned to the start.
     */
    private fun updateNavIcon(destinationId: Int) {
        when (destinationId) {
            R.id.paymentChannelDetailFragment -> {
                mBinding.layoutToolbar.ivNavBack.setImageResource(R.drawable.ic_nav_close)
                mBinding.layoutToolbar.txtTitle.gravity = Gravity.CENTER
            }

            R.id.fastPayFragment, R.id.bankListFragment -> {
                mBinding.layoutToolbar.ivNavBack.setImageResource(R.drawable.ic_nav_back)
                mBinding.layoutToolbar.txtTitle.gravity = Gravity.START
            }

            R.id.bankScreenshotsFragment -> {
                mBinding.layoutToolbar.ivNavBack.setImageResource(R.drawable.ic_nav_close)
                mBinding.layoutToolbar.txtTitle.gravity = Gravity.CENTER
            }

            else -> {
                mBinding.layoutToolbar.ivNavBack.setImageResource(R.drawable.ic_nav_back)
                mBinding.layoutToolbar.txtTitle.gravity = Gravity.START
            }
        }
    }

    private fun updateMemberVisibility(
        destinationId: Int,
        isLogin: Boolean,
    ) {
        with(mBinding.layoutToolbar) {
            // The member block is visible only when logged in and on the detail, bank list or
            // channel list screen; a logged-in user on bankScreenshotsFragment does not see it.
            if (isLogin &&
                (
                    destinationId == R.id.paymentChannelDetailFragment ||
                        destinationId == R.id.bankListFragment || destinationId == R.id.paymentChannelListFragment
                    )
            ) {
                relativeMember.visibility = View.VISIBLE
            } else {
                relativeMember.visibility = View.GONE
            }
        }
    }
}
