/*
 * Shows a four-page highlight tutorial in a view pager whose dot tabs ignore taps, and reports
 * each dismissal to a caller-supplied listener. The listener comes through the constructor via
 * newInstance, not through arguments. An instance rebuilt by the framework therefore gets the
 * no-op listener. The shown flag goes into injected shared preferences in onCreate, before any
 * page is displayed.
 */
package com.teldadex.bridator.dialog.tutorial

import android.content.DialogInterface
import android.content.SharedPreferences
import android.os.Bundle
import com.teldadex.R
import com.teldadex.common.model.tutorial.TutorialUiModel
import app.binding2.DialogBaseTutorialBinding
import com.google.android.material.tabs.TabLayoutMediator
import javax.inject.Inject
import preferences.putBoolean
import tutorial.TutorialPagerAdapter

class HighlightTutorialDialog(
    private var listener: HighlightTutorialDialog.DismissListener
) : TutorialFragment<DialogBaseTutorialBinding>(DialogBaseTutorialBinding::inflate, "\u00d6nemli_An") {

    // Used by the framework when it rebuilds the dialog; no caller listener is known then.
    constructor() : this(object : HighlightTutorialDialog.DismissListener {
        override fun onDismissed() {}
    })

    override fun onPageSelected(position: Int) {}

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    /**
     * The listener runs only after the base dismissal work, and it is called on every dismissal
     * with no check of how the dialog was closed.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener.onDismissed()
    }

    override fun setupTabs() {
        binding.viewPager.adapter = TutorialPagerAdapter(this, createTutorialItems())
        // Tab views are made non-clickable, so the dots only mark the current page.
        TabLayoutMediator(binding.tabDots, binding.viewPager) { tab, _ ->
            tab.view.isClickable = false
        }.attach()
    }

    // Marks the highlight tutorial as shown
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // sharedPreferences must be injected before this line, since reading an unset lateinit
        // throws. The flag is written as true on every creation, including framework rebuilds.
        sharedPreferences.putBoolean("highlight_tutorial_shown", true)
    }

    override fun createTutorialItems(): ArrayList<TutorialUiModel> {
        // Adds the four pages only when items is empty, so repeat calls return the same list
        // without duplicates.
        return items.ifEmpty {
            items.add(
                TutorialUiModel(
                    image = R.drawable.tutorial_highlight,
                    header = getString(R.string.highlight_tutorial_view_1_header),
                    text = getString(R.string.highlight_tutorial_view_1_text)
                )
            )
            items.add(
                TutorialUiModel(
                    image = R.drawable.tutorial_highlight_2,
                    header = getString(R.string.highlight_tutorial_view_2_header),
                    text = getString(R.string.highlight_tutorial_view_2_text)
                )
            )
            items.add(
                TutorialUiModel(
                    image = R.drawable.tutorial_highlight_3,
                    header = getString(R.string.highlight_tutorial_view_3_header),
                    text = getString(R.string.highlight_tutorial_view_3_text)
                )
            )
            items.add(
                TutorialUiModel(
                    image = R.drawable.tutorial_highlight_4,
                    header = getString(R.string.highlight_tutorial_view_4_header),
                    text = getString(R.string.highlight_tutorial_view_4_text)
                )
            )
            items
        }
    }

    companion object {
        val CLASS_NAME: String = HighlightTutorialDialog::class.java.name

        @JvmStatic
        fun newInstance(listener: HighlightTutorialDialog.DismissListener): HighlightTutorialDialog {
            return HighlightTutorialDialog(listener)
        }
    }

    /**
     * Single callback that the dialog invokes from onDismiss.
     */
    interface DismissListener {
        fun onDismissed()
    }
}
