/*
 * Shows three tabbed video lists in a ViewPager2 and opens a detail screen when an item is tapped.
 * The adapter drives paging by calling onTypeSelected with a VideoType and page number, which
 * shows the loading dialog, logs an analytics event and asks VideoListViewModel for that page.
 * Results come back through the view model's streams subscribed in observeData, are pushed into
 * the adapter's matching list, and then close the dialog. Navigation uses the NavController found
 * on the host activity's hrTvNavHostFragment.
 */
package com.teldadex.ui.taboutside.tv.video

import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.viewpager2.widget.ViewPager2
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.tv.video.VideoSectionsAdapter
import app.analytics.AnalyticsUtil
import com.teldadex.R
import com.teldadex.api.basemodel.BaseModel
import com.teldadex.api.features.nesinetv.model.ListVideoItem
import com.teldadex.api.features.nesinetv.model.VideoListModel
import com.teldadex.api.features.nesinetv.model.VideoType
import app.ext.observeFragmentEvent
import com.google.android.material.tabs.TabLayoutMediator
import app.ui.binding.VideoListBinding
import app.navigation2.NavDirections
import javax.inject.Inject
import app.util2.DeviceUtils

class VideoListFragment : VideoListFragmentBase() {
    private val viewModel by viewModels<VideoListViewModel>()
    private val adapter = VideoSectionsAdapter()
    private lateinit var binding: VideoListBinding
    private lateinit var mNavController: NavController
    /**
     * Holds the adapter's state between views: onSaveInstanceState writes into it, and
     * setupViewPager restores from it before the pager gets the adapter.
     */
    private val savedBundle = Bundle()

    @Inject
    lateinit var analyticsUtil: AnalyticsUtil

    /**
     * Closes any dialog left open by an unfinished request, so it does not outlive the view.
     */
    override fun onDestroyView() {
        dismissLoadingDialog()
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        adapter.saveState(savedBundle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeData()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The binding survives view destruction, so on a return to this screen the same root is
        // handed back, and the pager, listeners and NavController lookup are set up only on first
        // inflation.
        if (::binding.isInitialized) {
            return binding.root
        }
        binding = VideoListBinding.inflate(inflater, container, false)
        mNavController = Navigation.findNavController(hostActivity, R.id.hrTvNavHostFragment)
        setupViewPager()
        return binding.root
    }

    private fun observeData() {
        observeFragmentEvent(viewModel.errors) { handleConnectionError(it) }
        observeFragmentEvent(viewModel.editorVideos) { handleEditorVideos(it) }
        observeFragmentEvent(viewModel.oldVideos) { handleOldVideos(it) }
        observeFragmentEvent(viewModel.otherVideos) { handleOtherVideos(it) }
    }

    /**
     * Every load error closes the dialog, but a message appears only when no network is available;
     * the adapter's lists are left untouched either way.
     */
    private fun handleConnectionError(throwable: Throwable) {
        dismissLoadingDialog()
        if (!DeviceUtils.isNetworkAvailable(hostContext)) {
            showErrorMessage(R.string.connection_error, "", R.string.no_internet)
        }
    }

    private fun handleEditorVideos(response: BaseModel<VideoListModel>) {
        adapter.updateEditorList(response.data as VideoListModel)
        dismissLoadingDialog()
    }

    private fun handleOldVideos(response: BaseModel<VideoListModel>) {
        adapter.updateOldList(response.data as VideoListModel)
        dismissLoadingDialog()
    }

    private fun handleOtherVideos(response: BaseModel<VideoListModel>) {
        adapter.updateOtherList(response.data as VideoListModel)
        dismissLoadingDialog()
    }

    private fun setupViewPager() {
        // onTypeSelected and onItemClick are declared further down but are already set here,
        // because this runs from onCreateView after all property initialisers.
        adapter.restoreState(savedBundle)
        adapter.setLoadItems(onTypeSelected)
        adapter.setClickListener(onItemClick)
        binding.pager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        binding.pager.adapter = adapter
        // Pages up to two positions away stay attached, so with three tabs, starting from tab 0,
        // tabs 1 and 2 stay built.
        binding.pager.offscreenPageLimit = 2
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Each tab change hands the newly selected position to the adapter's
                // loadMoreIfEmpty.
                adapter.loadMoreIfEmpty(position)
            }
        })
        TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position ->
            tab.text = when (position) {
                0 -> getString(R.string.teldadex_tv_videos_tab_1)
                1 -> getString(R.string.teldadex_tv_videos_tab_2)
                2 -> getString(R.string.teldadex_tv_videos_tab_3)
                else -> ""
            }
        }.attach()
    }

    private val onTypeSelected: (type: VideoType, page: Int) -> Unit = { type, page ->
        loadVideosByType(type, page)
    }

    /**
     * Whichever handler in observeData receives this request's result or error closes the loading
     * dialog shown here.
     */
    private fun loadVideosByType(type: VideoType, page: Int) {
        showLoading()
        when (type) {
            VideoType.EDITOR -> {
                analyticsUtil.logEvent("Teldadex_TV_Editor_Videolari")
                viewModel.loadEditorVideos(page)
            }
            VideoType.OLD -> {
                analyticsUtil.logEvent("Teldadex_TV_Gecmis_Videolar")
                viewModel.loadOldVideos(page)
            }
            VideoType.OTHER -> {
                analyticsUtil.logEvent("Teldadex_TV_Diger_Videolar")
                viewModel.loadOtherVideos(page)
            }
        }
    }

    private val onItemClick: (item: ListVideoItem) -> Unit = { item ->
        openVideoDetail(item)
    }

    private fun openVideoDetail(item: ListVideoItem) {
        // Items without a platformId do not navigate, and a missing id is passed as -1.
        val platformId = item.platformId ?: return
        val args = NavDirections.openGarnofenTvDetail(
            platformId,
            item.id ?: -1,
            item.title,
            item.subTitle
        )
        mNavController.navigate(args)
    }

    companion object
}
