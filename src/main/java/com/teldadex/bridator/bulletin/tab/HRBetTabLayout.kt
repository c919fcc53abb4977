/*
 * Custom tab bar that inflates a tab layout, styles the selected and unselected tab text, forwards
 * the selected index to a listener and logs the tab label to analytics. The tab at index 1 is
 * handled as the probable tab: it can be renamed between two known labels, or added and removed.
 * Tab changes are reported only after setTabSelectionIndex has run, because that call attaches the
 * selection listener.
 */
package com.teldadex.bridator.bulletin.tab

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import androidx.databinding.DataBindingUtil
import analytics.model.JourneyType
import app.analytics.AnalyticsUtil
import app.bet.tabs.TabSelectionListener
import app.ext.scrollTabTo
import app.ui.binding.TabbedScrollBinding
import com.teldadex.R
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class HRBetTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : HiltBetTabLayout(context, attrs, defStyleAttr) {

    @Inject
    lateinit var analyticsUtil: AnalyticsUtil

    private var binding: TabbedScrollBinding? = null
    private var betTabClickListener: TabSelectionListener? = null
    /**
     * Lazy so the strings are read on first use; the tab at index 1 counts as the probable tab
     * only while its text equals one of these two.
     */
    private val possibleNames by lazy { buildPossibleNames(context) }

    init {
        Timber.d("init")
        // Inflation runs in init, so binding is non-null for every later call.
        inflateLayout()
    }

    private fun inflateLayout() {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_hr_bet_tab, this, true)
        val tabLayout = binding!!.tabLayout
        equalizeTabWidths(tabLayout)
        // No listener is attached yet, so the first tab's selected style is applied here directly.
        applyTabTextStyle(tabLayout.getTabAt(0), R.style.BridaTorAppTabItemSelected)
    }

    /** assigns every tab an equal layout weight */
    private fun equalizeTabWidths(tabLayout: TabLayout) {
        tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
        // The tab views sit in the layout's first child, one per tab in tab order.
        val strip = tabLayout.getChildAt(0) as ViewGroup
        // Only tabs present at inflation get weight 1; a tab added later by setProbableTabEnable
        // keeps its default params.
        repeat(tabLayout.tabCount) { index ->
            val tabView = strip.getChildAt(index)
            val params = tabView.layoutParams as LinearLayout.LayoutParams
            params.weight = 1f
            tabView.layoutParams = params
        }
    }

    private fun buildPossibleNames(context: Context) = listOf(
        context.getString(R.string.fragment_horse_racing_title_rates),
        context.getString(R.string.fragment_horse_racing_title_probables)
    )

    private val tabSelectedListener = object : TabLayout.OnTabSelectedListener {

        override fun onTabSelected(tab: TabLayout.Tab?) {
            applyTabTextStyle(tab, R.style.BridaTorAppTabItemSelected)
            tab?.let {
                betTabClickListener?.onTabSelected(it.position)
                // Logs the tab's visible label, so renaming the probable tab changes the logged
                // value.
                analyticsUtil.logEvent(
                    "TJK_Bulten",
                    "Detay_Sekmeleri",
                    it.text.toString(),
                    JourneyType.VISITED_PAGE_JOURNEY,
                    null
                )
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) =
            applyTabTextStyle(tab, R.style.BridaTorAppTabItem)

        override fun onTabReselected(tab: TabLayout.Tab?) = Unit
    }

    /**
     * Has an effect only for tabs with a custom view, restyling each TextView in it whose text
     * matches the tab text; a null tab or one without a custom view is left unchanged.
     */
    private fun applyTabTextStyle(tab: TabLayout.Tab?, textStyleRes: Int) {
        val views = arrayListOf<View>()
        tab?.customView?.findViewsWithText(views, tab.text, TextView.FIND_VIEWS_WITH_TEXT)
        views.forEach { view ->
            if (view is TextView) TextViewCompat.setTextAppearance(view, textStyleRes)
        }
    }

    fun reselectCurrentTab() {
        binding?.tabLayout?.let { tabLayout ->
            val currentIndex = tabLayout.selectedTabPosition.takeIf { it != -1 } ?: 0
            tabLayout.scrollTabTo(currentIndex)
        }
    }

    /**
     * Returns this layout so the setter can be chained.
     */
    fun setBetTabClickListener(betTabClickListener: TabSelectionListener) = this.apply {
        this.betTabClickListener = betTabClickListener
    }

    fun updateProbableTabName(isFixedOddBet: Boolean) {
        binding?.apply {
            val probableIndex = 1

            val currentProbableTabName = tabLayout.getTabAt(probableIndex)?.text
            // Renames only when index 1 already shows a known name, so another tab that moved
            // there after the probable tab was removed stays untouched. Fixed-odd bets get the
            // rates label, others the probables label.
            if (possibleNames.any { it == currentProbableTabName }) {

                val newProbableTabName = if (isFixedOddBet) {
                    possibleNames.getOrNull(index = 0)
                } else {
                    possibleNames.getOrNull(index = 1)
                }

                tabLayout.getTabAt(probableIndex)?.text = newProbableTabName.orEmpty()
            }
        }
    }

    fun setProbableTabEnable(isEnable: Boolean) {
        // Enabling inserts the probables label at index 1 unless a known name is already there;
        // disabling removes index 1 only when it shows one, so repeating either call changes
        // nothing more.
        when {
            isEnable -> {
                val currentProbableTabName = binding?.tabLayout?.getTabAt(1)?.text
                if (possibleNames.none { it == currentProbableTabName }) {
                    val pbl = binding?.tabLayout?.newTab()
                    pbl?.apply {
                        text = possibleNames.getOrNull(index = 1).orEmpty()
                        binding?.tabLayout?.addTab(pbl, 1)
                    }
                }
            }

            else -> {
                val currentProbableTabName = binding?.tabLayout?.getTabAt(1)?.text
                if (possibleNames.any { it == currentProbableTabName }) {
                    binding?.tabLayout?.removeTabAt(1)
                }
            }
        }
    }


    fun setTabSelectionIndex(selectedIndex: Int) {
        // The tab is selected before the listener is added, so this initial selection is neither
        // forwarded nor logged.
        binding?.tabLayout?.getTabAt(selectedIndex)?.select()
        binding?.tabLayout?.addOnTabSelectedListener(tabSelectedListener)
    }
}
