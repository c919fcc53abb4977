/*
 * Hosts the recommend-to-friend navigation graph and implements NavigationController, where only
 * the loading hooks do work. setBackEnabled shows a lazily built, non-cancelable dialog and can
 * hide its content for 300 ms. hideLoading cancels that pending reveal through the shared
 * main-thread handler before it dismisses the dialog.
 */
package com.teldadex.ui.taboutside.myaccount.tallatix.presentation

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.ui.binding.ActivityTallaTixBinding
import com.teldadex.R
import dagger.hilt.android.AndroidEntryPoint
import navigation2.NavigationController
import timber.log.Timber

@AndroidEntryPoint
class TallaTixActivity : HiltTallaTixActivity(), NavigationController {

    companion object {
        @JvmStatic
        fun start(context: Context?) {
            // A null context does nothing. NEW_TASK allows launching from a non-activity context,
            // and CLEAR_TOP drops activities above an existing instance of this screen in the
            // task.
            context?.let {
                Intent(it, TallaTixActivity::class.java)
                    .apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    }
                    .run { it.startActivity(this) }
            }
        }
    }

    private val viewModel: TallaTixActivityViewModel by viewModels()
    private lateinit var binding: ActivityTallaTixBinding

    private var navController: NavController? = null
    private var navHostFragment: NavHostFragment? = null
    private val handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTallaTixBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        // This must follow setContentView, since the NavHostFragment is found by id in the layout
        // just inflated; if it is absent, both nav fields stay null and no graph is set.
        initNavController()
    }

    private fun initNavController() {
        navHostFragment = supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment?
        navController = navHostFragment?.navController
        navController?.setGraph(R.navigation.recommend_to_friend_navigation)
    }

    override fun setTitleResource(@StringRes resourceId: Int) {}

    override fun showFragment(fragment: Fragment, addToBackStack: Boolean) {}

    private fun showView(view: View) {
        view.visibility = View.VISIBLE
    }

    override fun setBackEnabled(hasDelay: Boolean) {
        if (isFinishing) return
        try {
            showLoadingDialog()
            // Resetting the content view gives a fresh layout on each call, so the dialogWaitRoot
            // found below belongs to this showing.
            loadingDialog?.setContentView(R.layout.layout_loading_lottie)
            if (hasDelay) {
                val loadingView: View? = loadingDialog?.findViewById(R.id.dialogWaitRoot)
                loadingView?.visibility = View.GONE
                // The dialog shows at once but its content stays gone for 300 ms; if hideLoading
                // runs before then, the reveal is removed and never happens.
                handler.postDelayed({ loadingView?.let { showView(it) } }, 300)
            }
            loadingDialog?.show()
        } catch (e: Exception) {
            Timber.e(e, e.localizedMessage)
        }
    }

    /**
     * Builds the dialog once and reuses it afterwards; the lock keeps two concurrent callers from
     * each building one.
     */
    @Synchronized
    private fun showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = Dialog(this, R.style.DialogTheme)
            loadingDialog?.setContentView(R.layout.layout_loading_lottie)
            loadingDialog?.window?.setBackgroundDrawableResource(R.color.transparent)
            loadingDialog?.setCancelable(false)
        }
    }

    override fun hideLoading() {
        super.hideLoading()
        // A null token removes every pending runnable on this handler, including the delayed
        // reveal queued by setBackEnabled.
        handler.removeCallbacksAndMessages(null)
        // Dismissal is skipped while the activity is finishing; exceptions are printed, not
        // rethrown.
        if (!isFinishing) {
            try {
                if (loadingDialog?.isShowing == true) {
                    loadingDialog?.dismiss()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
