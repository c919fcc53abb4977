/*
 * Shows a six-page shared-play tutorial in a pager with dot tabs, and records in app preferences
 * that it has been shown. The base fragment gets the binding inflater and a screen label. Its
 * setupTabs fills the pager from buildTutorialItems and links the dot tabs to it. The tabs cannot
 * be tapped, so the dots only mirror the current page. The shown flag is set to true on create, on
 * every resume and on dismiss, so it is already true as soon as the dialog is created.
 */
package com.teldadex.bridator.bulletin.tutorial

import android.content.DialogInterface
import android.os.Bundle
import com.teldadex.R
import com.teldadex.base.TeldadexApplication
import com.teldadex.common.model.tutorial.TutorialUiModel
import app.binding2.DialogBaseTutorialBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import preferences.PreferencesHelper
import tutorial.TutorialPagerAdapter

class SharedPlayTutorialDialog : HiltTutorialFragment(DialogBaseTutorialBinding::inflate, "Ortak_Altili") {

    companion object {
        /**
         * Fully qualified JVM name of this class, read without an instance.
         */
        val className: String = SharedPlayTutorialDialog::class.java.name

        fun newInstance(): SharedPlayTutorialDialog {
            return SharedPlayTutorialDialog()
        }
    }

    override fun setupTabs() {
        // Casts the base binding to this concrete type to reach viewPager and tabDots.
        with(binding as DialogBaseTutorialBinding) {
            viewPager.adapter = TutorialPagerAdapter(this@SharedPlayTutorialDialog, buildTutorialItems())
            // The mediator makes one tab per adapter page and runs the lambda for each. The
            // adapter must be set before attach(), because the mediator throws when the pager has
            // no adapter.
            TabLayoutMediator(tabDots, viewPager) { tab, position ->
                disableTabClick(tab, position)
            }.attach()
        }
    }

    override fun onPageSelected(position: Int) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The key and the value are the same in all three lifecycle writes, so writing again only
        // overwrites true with true.
        PreferencesHelper.putBoolean(
            TeldadexApplication.getInstance().appPreferences,
            "shared_play_phase_second_tutorial_shown",
            true
        )
    }

    private fun disableTabClick(tab: TabLayout.Tab, position: Int) {
        tab.view.isClickable = false
    }

    /**
     * apply returns the inherited list itself. The isEmpty guard means repeated calls reuse it
     * instead of appending six more pages, so 6 stays 6. getString needs the fragment attached to
     * a context.
     */
    override fun buildTutorialItems() = tutorialItems.apply {
        if (this.isEmpty()) {
            this.add(TutorialUiModel(R.drawable.image_tutorial_shared_play_1, getString(R.string.shared_play_tutorial_view_1_header), getString(R.string.shared_play_tutorial_view_1_text)))
            this.add(TutorialUiModel(R.drawable.image_tutorial_shared_play_2, getString(R.string.shared_play_tutorial_view_2_header), getString(R.string.shared_play_tutorial_view_2_text)))
            this.add(TutorialUiModel(R.drawable.image_tutorial_shared_play_3, getString(R.string.shared_play_tutorial_view_3_header), getString(R.string.shared_play_tutorial_view_3_text)))
            this.add(TutorialUiModel(R.drawable.image_tutorial_shared_play_4, getString(R.string.shared_play_tutorial_view_4_header), getString(R.string.shared_play_tutorial_view_4_text)))
            this.add(TutorialUiModel(R.drawable.image_tutorial_shared_play_5, getString(R.string.shared_play_tutorial_view_5_header), getString(R.string.shared_play_tutorial_view_5_text)))
            this.add(TutorialUiModel(R.drawable.image_tutorial_shared_play_6, getString(R.string.shared_play_tutorial_view_6_header), getString(R.string.shared_play_tutorial_view_6_text)))
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-asserts the flag each time the dialog returns to the foreground.
        PreferencesHelper.putBoolean(
            TeldadexApplication.getInstance().appPreferences,
            "shared_play_phase_second_tutorial_shown",
            true
        )
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The flag is written once more when the dialog closes, after the base dismissal runs.
        PreferencesHelper.putBoolean(
            TeldadexApplication.getInstance().appPreferences,
            "shared_play_phase_second_tutorial_shown",
            true
        )
    }
}
