/*
 * Shows the bank images passed as navigation arguments in a pager with swiping turned off, so
 * paging is done by the next and previous buttons. onCreateView inflates the binding first, then
 * onViewCreated builds the pager and wires the buttons. The buttons and a page-change callback
 * share currentPosition. The buttons move it within the list bounds and set the pager item. The
 * callback copies the selected page back into it, resets that page's zoom, and tints each button
 * gray at its end of the list and black otherwise.
 */
package com.teldadex.deposit.ui.bankscreenshots

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import binding.BetBuddyIncludeBinding
import com.google.android.material.tabs.TabLayoutMediator
import com.otaliastudios.zoom.ZoomImageView
import dagger.hilt.android.AndroidEntryPoint
import app.defaults.DimensionUtils
import app.ui.helper.Instrumentation
import resources.R

@AndroidEntryPoint
class BankScreenshotsFragment : BankScreenshotsFragmentBase() {

    private val navArgs by navArgs<BankScreenshotsFragmentArgs>()

    private lateinit var mBinding: BetBuddyIncludeBinding
    private var adapter: ScreenshotsAdapter? = null
    private var imageUrls: List<String> = arrayListOf()
    /**
     * Index of the page shown. It starts at 0 like the pager, and both the button handlers and
     * onPageSelected write it.
     */
    private var currentPosition: Int = 0

    private val args get() = navArgs

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViewPager()
        setupClickListeners()
    }

    private fun setupClickListeners() {
        // Advances only while a later page exists: with 3 images the valid positions are 0 to 2,
        // so a tap at 2 does nothing. The lambda is the click action handed to
        // Instrumentation.trackViewClick with a tag string.
        Instrumentation.trackViewClick(mBinding.nextButton, {
            if (currentPosition < imageUrls.size - 1) {
                currentPosition++
                mBinding.viewPager.currentItem = currentPosition
            }
        }, "com.teldadex.deposit.ui.bankscreenshots.BankScreenshotsFragment:44", null)

        // Steps back only while the position is above 0.
        Instrumentation.trackViewClick(mBinding.previousButton, {
            if (currentPosition > 0) {
                currentPosition--
                mBinding.viewPager.currentItem = currentPosition
            }
        }, "com.teldadex.deposit.ui.bankscreenshots.BankScreenshotsFragment:50", null)
    }

    private fun setupViewPager() {
        val images = args.listBankImage.toList()
        // Kept in a field so the button handlers check bounds against the same list the adapter
        // shows.
        imageUrls = images
        adapter = ScreenshotsAdapter(images)

        mBinding.viewPager.apply {
            // Swipes are disabled, so page changes come from the buttons or the tabs.
            isUserInputEnabled = false

            adapter = this@BankScreenshotsFragment.adapter
            // ViewPager2 throws for a limit of 0, which an empty list would give if the size were
            // passed directly.
            offscreenPageLimit = DimensionUtils.atLeast(images.size, 1)
        }
        // Attaches one tab per page to the tab layout, with no text or icon set on the tabs.
        TabLayoutMediator(
            mBinding.tabLayout,
            mBinding.viewPager
        ) { tab, position ->
            // Tabs need no per-tab setup
        }.attach()
        mBinding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {

                // The first child of ViewPager2 is its internal RecyclerView. If the selected page
                // has no view holder yet, the zoom reset is skipped.
                val recyclerView = mBinding.viewPager.getChildAt(0) as? RecyclerView
                val pageView = recyclerView?.findViewHolderForAdapterPosition(position)?.itemView
                if (pageView != null) {
                    val imageView = pageView.findViewById<ZoomImageView>(R.id.iv_images)
                    // Returns the page to scale 1 without animation, so it is not shown still
                    // zoomed from an earlier visit.
                    imageView?.zoomTo(1f, false)
                }
                mBinding.viewPager.adapter

                currentPosition = position
                // Branch order matters. With one image, position 0 is also the last, and the first
                // branch grays both buttons. With 3 images, position 0 grays previous, 2 grays
                // next, and 1 leaves both black.
                when (position) {
                    0 -> {
                        if (images.size == 1) {
                            mBinding.previousButton.backgroundTintList =
                                ColorStateList.valueOf(Color.GRAY)
                            mBinding.nextButton.backgroundTintList =
                                ColorStateList.valueOf(Color.GRAY)
                        } else {
                            mBinding.previousButton.backgroundTintList =
                                ColorStateList.valueOf(Color.GRAY)
                            mBinding.nextButton.backgroundTintList =
                                ColorStateList.valueOf(Color.BLACK)

                        }
                    }

                    images.size - 1 -> {
                        mBinding.nextButton.backgroundTintList =
                            ColorStateList.valueOf(Color.GRAY)
                        mBinding.previousButton.backgroundTintList =
                            ColorStateList.valueOf(Color.BLACK)

                    }

                    else -> {
                        mBinding.nextButton.backgroundTintList =
                            ColorStateList.valueOf(Color.BLACK)
                        mBinding.previousButton.backgroundTintList =
                            ColorStateList.valueOf(Color.BLACK)
                    }
                }

                super.onPageSelected(position)
            }
        })

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must be set here before onViewCreated, which reads it in both setup methods.
        mBinding = BetBuddyIncludeBinding.inflate(inflater, container, false)
        return mBinding.root
    }

}
