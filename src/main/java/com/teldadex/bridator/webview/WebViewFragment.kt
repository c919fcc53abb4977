/*
 * Fragment that shows the web page described by Options on top of BaseWebViewFragment. newInstance
 * copies the options into arguments, and onViewBound reads them back to build or hide the header.
 * Closing goes to an attached CloseListener, such as WebDialog's, or otherwise to the activity.
 * The fragment reloads the initial page when the app comes back to the foreground, logs a screen
 * view on resume, and maps its click-stream screen id to a PageSource.
 */
package com.teldadex.bridator.webview

import app.analytics.AnalyticsUtil
import android.os.Bundle
import android.view.View
import com.teldadex.R
import com.teldadex.common.observer.lifecycle.AppLifecycleListener
import com.teldadex.common.ui.base.Reloadable
import com.garnofen.analytics.domain.model.PageSource
import app.ui.helper.Instrumentation
import javax.inject.Inject
import analytics.model.JourneyType
import analytics.pagesource.PageSourceResolver
import page.BetPage
import timber.log.Timber

/**
 * Fragment showing a web page configured by [Options].
 */
class WebViewFragment : BaseWebViewFragment(),
    BetPage, AppLifecycleListener.AppStateListener, Reloadable {

    /**
     * onCreate registers with this listener, so it must be injected by then.
     */
    @Inject
    lateinit var lifecycleListener: AppLifecycleListener

    @Inject
    lateinit var clickStreamActionSourceToPageSourceMapper: PageSourceResolver

    @Inject
    lateinit var analyticsUtil: AnalyticsUtil

    /**
     * Set in newInstance and read again from arguments in onViewBound, because a recreated
     * fragment loses this field.
     */
    private var options: Options? = null
    /**
     * Set by the host and cleared on detach; when it is null, closing falls back to the activity.
     */
    private var closeListener: CloseListener? = null

    companion object {
        fun newInstance(options: Options): WebViewFragment {
            Timber.d("Options:$options")
            Timber.d("URL:${options.url}")
            return WebViewFragment().apply {
                this.options = options
                arguments = Bundle().apply {
                    putParcelable("options", options)
                    putString("url", options.url)
                    // -1 stands for no title resource.
                    putInt("title", options.actionBarTitleRes ?: -1)
                    putString("screenName", options.screenName?.first)
                    putString("screenClass", options.screenName?.second)
                    putString("screenClass", options.screenName?.second)
                    // Stored only when present.
                    options.clickStreamScreenName?.let { putInt("clickStreamScreenName", it) }
                }
            }
        }

    }

    interface CloseListener {
        fun onClose()
    }

    /**
     * Drops the listener so the fragment no longer refers to its host after detaching.
     */
    override fun onDetach() {
        closeListener = null
        super.onDetach()
    }

    val defaultLoaderId: Int
        get() = Int.MIN_VALUE

    /**
     * The key is ignored, and the result is the same as the no-argument version.
     */
    override fun getPageSource(key: Any?): PageSource? = getPageSource()

    /**
     * Logs a screen view only when options carry a screen name and class pair.
     */
    override fun onResume() {
        super.onResume()
        options?.let {
            it.screenName?.let { screenName ->
                analyticsUtil.logScreenView(
                    screenName.first,
                    screenName.second,
                    JourneyType.VISITED_PAGE_JOURNEY
                )
            }
        }
    }

    /**
     * Null unless a click-stream screen id was given.
     */
    fun getPageSource(): PageSource? {
        return options?.let {
            it.clickStreamScreenName?.let {
                clickStreamActionSourceToPageSourceMapper.toPageSource(it, null)
            }
        }
    }

    override fun getUrl(): String {
        // An empty string when there are no arguments.
        return arguments?.getString("url") ?: ""
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_hr_webview
    }

    private fun getTitleFromArguments(): Int {
        // Falls back to -1 only when arguments are null; newInstance always stores a title value.
        return arguments?.getInt("title") ?: -1
    }

    // Header
    override fun onViewBound(view: View) {
        // With showActionBar true, a header with a close button replaces the back button;
        // otherwise the back button and the top bar are both hidden.
        setWebViewListener(this)
        options = arguments?.getParcelable<Options>("options")
        if (options?.showActionBar == true) {
            setHeaderWithTopButton(view, -1, getTitleFromArguments(), R.string.kapat)
            view.findViewById<View>(R.id.top_button)?.let {
                Instrumentation.trackViewClick(
                    it,
                    { clicked -> onTopButtonClick(clicked) },
                    "com.teldadex.bridator.webview.HRWebViewFragment:41",
                    null
                )
            }
            view.findViewById<View>(R.id.back).visibility = View.GONE
        } else {
            view.findViewById<View>(R.id.back).visibility = View.GONE
            view.findViewById<View>(R.id.top).visibility = View.GONE
        }
    }

    private fun onTopButtonClick(view: View) {
        // onClose returns Unit, so the back press runs only when no close listener is set.
        closeListener?.onClose() ?: activity?.onBackPressed()
    }

    override fun reload() {
        Timber.d("onCloseWindow")
        // Same fallback pattern as the close button, but it pops the activity's back stack.
        closeListener?.onClose() ?: activity?.supportFragmentManager?.popBackStack()
    }

    /**
     * Returning to the foreground reloads the initial page; going to the background does nothing.
     */
    override fun onForeground() {
        loadInitialPage()
    }

    override fun onBackground() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleListener.addAppStateListener(this)
    }

    fun setCloseListener(listener: CloseListener) {
        closeListener = listener
    }

}
