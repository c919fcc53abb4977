/*
 * Shows a paged tutorial built from a list of ValnoRoTutorialUIModel passed in the arguments.
 * newInstance stores the list under the "dravoLinTutorialList" key. setupPager reads it back,
 * keeps a copy in tutorialModels, converts each entry into a TutorialUiModel in items, then
 * attaches the pager adapter and the dot tabs. onPageChanged indexes tutorialModels by page
 * position, so setupPager must have filled it first.
 */
package com.teldadex.raffle.valnoro.presentation.activity

import android.content.SharedPreferences
import android.os.Bundle
import app.binding2.DialogBaseTutorialBinding
import com.teldadex.common.model.tutorial.TutorialUiModel
import com.teldadex.raffle.valnoro.domain.model.ValnoRoTutorialUIModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import javax.inject.Inject
import tutorial.TutorialPagerAdapter

class ValnoRoTutorialFragment : HiltInjectedFragment<DialogBaseTutorialBinding>(
    DialogBaseTutorialBinding::inflate, ""
) {

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    private var tutorialModels = ArrayList<ValnoRoTutorialUIModel>()

    companion object {
        private val className: kotlin.String = ValnoRoTutorialFragment::class.java.name
        // The list travels as a parcelable array in the arguments bundle, so setupPager can read
        // it back from arguments.
        fun newInstance(tutorialModels: ArrayList<ValnoRoTutorialUIModel>) =
            ValnoRoTutorialFragment().apply {
                val bundle = Bundle()
                bundle.putParcelableArrayList(
                    "dravoLinTutorialList", tutorialModels
                )
                arguments = bundle
            }

        // The tab dots only show the current page; tapping them does nothing.
        private fun disableTabClick(tab: TabLayout.Tab, position: Int) {
            val tabContent = tab.view
            tabContent.isClickable = false
        }
    }

    override fun onPageChanged(position: Int) {
        // With 3 pages, position 1 is a middle page and position 2 is the last. With 2 pages,
        // position 1 counts as last because 1 < 1 fails. A single page only ever uses the
        // first-page text.
        if (position == 0) {
            setFirstPageButtonText(tutorialModels[position].btnText)
        } else if (position < tutorialModels.size - 1) {
            setMiddlePageButtonText(tutorialModels[position].btnText)
        } else {
            setLastPageButtonText(tutorialModels[position].btnText)
        }
        setEndScreenText(tutorialModels[position].endScreenTxt)
    }

    override fun setupPager() {
        arguments?.let {
            val tutorialList = it.getParcelableArrayList<ValnoRoTutorialUIModel>(
                "dravoLinTutorialList"
            )
            if (tutorialList != null) {
                // Clearing first keeps tutorialModels from growing with duplicates if setupPager
                // runs again.
                tutorialModels.clear()
                tutorialModels.addAll(tutorialList)

                // The title, mobileDescription and mobileImg fields become the header, explanation
                // and image URL, and imageSrc is left null.
                tutorialList.forEach { data ->
                    items.add(
                        TutorialUiModel(
                            imageSrc = null,
                            headerText = data.title,
                            explanation = data.mobileDescription,
                            imageUrl = data.mobileImg
                        )
                    )
                }
            }
        }
        binding.viewPager.adapter = TutorialPagerAdapter(
            this, getTutorialItems()
        )
        // The mediator creates one tab per adapter page and links the selected dot to swipes.
        // disableTabClick runs for each tab as it is created.
        TabLayoutMediator(binding.tabDots, binding.viewPager) { tab, position ->
            disableTabClick(tab, position)
        }.attach()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun getTutorialItems() = items
}
