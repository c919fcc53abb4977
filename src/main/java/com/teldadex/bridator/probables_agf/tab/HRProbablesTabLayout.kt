/*
 * Shows a stretched tab bar and swaps text appearances as tabs change. Init inflates the layout,
 * spreads the tab widths and styles the first tab as selected. The listener built there is only
 * registered in setTabSelectionIndex, after that method's own select call, so the preset choice
 * does not reach the callback. Later selections restyle both tabs and report the new position.
 */
package com.teldadex.bridator.probables_agf.tab

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.TextViewCompat
import androidx.databinding.DataBindingUtil
import app.bridator.probables.IndexCallback
import app.ui.binding.StretchedTabsBinding
import com.teldadex.R
import com.google.android.material.tabs.TabLayout
import timber.log.Timber

class HRProbablesTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {
    
    /**
     * Swaps styles and forwards the tab position; onTabReselected does nothing, so tapping the
     * current tab is not reported.
     */
    private val tabSelectedListener: TabLayout.OnTabSelectedListener
    private lateinit var binding: StretchedTabsBinding
    private var betTabClickListener: IndexCallback? = null
    
    init {
        Timber.d("init")
        initBinding()
        tabSelectedListener = object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                updateTabSelectionStyle(tab, R.style.BridaTorAppTabItemSelected)
                tab?.let {
                    betTabClickListener?.onIndexSelected(it.position)
                }
            }
            
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                updateTabSelectionStyle(tab, R.style.BridaTorAppTabItem)
            }
            
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        }
    }
    
    // Applies the text appearance to the text views inside the tab's view
    private fun updateTabSelectionStyle(tab: TabLayout.Tab?, style: Int) {
        val views = arrayListOf<View?>()
        // A null tab leaves the list empty, so nothing is restyled; otherwise the views under the
        // tab view whose text matches the tab text are collected.
        tab?.view?.findViewsWithText(views, tab.text, FIND_VIEWS_WITH_TEXT)
        views.filterIsInstance<TextView>().forEach {
            TextViewCompat.setTextAppearance(it, style)
        }
    }
    private fun initBinding() {
        binding = DataBindingUtil.inflate(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            R.layout.layout_hr_probables_tab,
            this, true
        )
        fixTabWidths(binding.tabLayout)
        updateTabSelectionStyle(binding.tabLayout.getTabAt(0), R.style.BridaTorAppTabItemSelected)
    }
    
    private fun fixTabWidths(tabLayout: TabLayout) {
        // Scrollable mode plus a weight of 1 on each tab view makes the tabs share the strip width
        // equally, e.g. three tabs get a third each.
        tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
        
        val tabGroup = tabLayout.getChildAt(0) as ViewGroup
        val tabCount = tabLayout.tabCount
        repeat(tabCount) { index ->
            val tabChild = tabGroup.getChildAt(index)
            val layParams = tabChild.layoutParams as LinearLayout.LayoutParams
            layParams.weight = 1f
            tabChild.layoutParams = layParams
        }
    }
    
    /**
     * Returns this so calls can be chained.
     */
    fun setBetTabClickListener(betTabClickListener: IndexCallback): HRProbablesTabLayout {
        this.betTabClickListener = betTabClickListener
        return this
    }
    
    fun setTabSelectionIndex(selectedIndex: Int) {
        val selectTab = binding.tabLayout.getTabAt(selectedIndex)
        selectTab?.select()
        if (selectTab != null) {
            // Tab 0 carries the selected style from init, so it is reset first. For index 0 it is
            // then styled as selected again, which is why this order matters. An index with no tab
            // leaves the styles alone but still registers the listener.
            updateTabSelectionStyle(binding.tabLayout.getTabAt(0), R.style.BridaTorAppTabItem)
            updateTabSelectionStyle(selectTab, R.style.BridaTorAppTabItemSelected)
        }
        binding.tabLayout.addOnTabSelectedListener(tabSelectedListener)
    }
    
}
