/*
 * Turns a list of tutorial models passed in the fragment arguments into pager pages and updates
 * the button and end-screen text as pages change. setupViewPager reads the list, keeps a copy in
 * tutorialList and maps each entry into the base class's items. It then attaches a
 * TutorialPagerAdapter and a dot indicator whose dots cannot be clicked. onTutorialPageSelected
 * reads tutorialList by page position, so setupViewPager must have filled it first.
 */
package com.teldadex.raffle.talnorio.presentation.activity

import android.content.SharedPreferences
import android.os.Bundle
import com.teldadex.common.model.tutorial.TutorialUiModel
import app.binding2.DialogBaseTutorialBinding
import com.teldadex.raffle.talnorio.domain.model.TalnoRioTutorialUIModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import javax.inject.Inject
import tutorial.TutorialPagerAdapter

class TalnoRioTutorialFragment :
    TalnoRioHiltFragment<DialogBaseTutorialBinding>(
        TutorialBindingInflater,
        ""
    ) {

    companion object TalnoRioTutorialFragmentFactory {
        private val className: String = TalnoRioTutorialFragment::class.java.name

        /**
         * Stores the list under "talnoRioTutorialList", the key setupViewPager reads; a fragment
         * built without this factory gets no pages from its arguments.
         */
        fun newInstance(list: ArrayList<TalnoRioTutorialUIModel>): TalnoRioTutorialFragment {
            return TalnoRioTutorialFragment().apply {
                arguments = Bundle().also {
                    it.putParcelableArrayList("talnoRioTutorialList", list)
                }
            }
        }
    }

    @Inject
    lateinit var sharedPreferences: SharedPreferences


    /**
     * Kept in step with items, so index i here is the model behind page i when
     * onTutorialPageSelected looks up its texts.
     */
    private val tutorialList: ArrayList<TalnoRioTutorialUIModel> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun setupViewPager() {
        arguments?.getParcelableArrayList<TalnoRioTutorialUIModel>("talnoRioTutorialList")
            ?.let {
                // Clearing before addAll keeps tutorialList from growing if setupViewPager runs
                // again.
                tutorialList.clear()
                tutorialList.addAll(it)
                it.forEach { tutorial ->
                    items.add(
                        TutorialUiModel(
                            headerText = tutorial.title,
                            explanation = tutorial.mobileDescription,
                            imageUrl = tutorial.mobileImg
                        )
                    )
                }
            }

        val binding: DialogBaseTutorialBinding = this.binding
        // getTutorialItems returns the same items list filled just above, so the adapter sees
        // every mapped page.
        binding.viewPager.adapter = TutorialPagerAdapter(
            this,
            getTutorialItems()
        )

        // TabLayoutMediator creates one dot per adapter page, so the adapter must already be set
        // when attach() runs.
        TabLayoutMediator(
            binding.tabDots,
            binding.viewPager
        ) { tab, position -> disableTabClick(tab, position) }.attach()


    }

    override fun onTutorialPageSelected(position: Int) {
        // The first, middle and last pages each set their button text differently
        when (position) {
            // Position 0 always takes this branch; for example, with 4 pages 1 and 2 are middle
            // pages and 3 is last, and with 2 pages the middle range is empty, so position 1 is
            // last.
            0 -> setFirstPageButtonText(tutorialList[position].btnText)
            in 1 until tutorialList.size - 1 -> {
                setMiddlePageButtonText(tutorialList[position].btnText)
            }
            else -> {
                setLastPageButtonText(tutorialList[position].btnText)
            }
        }
        // Runs for every position, after the button text is set.
        setEndScreenText(tutorialList[position].endScreenTxt)
    }

    private fun disableTabClick(tab: TabLayout.Tab, position: Int) {
        // The dots only show the current page, so pages change by swiping alone.
        tab.view.isClickable = false
    }

    override fun getTutorialItems(): ArrayList<TutorialUiModel> {
        return items


    }



}
