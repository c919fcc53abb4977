/*
 * Base for fragments that host a ViewPager with a TabLayout, whose pages come from the subclass's
 * createFragments. onCreateView inflates layoutRes and passes the root to bindContent.
 * onViewCreated then finds the pager and tabs, attaches the adapter and styles the tabs.
 * preloadFragments controls when the page list is built: when false, setupAdapter builds it before
 * attaching the adapter, and when true, it is built after bindViews returns. getItem reads that
 * list with !!. The page count comes from tabTitleRes when tabTitlesEnabled is true, and from
 * tabTitles otherwise.
 */
package com.teldadex.common.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import res.R

abstract class PagerTabsFragment : BaseFragment2() {

    lateinit var pagerAdapter: TabPagerAdapter
    lateinit var viewPager: ViewPager
    lateinit var tabLayout: TabLayout
    /**
     * Stays null until createFragments runs, and its size should match the page count the adapter
     * reports.
     */
    private var fragments: List<Fragment>? = null

    var tabTitleRes = intArrayOf()
        private set
    protected var preloadFragments = true
    private var tabTitlesEnabled = false

    val isTabTitlesEnabled: Boolean
        get() = tabTitlesEnabled

    open val offscreenPageLimit: Int
        get() = 0
    protected abstract val layoutRes: Int
    protected abstract val tabTitles: Array<String>
    protected open val shouldStyleTabs: Boolean
        get() = false

    protected abstract fun bindContent(view: View)


    /**
     * With this behavior only the current page reaches RESUMED, and the other pages stop at
     * STARTED. The nullable manager is asserted non-null.
     */
    inner class TabPagerAdapter(manager: FragmentManager?) : FragmentPagerAdapter(manager!!, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getCount(): Int {
            return if (isTabTitlesEnabled) tabTitleRes.size else tabTitles.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            // Resource titles return null here, so setupWithViewPager leaves the tabs blank and
            // the loops fill them from tabTitleRes.
            return if (isTabTitlesEnabled) null else tabTitles[position]
        }

        override fun getItem(position: Int) = fragments!![position]

        // Builds the tag FragmentPagerAdapter gives each page. For example, i = 2 gives
        // "android:switcher:" + the viewpager id + ":2".
        fun getSwitcherFragmentTag(i: Int): String {
            return "android:switcher:" + R.id.viewpager + ":" + i
        }
    }

    protected abstract fun createFragments(): List<Fragment>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews(view)

        if (preloadFragments) {
            fragments = createFragments()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root: View = inflater.inflate(layoutRes, container, false)
        bindContent(root)
        return root
    }

    private fun bindViews(root: View) {
        viewPager = root.findViewById(R.id.viewpager)
        // ViewPager treats limits below 1 as 1, so the default of 0 keeps one page on each side.
        viewPager.offscreenPageLimit = offscreenPageLimit
        setupAdapter()

        tabLayout = root.findViewById(R.id.tabs)
        // Runs after the adapter is set, so the tabs are created from the adapter's count and
        // titles.
        tabLayout.setupWithViewPager(viewPager)

        if (tabTitlesEnabled) {
            for (i in 0 until tabLayout.tabCount) {
                // tabTitleRes must have an entry for every tab, which holds when the count itself
                // came from tabTitleRes.
                tabLayout.getTabAt(i)!!.setText(tabTitleRes[i])
            }
        }

        styleTabLayout()
    }

    private fun styleTabLayout() {
        val tabCount = tabLayout.tabCount
        // Only a single tab, and only when the subclass opts in, gets white text in both states
        // and a teal_blue indicator.
        if (tabCount == 1 && shouldStyleTabs) {
            val color = ContextCompat.getColor(tabLayout.context, R.color.white)
            tabLayout.setTabTextColors(color, color)

            tabLayout.setSelectedTabIndicatorColor(tabLayout.resources.getColor(R.color.teal_blue))
        }
    }

    private fun setupAdapter() {
        // With preloading off, the list must exist before the adapter is attached, because the
        // pager may ask for items right away.
        if (!preloadFragments) {
            fragments = createFragments()
        }

        pagerAdapter = TabPagerAdapter(childFragmentManager)
        viewPager.adapter = pagerAdapter

        if (isTabTitlesEnabled) {
            for (i in 0 until tabLayout.tabCount) {
                tabLayout.getTabAt(i)?.setText(tabTitleRes[i])
            }
        }
    }
}
