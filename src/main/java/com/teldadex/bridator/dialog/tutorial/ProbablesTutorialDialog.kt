/*
 * Shows a three-page probables tutorial in a view pager whose dot tabs ignore taps. setupTabs
 * builds the pages through createTutorialItems and ties the pager to the dots.
 */
package com.teldadex.bridator.dialog.tutorial

import android.content.SharedPreferences
import android.os.Bundle
import com.teldadex.R
import com.teldadex.common.model.tutorial.TutorialUiModel
import app.binding2.DialogBaseTutorialBinding
import com.google.android.material.tabs.TabLayoutMediator
import javax.inject.Inject
import preferences.putBoolean
import tutorial.TutorialPagerAdapter

/**
 * A three-page tutorial. Unlike the other two tutorials it has no dismissal handling, so the shown
 * flag is written only in onCreate.
 */
class ProbablesTutorialDialog :
    TutorialDialogFragment<DialogBaseTutorialBinding>(DialogBaseTutorialBinding::inflate, "") {

    /**
     * Must be injected before onCreate writes the flag, since reading an unset lateinit throws.
     */
    @Inject
    lateinit var sharedPreferences: SharedPreferences

    override fun onPageSelected(position: Int) {}

    override fun setupTabs() {
        binding.viewPager.adapter = TutorialPagerAdapter(this, createTutorialItems())
        // One dot tab per page; each tab view is non-clickable, so the dots only show the
        // position.
        TabLayoutMediator(binding.tabDots, binding.viewPager) { tab, _ ->
            tab.view.isClickable = false
        }.attach()
    }

    // Marks the probables tutorial as shown
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every creation, including rebuilds, and before any page appears, so the flag is
        // true even if the user closes the tutorial at once.
        sharedPreferences.putBoolean("probables_tutorial_shown", true)
    }

    override fun createTutorialItems(): ArrayList<TutorialUiModel> {
        // Once items holds the three pages, later calls return that list unchanged instead of
        // adding the pages again.
        return items.ifEmpty {
            items.add(
                TutorialUiModel(
                    image = R.drawable.tutorial_probables_1,
                    header = getString(R.string.probables_tutorial_view_1_header),
                    text = getString(R.string.probables_tutorial_view_1_text)
                )
            )
            items.add(
                TutorialUiModel(
                    image = R.drawable.tutorial_probables_2,
                    header = getString(R.string.probables_tutorial_view_2_header),
                    text = getString(R.string.probables_tutorial_view_2_text)
                )
            )
            items.add(
                TutorialUiModel(
                    image = R.drawable.tutorial_probables_3,
                    header = getString(R.string.probables_tutorial_view_3_header),
                    text = getString(R.string.probables_tutorial_view_3_text)
                )
            )
            items
        }
    }

    companion object {
        /**
         * Sets no arguments, since this dialog reads none.
         */
        fun newInstance(): ProbablesTutorialDialog {
            return ProbablesTutorialDialog()
        }
    }
}
