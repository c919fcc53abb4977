/*
 * Shows a paged tutorial dialog whose pages come from a list of FenveLiaTutorialUiModel passed in
 * through the fragment arguments. newInstance stores the list in the arguments, and setUpPager
 * later reads it back, keeps a copy in tutorialList and turns each entry into a TutorialUiModel
 * page for TutorialPagerAdapter. As pages change, updateTutorialStep uses the same position as an
 * index into tutorialList to pick the button and end-screen texts, so both lists must stay in the
 * same order.
 */
package com.teldadex.raffle.fenveLia.presentation.dialog

import android.os.Bundle
import com.teldadex.common.model.tutorial.TutorialUiModel
import com.teldadex.raffle.fenveLia.domain.model.FenveLiaTutorialUiModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.binding2.DialogBaseTutorialBinding
import tutorial.TutorialPagerAdapter

/**
 * Pages come from the "fenveLiaTutorialList" argument, which newInstance sets; the dialog
 * shows no pages when it is missing.
 */
class FenveLiaTutorialDialog :
    Hilt_FenveLiaTutorialDialog<DialogBaseTutorialBinding>(DialogBaseTutorialBinding::inflate, "") {

    /**
     * updateTutorialStep indexes this by pager position, so it must hold one entry per page.
     */
    private var tutorialList: ArrayList<FenveLiaTutorialUiModel> = ArrayList()

    companion object {
        private val TAG: String = FenveLiaTutorialDialog::class.java.name

        fun getTag(): String = TAG

        fun newInstance(list: ArrayList<FenveLiaTutorialUiModel>): FenveLiaTutorialDialog =
            FenveLiaTutorialDialog().also {
                it.arguments = Bundle().apply {
                    // This key must match the one setUpPager reads back.
                    putParcelableArrayList("fenveLiaTutorialList", list)
                }
            }

        // Tabs only serve as page indicators, so they are not clickable.
        private fun disableTabClick(tab: TabLayout.Tab, position: Int) {
            tab.view.isClickable = false
        }
    }

    override fun updateTutorialStep(position: Int) {
        // With 3 pages, position 0 gets the first-page text, 1 gets the middle text (1 < 2) and 2
        // gets the last text; a single page counts as first.
        if (position == 0) {
            setFirstPageButtonText(tutorialList[position].btnText)
        } else if (position < tutorialList.size - 1) {
            setMiddlePageButtonText(tutorialList[position].btnText)
        } else {
            setLastPageButtonText(tutorialList[position].btnText)
        }
        setEndScreenText(tutorialList[position].endScreenTxt)
    }

    override fun setUpPager() {
        setTutorialFlag(false)
        arguments?.getParcelableArrayList<FenveLiaTutorialUiModel>("fenveLiaTutorialList")
            .let { list ->
                if (list != null) {
                    // Clearing first keeps a repeated call from appending a second copy of the
                    // pages to tutorialList.
                    tutorialList.clear()
                    tutorialList.addAll(list)
                    list.forEach {
                        tutorialItemList().add(
                            TutorialUiModel(
                                imageSrc = null,
                                headerText = it.title,
                                explanation = it.mobileDescription,
                                imageUrl = it.mobileImg
                            )
                        )
                    }
                }
            }

        binding().apply {
            viewPager.adapter =
                TutorialPagerAdapter(this@FenveLiaTutorialDialog, getTutorialItems())

            // This is attached after the adapter is set, because TabLayoutMediator.attach needs
            // the ViewPager2 adapter.
            TabLayoutMediator(tabDots, viewPager) { tab, position ->
                disableTabClick(tab, position)
            }.attach()
        }
    }

    override fun getTutorialItems(): ArrayList<TutorialUiModel> = tutorialItemList()


}
