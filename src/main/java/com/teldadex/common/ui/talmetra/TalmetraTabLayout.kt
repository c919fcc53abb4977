/*
 * Inflates a layout at construction and shows its RecyclerView as a horizontal tab strip with no
 * item animations, driven by a TalmetraTabAdapter. Callers hand in tab items with setTalmetraList
 * and switch adapter modes with the boolean setters. When the adapter reports a tab selection
 * through onTabSelectionChanged, the strip centres that tab. After a list update that changes the
 * tab count, the selected tab is centred 300 ms later.
 */
package com.teldadex.common.ui.talmetra

import app.talmetra.adapter.TalmetraTabAdapter
import app.analytics.AnalyticsUtil
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding2.ScrollableListBinding
import javax.inject.Inject
import com.teldadex.common.model.talmetra.TalmetraUiModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.talmetra.listener.BackPressHandler
import app.talmetra.listener.TabSelectionListener
import app.res.ids.LayoutIds

/**
 * Horizontal tab strip backed by TalmetraTabAdapter. The setters return this so calls can be
 * chained.
 */
class TalmetraTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : TalmetraBaseLayout(context, attrs, defStyle) {

    @Inject
    lateinit var analyticsUtil: AnalyticsUtil

    private var binding: ScrollableListBinding? = null
    private var adapter: TalmetraTabAdapter? = null
    private var layoutManager: LinearLayoutManager? = null
    private var backPressListener: BackPressHandler? = null

    init {
        inflateLayout()
    }

    private fun inflateLayout() {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // With attachToRoot set to true, the inflated view becomes a child of this layout. The
        // binding gives access to its recyclerView and scrollView.
        binding = DataBindingUtil.inflate(inflater, LayoutIds.layout_common_talmetra_tab, this, true)

        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        adapter = TalmetraTabAdapter(context, analyticsUtil, ::onTabSelectionChanged)

        layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding?.recyclerView?.apply {
            layoutManager = this@TalmetraTabLayout.layoutManager
            adapter = this@TalmetraTabLayout.adapter
            // Without an item animator, the full rebind from notifyDataSetChanged in
            // setTalmetraList runs with no change animations.
            itemAnimator = null
        }
    }

    fun setFromProbableAgf(isFromProbableAgf: Boolean) {
        adapter?.isSelectionDisabled = isFromProbableAgf
    }

    fun setFromResult(isFromResult: Boolean) {
        adapter?.isDetailMode = isFromResult
    }

    fun scrollToSelectedTab() {
        binding?.recyclerView?.let { recyclerView ->
            val selectedIndex = adapter?.findSelectedIndex() ?: 0

            recyclerView.centerItem(selectedIndex)
        }
    }

    fun clearPadding(): TalmetraTabLayout {
        // This setter also switches the adapter into live mode, not only the padding, and it
        // returns this for chaining.
        adapter?.isLiveMode = true
        binding?.scrollView?.setPadding(0, 0, 0, 0)
        return this
    }

    fun setTalmetraList(
        talmetraList: ArrayList<*>,
        selectedId: Int?
    ): TalmetraTabLayout {

        // The old count is read before the new list is submitted, so it reflects the previous
        // tabs. If the adapter is null, oldItemCount is null, it never equals newItemCount, and
        // the scroll is scheduled. Example: replacing 5 tabs with 6 schedules the scroll, while
        // replacing 5 with 5 does not.
        val oldItemCount = adapter?.itemCount
        val newItemCount = talmetraList.size

        // This cast does not check the list's elements at this point.
        @Suppress("UNCHECKED_CAST")
        adapter?.submitHippodromes(talmetraList as ArrayList<TalmetraUiModel>, selectedId)
        adapter?.notifyDataSetChanged()

        // When the tab count changed, scroll to the selected tab after a short delay
        if (oldItemCount != newItemCount) {
            // The 300 ms wait runs on the main dispatcher, so scrollToSelectedTab touches the
            // views on the UI thread.
            val scope = CoroutineScope(Dispatchers.Main)
            scope.launch {
                delay(300)
                scrollToSelectedTab()
            }
        }
        return this
    }

    private fun onTabSelectionChanged(position: Int) {
        // Centres the tab at the position that the adapter passed back through its callback.
        binding?.recyclerView?.let { it.centerItem(position) }
    }

    fun setBackPressListener(onBackPressListener: BackPressHandler): TalmetraTabLayout {
        backPressListener = onBackPressListener
        return this
    }

    fun setTabSelectionListener(tabSelectionListener: TabSelectionListener): TalmetraTabLayout {
        adapter?.listener = tabSelectionListener
        return this
    }
}
