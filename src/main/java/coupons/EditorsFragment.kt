/*
 * Hosts a two-tab editor screen whose tabs swap an inner fragment between prepared coupons and
 * comments. The tab listener is registered in onViewCreated before setupTabs adds the tabs and
 * selects the start tab, so that first selection already runs openEditorTab and shows an inner
 * screen. The start tab comes from the "editor_tab_index" argument. The comment-specific arguments
 * are read once and then removed. binding lives from onCreateView to onDestroyView, and every
 * access goes through a null check.
 */
package coupons

import app.analytics.AnalyticsUtil
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.teldadex.R
import com.teldadex.bridator.comments.CommentsFragment
import com.teldadex.bridator.premade_coupons.ui.prepared.HRPreparedCouponsFragment
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.FragmentEditorsBinding
import app.ext.trackSafeClick
import javax.inject.Inject

@AndroidEntryPoint
class EditorsFragment : CouponsBaseFragment() {

    @Inject
    lateinit var analyticsUtil: AnalyticsUtil

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null outside that window and each
     * use becomes a no-op then.
     */
    private var binding: FragmentEditorsBinding? = null

    private val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        // Reselecting the current tab does nothing, so the shown inner fragment is not rebuilt.
        override fun onTabReselected(tab: TabLayout.Tab?) {
        }

        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab?.let {
                openEditorTab(it.position)
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registers the listener that opens the inner screen of the chosen tab
        binding?.tlEditorTabSelector?.addOnTabSelectedListener(tabSelectedListener)

        // A missing key yields -1 and missing arguments yield null; both end on PREPARED_COUPONS
        // in setupTabs unless some entry's tabIndex equals -1.
        val editorComponentTabIndex = arguments?.getInt("editor_tab_index", -1)
        setupTabs(editorComponentTabIndex)

        binding?.btnBack?.trackSafeClick {
            navigateBack()
        }
    }

    private fun setupTabs(targetPage: Int?) {
        with(binding?.tlEditorTabSelector ?: return) {
            val editorCouponTab: TabLayout.Tab = newTab().setText(R.string.hr_home_editor_coupon)
            val records: TabLayout.Tab = newTab().setText(R.string.hr_home_records)
            // This tab is added unselected, and the second addTab does not auto-select either
            // because the tab list is no longer empty, so the only initial selection is the one
            // made below.
            this.addTab(editorCouponTab, false)
            this.addTab(records)

            if (targetPage != null) {
                // Example: a targetPage of 3 with no entry whose tabIndex is 3 gives null, and the
                // code falls back to PREPARED_COUPONS.
                val targetTab = CouponTab.entries.find { it.tabIndex == targetPage }
                selectEditorTab(targetTab ?: CouponTab.PREPARED_COUPONS)
            } else {
                selectEditorTab(CouponTab.PREPARED_COUPONS)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentEditorsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun openEditorTab(position: Int) {
        if (position == CouponTab.PREPARED_COUPONS.tabIndex) {
            // The event label gets a default_ prefix when getInnerFragment() returns null, which
            // separates that case from switching back to this tab.
            if (getInnerFragment() == null) {
                analyticsUtil.trackEvent("TJK_Editorler", "click", "default_HazirKuponlar")
            } else analyticsUtil.trackEvent("TJK_Editorler", "click", "HazirKuponlar")
            // A new instance is created on every selection rather than an earlier one being
            // reused.
            val preparedCouponsFragment = HRPreparedCouponsFragment()
            showInnerFragment(preparedCouponsFragment)
        } else if (position == CouponTab.COMMENTS.tabIndex) {
            analyticsUtil.trackEvent("TJK_Editorler", "click", "Yorumlar")
            val commentsFragment = CommentsFragment.newInstance(
                dateKey = arguments?.getString("COMMENTS_DATE_KEY"),
                editorId = arguments?.getInt("COMMENTS_EDITOR_ID_KEY"),
                programId = arguments?.getInt("COMMENTS_PROGRAM_ID_KEY"),
                talmetraCode = arguments?.getString("COMMENTS_TALMETRA_CODE_KEY")
            )
            showInnerFragment(commentsFragment)
            // These keys are removed after their first use, so later Comments selections build the
            // fragment without them; getString then gives null and getInt gives 0.
            arguments?.apply {
                    remove("COMMENTS_DATE_KEY")
                    remove("COMMENTS_EDITOR_ID_KEY")
                    remove("COMMENTS_PROGRAM_ID_KEY")
                    remove("COMMENTS_TALMETRA_CODE_KEY")
                }
        }
    }

    /**
     * Selecting a tab triggers the listener's onTabSelected, which calls openEditorTab, so this
     * also swaps the inner fragment.
     */
    private fun selectEditorTab(editorCouponTab: CouponTab) {
        // Selects the tab at the index of the given entry, if it exists
        binding?.tlEditorTabSelector?.let {
            it.getTabAt(editorCouponTab.tabIndex)?.select()
        }
    }

    companion object {
        fun newInstance() = EditorsFragment()
    }
}
