/*
 * Shows a four-page withdrawal tutorial in a sheet fragment whose base class supplies the binding,
 * the shared item list and the hooks overridden here. setupViewPager gets the pages from
 * buildTutorialItems, gives them to a pager adapter and links the tab dots to the pager. On
 * creation the fragment stores true under "withdraw_tutorial_shown", so it counts as shown once
 * created, even if no page is viewed.
 */
package com.teldadex.bridator.dialog.tutorial

import android.content.SharedPreferences
import android.os.Bundle
import androidx.core.text.HtmlCompat
import com.teldadex.R
import com.teldadex.common.model.tutorial.TutorialUiModel
import app.binding2.DialogBaseTutorialBinding
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import preferences.PreferencesHelper
import tutorial.TutorialPagerAdapter

@AndroidEntryPoint
class WithdrawTutorialDialog : TutorialSheetFragment<DialogBaseTutorialBinding>(
    DialogBaseTutorialBinding::inflate, "") {

    companion object {
        /**
         * Creates the dialog with no arguments; all page content comes from resources.
         */
        fun newInstance(): WithdrawTutorialDialog {
            return WithdrawTutorialDialog()
        }
    }


    /**
     * Hilt injects this when the fragment attaches, so it is ready by onCreate, where the shown
     * flag is written.
     */
    @Inject
    lateinit var sharedPreferences: SharedPreferences

    override fun setupViewPager() {
        requireBinding().viewPager.adapter = TutorialPagerAdapter(this, buildTutorialItems())
        // Tab dots are indicators only; page changes happen by swiping
        TabLayoutMediator(requireBinding().tabDots, requireBinding().viewPager) { tab, _ ->
            tab.view.isClickable = false
        }.attach()
    }

    /**
     * Fills the list from tutorialItems() only while it is empty, so a repeat call returns the
     * same four pages instead of adding four more. Pages 1, 2 and 4 parse their text as HTML; page
     * 3 uses its string as is.
     */
    override fun buildTutorialItems(): ArrayList<TutorialUiModel> {
        if (tutorialItems().isEmpty()) {
            tutorialItems().addAll(
                listOf(
                    TutorialUiModel(
                        R.drawable.bg_tutorial_withdraw_1,
                        getString(R.string.withdraw_tutorial_view_1_header),
                        HtmlCompat.fromHtml(String.format(getString(R.string.withdraw_tutorial_view_1_text)), HtmlCompat.FROM_HTML_MODE_LEGACY)
                    ),
                    TutorialUiModel(
                        R.drawable.bg_tutorial_withdraw_2,
                        getString(R.string.withdraw_tutorial_view_2_header),
                        HtmlCompat.fromHtml(String.format(getString(R.string.withdraw_tutorial_view_2_text)), HtmlCompat.FROM_HTML_MODE_LEGACY)
                    ),
                    TutorialUiModel(
                        R.drawable.bg_tutorial_withdraw_3,
                        getString(R.string.withdraw_tutorial_view_3_header),
                        getString(R.string.withdraw_tutorial_view_3_text)
                    ),
                    TutorialUiModel(
                        R.drawable.bg_tutorial_withdraw_4,
                        getString(R.string.withdraw_tutorial_view_4_header),
                        HtmlCompat.fromHtml(String.format(getString(R.string.withdraw_tutorial_view_4_text)), HtmlCompat.FROM_HTML_MODE_LEGACY)
                    )
                )
            )
        }
        return tutorialItems()
    }

    override fun onPageSelected(position: Int) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every creation, recreation included; writing true again leaves the flag as it
        // was.
        PreferencesHelper.putBoolean(sharedPreferences, "withdraw_tutorial_shown", true)
    }
}
