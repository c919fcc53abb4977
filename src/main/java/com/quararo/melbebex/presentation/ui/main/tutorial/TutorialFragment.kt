/*
 * Shows a five-page tutorial dialog in a ViewPager with non-clickable dot tabs and records that it
 * was seen. newInstance stores the preference key on the instance. Both onDismiss and onDestroy
 * write true under that key through the injected SharedPreferences, so either closing the dialog
 * or tearing down the fragment marks it. getTutorialItems fills the inherited items list once, and
 * setupViewPager feeds that list to TutorialPagerAdapter.
 */
package com.quararo.melbebex.presentation.ui.main.tutorial

import android.content.DialogInterface
import android.content.SharedPreferences
import android.os.Bundle
import app.navigation.AppDrawableRes
import app.navigation.StringResources
import com.teldadex.common.model.tutorial.TutorialUiModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import preferences.putBoolean
import tutorial.TutorialPagerAdapter
import app.binding2.DialogBaseTutorialBinding

@AndroidEntryPoint
internal class TutorialFragment :
    TutorialHiltBaseFragment<DialogBaseTutorialBinding>(DialogBaseTutorialBinding::inflate, "") {

    /**
     * Set only by newInstance; empty otherwise.
     */
    private var prefKey = ""

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers this screen's tracking name with the base fragment when it is created.
        setTrackingName("TJKGanyanKulubu")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Marks the tutorial as already shown
        sharedPreferences.apply {
            putBoolean(prefKey, true)
        }
    }

    override fun getTutorialItems(): ArrayList<TutorialUiModel> {
        // Pages are added only when the list is empty, so a second call, for example from another
        // setupViewPager, returns the same five entries instead of ten. getString needs the
        // fragment to be attached, so this must run after attach.
        if (items.isEmpty()) {
            // Each entry pairs an image with a header string and a body string, added in page
            // order 1 to 5.
            items.add(
                TutorialUiModel(
                    AppDrawableRes.bet_buddy_tutorial_1,
                    getString(
                        StringResources.tutorial_1_header
                    ),
                    getString(
                        StringResources.tutorial_1_text
                    )
                )
            )
            items.add(
                TutorialUiModel(
                    AppDrawableRes.bet_buddy_tutorial_2,
                    getString(
                        StringResources.tutorial_2_header
                    ), getString(
                        StringResources.tutorial_2_text
                    )
                )
            )
            items.add(
                TutorialUiModel(
                    AppDrawableRes.bet_buddy_tutorial_3,
                    getString(
                        StringResources.tutorial_3_header
                    ), getString(
                        StringResources.tutorial_3_text
                    )
                )
            )
            items.add(
                TutorialUiModel(
                    AppDrawableRes.bet_buddy_tutorial_4,
                    getString(
                        StringResources.tutorial_4_header
                    ),
                    getString(
                        StringResources.tutorial_4_text
                    )
                )
            )
            items.add(
                TutorialUiModel(
                    AppDrawableRes.bet_buddy_tutorial_5,
                    getString(
                        StringResources.tutorial_5_header
                    ),
                    getString(
                        StringResources.tutorial_5_text
                    )
                )
            )
        }
        return items
    }

    override fun setupViewPager() {
        binding.viewPager.adapter =
            TutorialPagerAdapter(this, getTutorialItems())
        // The mediator creates one tab per adapter page, so the dots follow the item count; attach
        // must come after the adapter is set.
        TabLayoutMediator(binding.tabDots, binding.viewPager) { tab, position ->
            disableTabClick(tab, position)
        }.attach()
    }

    private fun disableTabClick(tab: TabLayout.Tab, position: Int) {
        // Only clicks are disabled; the mediator still moves the selected dot as the pager is
        // swiped.
        tab.view.isClickable = false
    }

    /**
     * Required override; no per-page action is taken.
     */
    override fun onPageSelected(position: Int) {
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Also written in onDestroy, so the flag is stored even if the fragment goes away without
        // a dismiss callback.
        sharedPreferences.apply {
            putBoolean(prefKey, true)
        }
    }

    companion object {
        val TAG: String = TutorialFragment::class.java.name
        /**
         * Callers must use this factory so prefKey is set; the no-argument constructor alone
         * leaves it empty.
         */
        fun newInstance(sharedPrefKey: String) = TutorialFragment().apply {
            prefKey = sharedPrefKey
        }
    }
}
