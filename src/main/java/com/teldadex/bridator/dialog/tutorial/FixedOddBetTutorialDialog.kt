/*
 * Shows a swipeable fixed-odd-bet tutorial in a view pager with dot tabs, picking one of three
 * page sets from flags passed in the fragment arguments. newInstance packs a preference key and
 * two flags into the arguments. setupTabs copies them into fields, builds the pages and ties the
 * pager to the dots. The page builder branches on those fields, so the arguments must be read
 * before it runs. When the dialog pauses or is dismissed, true is stored under the passed key in
 * the application preferences.
 */
package com.teldadex.bridator.dialog.tutorial

import android.content.DialogInterface
import android.os.Bundle
import com.teldadex.R
import com.teldadex.api.core.utils.AppSpecRepository
import com.teldadex.base.TeldadexApplication
import com.teldadex.common.model.tutorial.TutorialUiModel
import app.binding2.DialogBaseTutorialBinding
import com.google.android.material.tabs.TabLayoutMediator
import app.defaults.orFalse
import javax.inject.Inject
import preferences.putBoolean
import tutorial.TutorialPagerAdapter

class FixedOddBetTutorialDialog :
    TutorialBaseFragment<DialogBaseTutorialBinding>(DialogBaseTutorialBinding::inflate, "") {
    /**
     * Key under which the shown flag is stored; filled from the arguments in setupTabs and used by
     * onPause and onDismiss.
     */
    private var sharedPrefKey = ""
    /**
     * Page-set switches read by createTutorialItems; duoBetEnabled is checked first, so it wins
     * when both are true.
     */
    private var combineEnabled = false
    private var duoBetEnabled = false

    /**
     * Supplies the minimum and maximum odds shown on one page of the duo-bet and combine sets. It
     * must be injected before createTutorialItems runs, since reading an unset lateinit throws.
     */
    @Inject
    lateinit var appSpecsUtil: AppSpecRepository

    override fun onPageSelected(position: Int) {}

    override fun setupTabs() {
        // These reads come before the adapter is built because createTutorialItems, called next,
        // branches on the fields. An absent key leaves the default, and Bundle.getBoolean gives
        // false for a missing key.
        sharedPrefKey = arguments?.getString("shared_pref_key") ?: ""
        combineEnabled = arguments?.getBoolean("combine_enabled").orFalse()
        duoBetEnabled = arguments?.getBoolean("duo_bet_enabled").orFalse()
        binding.viewPager.adapter = TutorialPagerAdapter(this, createTutorialItems())
        // The mediator makes one dot tab per pager page. Each tab view is made non-clickable, so
        // the dots only show the position and tapping them does not change the page.
        TabLayoutMediator(binding.tabDots, binding.viewPager) { tab, _ ->
            tab.view.isClickable = false
        }.attach()
    }

    // Marks the tutorial as shown under the key passed in the arguments
    override fun onPause() {
        super.onPause()
        TeldadexApplication.getInstance().appPreferences
            .putBoolean(sharedPrefKey, true)
    }

    /**
     * Writes the same flag as onPause, so the tutorial counts as shown whichever of the two
     * callbacks runs; a repeated write still leaves true.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        TeldadexApplication.getInstance().appPreferences
            .putBoolean(sharedPrefKey, true)
    }

    /**
     * Builds the pages at most once: ifEmpty returns items unchanged when it already holds pages,
     * so a second call adds no duplicates. Otherwise duo on gives four pages, duo off with combine
     * on gives four other pages, and both off gives five. For example, combineEnabled = true with
     * duoBetEnabled = true still yields the four duo-bet pages.
     */
    override fun createTutorialItems(): ArrayList<TutorialUiModel> {
        return items.ifEmpty {
            if (duoBetEnabled) {
                items.add(
                    TutorialUiModel(
                        image = R.drawable.tutorial_fixed_odd_bet_1_new,
                        header = getString(R.string.fixed_odd_bet_tutorial_1_header_v3),
                        text = getString(R.string.fixed_odd_bet_tutorial_1_text_v3)
                    )
                )
                // The second duo-bet page formats the app spec's minimum and maximum odds into its
                // text, in that order, calling getAppSpecResponse once for each value.
                items.add(
                    TutorialUiModel(
                        image = R.drawable.tutorial_fixed_odd_bet_3_v3,
                        header = getString(R.string.fixed_odd_bet_tutorial_2_header_v3),
                        text = getString(
                            R.string.fixed_odd_bet_tutorial_2_text_v3,
                            appSpecsUtil.getAppSpecResponse().minOdd,
                            appSpecsUtil.getAppSpecResponse().maxOdd
                        )
                    )
                )
                items.add(
                    TutorialUiModel(
                        image = R.drawable.tutorial_fixed_odd_bet_3_v4,
                        header = getString(R.string.fixed_odd_bet_tutorial_3_header_v3),
                        text = getString(R.string.fixed_odd_bet_tutorial_3_text_v3)
                    )
                )
                items.add(
                    TutorialUiModel(
                        image = R.drawable.tutorial_fixed_odd_bet_4_v4,
                        header = getString(R.string.fixed_odd_bet_tutorial_4_header_v3),
                        text = getString(R.string.fixed_odd_bet_tutorial_4_text_v3)
                    )
                )
            } else {
                if (combineEnabled) {
                    items.add(
                        TutorialUiModel(
                            image = R.drawable.tutorial_fixed_odd_bet_1_new,
                            header = getString(R.string.fixed_odd_bet_tutorial_1_header),
                            text = getString(R.string.fixed_odd_bet_tutorial_1_text)
                        )
                    )
                    items.add(
                        TutorialUiModel(
                            image = R.drawable.tutorial_fixed_odd_bet_2_new,
                            header = getString(R.string.fixed_odd_bet_tutorial_2_header),
                            text = getString(R.string.fixed_odd_bet_tutorial_2_text)
                        )
                    )
                    // In the combine set only this third page carries the min and max odds. The
                    // set used when both flags are off reads no app spec values.
                    items.add(
                        TutorialUiModel(
                            image = R.drawable.tutorial_fixed_odd_bet_3_v3,
                            header = getString(R.string.fixed_odd_bet_tutorial_3_header),
                            text = getString(
                                R.string.fixed_odd_bet_tutorial_3_text,
                                appSpecsUtil.getAppSpecResponse().minOdd,
                                appSpecsUtil.getAppSpecResponse().maxOdd
                            )
                        )
                    )
                    items.add(
                        TutorialUiModel(
                            image = R.drawable.tutorial_fixed_odd_bet_4_v3,
                            header = getString(R.string.fixed_odd_bet_tutorial_4_header),
                            text = getString(R.string.fixed_odd_bet_tutorial_4_text)
                        )
                    )
                } else {
                    // Five-page set used when neither flag is set. Its second page reuses the
                    // combine set's second header and text.
                    items.add(
                        TutorialUiModel(
                            image = R.drawable.tutorial_fixed_odd_bet_1_new,
                            header = getString(R.string.fixed_odd_bet_tutorial_1_header_old),
                            text = getString(R.string.fixed_odd_bet_tutorial_1_text_old)
                        )
                    )
                    items.add(
                        TutorialUiModel(
                            image = R.drawable.tutorial_fixed_odd_bet_2_new,
                            header = getString(R.string.fixed_odd_bet_tutorial_2_header),
                            text = getString(R.string.fixed_odd_bet_tutorial_2_text)
                        )
                    )
                    items.add(
                        TutorialUiModel(
                            image = R.drawable.tutorial_fixed_odd_bet_2,
                            header = getString(R.string.fixed_odd_bet_tutorial_3_header_old),
                            text = getString(R.string.fixed_odd_bet_tutorial_3_text_old)
                        )
                    )
                    items.add(
                        TutorialUiModel(
                            image = R.drawable.tutorial_fixed_odd_bet_3,
                            header = getString(R.string.fixed_odd_bet_tutorial_4_header_old),
                            text = getString(R.string.fixed_odd_bet_tutorial_4_text_old)
                        )
                    )
                    items.add(
                        TutorialUiModel(
                            image = R.drawable.tutorial_fixed_odd_bet_4,
                            header = getString(R.string.fixed_odd_bet_tutorial_5_header_old),
                            text = getString(R.string.fixed_odd_bet_tutorial_5_text_old)
                        )
                    )
                }
            }
            // The lambda returns items itself, so the caller gets the same list instance that now
            // holds the pages.
            items
        }
    }

    companion object {
        val CLASS_NAME: String = FixedOddBetTutorialDialog::class.java.name

        fun newInstance(
            sharedPrefKey: String,
            combineEnabled: Boolean,
            duoBetEnabled: Boolean
        ): FixedOddBetTutorialDialog {
            // The values go into the fragment arguments so they are restored when the framework
            // recreates the fragment. The keys must match the ones read in setupTabs.
            return FixedOddBetTutorialDialog().apply {
                arguments = Bundle().apply {
                    putString("shared_pref_key", sharedPrefKey)
                    putBoolean("combine_enabled", combineEnabled)
                    putBoolean("duo_bet_enabled", duoBetEnabled)
                }
            }
        }
    }
}
