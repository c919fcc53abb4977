/*
 * Shows a swipeable tutorial built from a list passed in through newInstance, and writes true
 * under a shown flag in shared preferences as soon as it is created. setupViewPager copies the
 * argument list into tutorialItems and turns each entry into a TutorialUiModel that it appends to
 * the base class's tutorialItemList(), which then feeds the pager adapter. tutorialItems keeps the
 * original entries, so onPageChanged can pick each page's button text and end-screen text by pager
 * position. The tab dots are tied to the pager but cannot be clicked.
 */
package com.teldadex.raffle.elmetix.presentation.activity.teltaTix

import android.content.SharedPreferences
import android.os.Bundle
import com.teldadex.common.model.tutorial.TutorialUiModel
import app.binding2.DialogBaseTutorialBinding
import com.teldadex.raffle.elmetix.domain.model.ElmeTixTutorialListUiModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import preferences.putBoolean
import tutorial.TutorialPagerAdapter

@AndroidEntryPoint
class ElmeTixTutorialFragment :
    TeltaTixHiltFragment<DialogBaseTutorialBinding>(
        DialogBaseTutorialBinding::inflate,
        ""
    ) {

    companion object {
        private val TAG = ElmeTixTutorialFragment::class.java.name

        /**
         * The list is stored under the same key that setupViewPager reads, so the two strings must
         * change together or the pager gets no items.
         */
        fun newInstance(list: ArrayList<ElmeTixTutorialListUiModel>) =
            ElmeTixTutorialFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(
                        "elmeTixTutorialList",
                        list
                    )
                }
            }
    }


    @Inject
    lateinit var sharedPreferences: SharedPreferences

    private val tutorialItems = arrayListOf<ElmeTixTutorialListUiModel>()

    /**
     * Only the tab view's clickability changes, so the dots follow swipes but tapping them does
     * nothing.
     */
    private fun disableTabClick(tab: TabLayout.Tab, position: Int) {
        tab.view.isClickable = false
    }

    override fun setupViewPager() {
        arguments?.getParcelableArrayList<ElmeTixTutorialListUiModel>(
            "elmeTixTutorialList"
        )?.let {
            // Clearing first keeps tutorialItems the same length as the argument list, so pager
            // positions index it directly.
            tutorialItems.clear()
            tutorialItems.addAll(it)
            it.forEach { i ->
                tutorialItemList().add(
                    TutorialUiModel(
                        null,
                        i.title,
                        i.mobileDescription,
                        i.mobileImg
                    )
                )
            }
        }

        requireBinding().viewPager.adapter = TutorialPagerAdapter(this, getTutorialItems())

        TabLayoutMediator(requireBinding().tabDots, requireBinding().viewPager) { tab, position ->
            disableTabClick(tab, position)
        }.attach()
    }

    override fun getTutorialItems(): ArrayList<TutorialUiModel> {
        return tutorialItemList()
    }

    /**
     * With three pages, position 0 takes the first branch, 1 falls in 0 until 2 as a middle page,
     * and 2 goes to else as the last. A single page is treated as a first page, never a last one,
     * because the 0 branch is checked first.
     */
    override fun onPageChanged(position: Int) {
        when (position) {
            0 -> setFirstPageButtonText(tutorialItems[position].btnText)
            in 0 until tutorialItems.size - 1 -> setMiddlePageButtonText(tutorialItems[position].btnText)
            else -> setLastPageButtonText(tutorialItems[position].btnText)
        }
        // Indexes tutorialItems by pager position, which assumes it holds exactly as many entries
        // as the adapter has pages.
        setEndScreenText(tutorialItems[position].endScreenTxt)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hilt injects fields in onAttach, so sharedPreferences is ready here, and the flag is
        // written before any page is seen.
        sharedPreferences.putBoolean(
            "game_of_chance_tutorial_shown",
            true
        )
        setTrackingName("SansOyunlari")
    }
}
