/*
 * Frame that inflates a tab layout and reports tab selections by position to a registered
 * SubTabSelectionListener. setTabs rebuilds the tabs from a list of titles, gives them equal
 * weights in scrollable mode and attaches the selection listener. selectTab changes the selection
 * without notifying anyone. setupWithViewPager instead lets a ViewPager2 create the tabs and their
 * titles. The last selected position is kept in selectedTab, and a deselected tab has its text
 * restyled.
 */
package com.teldadex.common.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import core.R
import app.binding2.TabLayoutBinding

class HRSubTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) :
    FrameLayout(context, attrs, defStyle) {
    private val binding: TabLayoutBinding
    private var clickListener: SubTabSelectionListener? = null
    private val tabLayout: TabLayout
    /**
     * A single listener instance is kept, so selectTab can detach and reattach the very same
     * object.
     */
    private val tabSelectedListener: TabLayout.OnTabSelectedListener

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = TabLayoutBinding.inflate(inflater, this, true)
        tabLayout = binding.tabLayout
        tabSelectedListener = object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    // The position is recorded before notifying, so selectedTab is already current
                    // when the listener runs.
                    selectedTab = tab.position
                    clickListener?.onTabSelected(
                        tab.position
                    )
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // Only the deselected tab is restyled; nothing here styles the newly selected one.
                setTabTextAppearance(tab, R.style.BridaTorAppTabItem)
            }
        }
    }

    /**
     * Last selected position, written by setTabs and on each user selection.
     */
    private var selectedTab = 0
    private var tabCount = 0
    private fun setEqualTabWidths(tabLayout: TabLayout) {
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE)
        // A TabLayout's first child is its tab strip; weight 1 on every tab view asks that
        // LinearLayout to split any spare width equally.
        val tabStrip = tabLayout.getChildAt(0) as ViewGroup
        val tabCount = tabLayout.tabCount

        for (i in 0 until tabCount) {
            val tabView = tabStrip.getChildAt(i)
            val layoutParams = tabView.layoutParams as LinearLayout.LayoutParams
            layoutParams.weight = 1f
            tabView.layoutParams = layoutParams
        }
    }

    private fun setTabTextAppearance(tab: TabLayout.Tab?, resId: Int) {
        val views = arrayListOf<View>()
        // Collects descendant views whose text matches the tab's title; with a null tab or tab
        // view the list stays empty and nothing changes.
        tab?.view?.findViewsWithText(
            views,
            tab.text,
            FIND_VIEWS_WITH_TEXT
        )
        views.forEach { view ->
            if (view is TextView) {
                TextViewCompat.setTextAppearance(
                    view,
                    resId
                )
            }
        }
    }

    private fun bindTabTitle(tabTitles: List<String>, tab: TabLayout.Tab, position: Int) {
        // Positions beyond the title list keep their current text instead of throwing.
        if (position < tabTitles.size) {
            tab.setText(tabTitles[position])
        }
    }

    fun setTabs(tabTexts: List<String>, selectedTab: Int) {
        tabCount = tabTexts.size
        // Clearing first means repeated calls replace the tabs rather than appending to them.
        tabLayout.removeAllTabs()
        tabTexts.forEach { tabText ->
            tabLayout.addTab(tabLayout.newTab().setText(tabText))
        }
        setEqualTabWidths(tabLayout)
        // On the first call, the listener is attached only after the tabs exist, so the automatic
        // selection of the first tab is not reported.
        tabLayout.addOnTabSelectedListener(tabSelectedListener)
        // The value is only stored and the visible selection is unchanged; selectTab is what moves
        // it.
        this.selectedTab = selectedTab
    }

    fun selectTab(position: Int) {
        // Detaching around select() keeps programmatic selection from reaching clickListener, and
        // onTabUnselected restyling is skipped as well; an out-of-range position yields null and
        // does nothing.
        tabLayout.removeOnTabSelectedListener(tabSelectedListener)
        val tab = tabLayout.getTabAt(position)
        tab?.select()
        tabLayout.addOnTabSelectedListener(tabSelectedListener)
    }

    /**
     * Returns this so the call can be chained.
     */
    fun setOnTabClickListener(listener: SubTabSelectionListener): HRSubTabLayout {
        this.clickListener = listener
        return this
    }

    fun setupWithViewPager(viewPager: ViewPager2, tabTitles: List<String>) {
        // The mediator builds the tabs from the pager's adapter and names each one by position
        // from tabTitles.
        TabLayoutMediator(
            tabLayout, viewPager
        ) { tab, position ->
            bindTabTitle(tabTitles, tab, position)
        }.attach()
    }
}
