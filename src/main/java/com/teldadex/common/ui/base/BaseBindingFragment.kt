package com.teldadex.common.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import app.binding2.DialogBaseTutorialBinding
import app.analytics.AnalyticsUtil
import app.res.ids.IdRes
import app.res.ids.StringResources
import com.teldadex.common.model.tutorial.TutorialUiModel

/**
 * Dialog base of the tutorials. It inflates the view binding with the inflater the subclass passes,
 * sets the pager up once the view exists and reports the pages the layout's viewPager selects.
 * The tutorials override the hooks under several names; each one is declared here.
 */
abstract class BaseBindingFragment<VB : ViewBinding>(
    private val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> VB,
    var screenName: String,
) : DialogFragment() {

    private var viewBinding: VB? = null

    /** Set by the component through PagerFragmentInjector. */
    @JvmField
    var analytics: AnalyticsUtil? = null

    /** Set from onCreateView until onDestroyView. */
    val binding: VB get() = viewBinding!!

    fun binding(): VB = binding

    fun requireBinding(): VB = binding

    /** The name the screen is tracked under; the tutorials set it when they open. */
    fun setTrackingName(name: String) {
        screenName = name
    }

    /**
     * The pages of the tutorial, filled by the subclass's item hook. Private under its own name, so
     * a subclass's getTutorialItems() overrides the hook below and not this list's getter.
     */
    private val pages: ArrayList<TutorialUiModel> = ArrayList()

    val items: ArrayList<TutorialUiModel> get() = pages

    fun tutorialItems(): ArrayList<TutorialUiModel> = pages

    fun tutorialItemList(): ArrayList<TutorialUiModel> = pages

    open fun setupTabs() {}

    open fun setupViewPager() {}

    open fun setupPager() {}

    open fun setUpPager() {}

    open fun createTutorialItems(): ArrayList<TutorialUiModel> = pages

    open fun buildTutorialItems(): ArrayList<TutorialUiModel> = pages

    open fun getTutorialItems(): ArrayList<TutorialUiModel> = pages

    open fun onPageSelected(position: Int) {}

    open fun onPageChanged(position: Int) {}

    open fun updateTutorialStep(position: Int) {}

    open fun onTutorialPageSelected(position: Int) {}

    /** In skip mode the end label offers skipping on the first page and ending on the others; else the page hooks run. */
    private var skipMode = false

    fun setTutorialFlag(skipMode: Boolean) {
        this.skipMode = skipMode
    }

    // The game tutorials give each page's button text: only that page's button shows, with it.
    fun setFirstPageButtonText(text: String) = showPageButton(text) { it.btnStartLearning }

    fun setMiddlePageButtonText(text: String) = showPageButton(text) { it.tvNext }

    fun setLastPageButtonText(text: String) = showPageButton(text) { it.btnEndTutorial }

    fun setEndScreenText(text: String) {
        (viewBinding as? DialogBaseTutorialBinding)?.tvTutorialSkip?.text = text
    }

    private fun showPageButton(text: String, button: (DialogBaseTutorialBinding) -> TextView) {
        val tutorial = viewBinding as? DialogBaseTutorialBinding ?: return
        listOf(tutorial.btnStartLearning, tutorial.tvNext, tutorial.btnEndTutorial).forEach { it.visibility = View.GONE }
        button(tutorial).apply { this.text = text; visibility = View.VISIBLE }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = bindingInflater(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupTabs()
        setupViewPager()
        setupPager()
        setUpPager()
        view.findViewById<ViewPager2>(IdRes.viewPager)?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                if (skipMode) {
                    (viewBinding as? DialogBaseTutorialBinding)?.tvTutorialSkip?.setText(
                        if (position == 0) StringResources.hr_tutorial_skip_tutorial else StringResources.hr_end_tutorial
                    )
                    return
                }
                this@BaseBindingFragment.onPageSelected(position)
                onPageChanged(position)
                updateTutorialStep(position)
                onTutorialPageSelected(position)
            }
        })
        (viewBinding as? DialogBaseTutorialBinding)?.run {
            // The first and middle pages' buttons turn the page; the last page's button and the end label close.
            listOf(btnStartLearning, tvNext).forEach { it.setOnClickListener { viewPager.currentItem += 1 } }
            listOf(btnEndTutorial, tvTutorialSkip).forEach { it.setOnClickListener { dismiss() } }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
    }
}
