/*
 * Shows three fixed pages, one per video category (editor, old, other), each with its own inner
 * list adapter, layout manager and endless-scroll listener, all created the first time that page
 * is bound. Set methods only store a model for the next first bind, while update methods also
 * append it to an inner adapter that already exists. Paging requests leave through the loadItems
 * callback with a category and page number, both from the scroll listeners and from
 * loadMoreIfEmpty. saveState and restoreState carry each category's model, scroll position and
 * page through a Bundle. Restored models and start pages only reach a page whose inner adapter has
 * not been created yet.
 */
package app.tv.video

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.TvVideoPageBinding
import app.ui.listing.EndlessRecyclerViewScrollListener as EndlessScrollListener
import com.teldadex.api.features.nesinetv.model.ListVideoItem
import com.teldadex.api.features.nesinetv.model.VideoListModel
import com.teldadex.api.features.nesinetv.model.VideoType

/**
 * Both callbacks default to no-ops, so paging and clicks do nothing until real handlers are
 * supplied. clickListener is handed to an inner adapter only when that adapter is created, so a
 * later setClickListener does not reach pages already bound.
 */
class VideoSectionsAdapter(
    private var loadItems: (VideoType, Int) -> Unit = { _, _ -> },
    private var clickListener: (ListVideoItem) -> Unit = { }
) : RecyclerView.Adapter<VideoSectionsAdapter.SectionViewHolder>() {
    // Each inner adapter stays null until its page is first bound; while it is null, the getters
    // return defaults and loadMoreIfEmpty does nothing.
    private var editorAdapter: VideoListAdapter? = null
    private var oldAdapter: VideoListAdapter? = null
    private var otherAdapter: VideoListAdapter? = null

    // Track the current page of each category; the page getters return 1 while a listener is
    // missing.
    private var editorScrollListener: EndlessScrollListener? = null
    private var oldScrollListener: EndlessScrollListener? = null
    private var otherScrollListener: EndlessScrollListener? = null
    // Latest model per category: it seeds a new inner adapter and decides whether the empty
    // message is shown.
    private var editorList: VideoListModel? = null
    private var oldList: VideoListModel? = null
    private var otherList: VideoListModel? = null

    // Captured from each inner list when its adapter is created, so saveState and
    // restoreLayoutManagers can reach its scroll position.
    private var editorLayoutManager: LinearLayoutManager? = null
    private var oldLayoutManager: LinearLayoutManager? = null
    private var otherLayoutManager: LinearLayoutManager? = null

    // Page each scroll listener starts counting from, read only when that listener is created; it
    // is 1 unless set or restored.
    private var editorStartIndex = 1
    private var oldStartIndex = 1
    private var otherStartIndex = 1

    init {
        // Ids equal positions (see getItemId), which holds because the three pages never change
        // order or count.
        setHasStableIds(true)
    }

    // A null bundle receives nothing. A page that was never bound is saved with a null model, a
    // null layout state and page 1.
    fun saveState(state: Bundle?) {
        state?.putParcelable(STATE_LIST_EDITOR, getEditorList())
        state?.putParcelable(STATE_LAYOUT_MANAGER_EDITOR, editorLayoutManager?.onSaveInstanceState())
        state?.putInt(STATE_EDITOR_START_INDEX, getEditorPage())

        state?.putParcelable(STATE_LIST_OLD, getOldList())
        state?.putParcelable(STATE_LAYOUT_MANAGER_OLD, oldLayoutManager?.onSaveInstanceState())
        state?.putInt(STATE_OLD_START_INDEX, getOldPage())

        state?.putParcelable(STATE_LIST_OTHER, getOtherList())
        state?.putParcelable(STATE_LAYOUT_MANAGER_OTHER, otherLayoutManager?.onSaveInstanceState())
        state?.putInt(STATE_OTHER_START_INDEX, getOtherPage())
    }

    fun restoreState(state: Bundle?) {
        // Read up front so they can be handed to the posted restore below; a null bundle gives
        // null states, and those are then skipped.
        val editorLayoutState = state?.getParcelable<Parcelable>(STATE_LAYOUT_MANAGER_EDITOR)
        val oldLayoutState = state?.getParcelable<Parcelable>(STATE_LAYOUT_MANAGER_OLD)
        val otherLayoutState = state?.getParcelable<Parcelable>(STATE_LAYOUT_MANAGER_OTHER)

        state?.run {
            // as? gives null for a missing entry or a parcel of another type, and the set calls
            // below then clear the stored model.
            val editorModel = state.getParcelable<Parcelable>(STATE_LIST_EDITOR) as? VideoListModel
            val oldModel = state.getParcelable<Parcelable>(STATE_LIST_OLD) as? VideoListModel
            val otherModel = state.getParcelable<Parcelable>(STATE_LIST_OTHER) as? VideoListModel

            // -1 marks a missing key, in which case the current start index is kept; for example,
            // a bundle without the editor key leaves editorStartIndex unchanged.
            val editorStartIndex = state.getInt(STATE_EDITOR_START_INDEX, -1)
            val oldStartIndex = state.getInt(STATE_OLD_START_INDEX, -1)
            val otherStartIndex = state.getInt(STATE_OTHER_START_INDEX, -1)
            if (editorStartIndex != -1) {
                setEditorStartIndex(editorStartIndex)
            }
            if (oldStartIndex != -1) {
                setOldStartIndex(oldStartIndex)
            }
            if (otherStartIndex != -1) {
                setOtherStartIndex(otherStartIndex)
            }

            // These only replace the stored models; an inner adapter that already exists keeps its
            // data, so the restored models affect only pages bound afterwards.
            setEditorList(editorModel)
            setOldList(oldModel)
            setOtherList(otherModel)
        }
        // Posting defers the layout restore until after the current main-thread message, giving
        // the pages a chance to be bound and their layout managers captured; a layout manager that
        // is still null at that point is skipped.
        Handler(Looper.getMainLooper()).post {
            restoreLayoutManagers(editorLayoutState, oldLayoutState, otherLayoutState)
        }
    }

    // Applies a saved scroll state only when both the state and the captured layout manager exist.
    private fun restoreLayoutManagers(
        editorLayoutState: Parcelable?,
        oldLayoutState: Parcelable?,
        otherLayoutState: Parcelable?
    ) {
        if (editorLayoutState != null) {
            editorLayoutManager?.onRestoreInstanceState(editorLayoutState)
        }
        if (oldLayoutState != null) {
            oldLayoutManager?.onRestoreInstanceState(oldLayoutState)
        }
        if (otherLayoutState != null) {
            otherLayoutManager?.onRestoreInstanceState(otherLayoutState)
        }
    }

    // Falls back to 1 when the page has not been bound, which matches the default start index.
    fun getEditorPage() = editorScrollListener?.getCurrentPage() ?: 1

    // Null before the editor page is first bound; after that, the inner adapter's full model.
    fun getEditorList() = editorAdapter?.getFullModel()

    fun getOldPage() = oldScrollListener?.getCurrentPage() ?: 1

    fun getOldList() = oldAdapter?.getFullModel()

    fun getOtherPage() = otherScrollListener?.getCurrentPage() ?: 1

    fun getOtherList() = otherAdapter?.getFullModel()

    // Only stores the model; unlike updateEditorList, it neither touches an existing inner adapter
    // nor refreshes the pages.
    fun setEditorList(editorList: VideoListModel?) {
        this.editorList = editorList

    }

    fun setOldList(oldList: VideoListModel?) {
        this.oldList = oldList
    }

    fun setOtherList(otherList: VideoListModel?) {
        this.otherList = otherList
    }

    fun setClickListener(clickListener: (ListVideoItem) -> Unit) {
        this.clickListener = clickListener
    }

    // Positions 0, 1 and 2 map to editor, old and other, and any other position does nothing. Page
    // 1 is requested only if that page's inner adapter exists and holds no items, so an unbound
    // page triggers no load.
    fun loadMoreIfEmpty(position: Int) {
        when (position) {
            0 -> editorAdapter?.run {
                if (itemCount == 0)
                    loadItems(VideoType.EDITOR, 1)
            }

            1 -> oldAdapter?.run {
                if (itemCount == 0)
                    loadItems(VideoType.OLD, 1)
            }

            2 -> otherAdapter?.run {
                if (itemCount == 0)
                    loadItems(VideoType.OTHER, 1)
            }
        }
    }

    // Appends to the inner adapter if it exists, then rebinds all three pages so the empty-message
    // visibility follows the new model; editorList keeps only the last model passed in.
    fun updateEditorList(editorList: VideoListModel?) {
        this.editorList = editorList
        editorAdapter?.appendModel(editorList)
        notifyDataSetChanged()
    }

    fun updateOldList(oldList: VideoListModel?) {
        this.oldList = oldList
        oldAdapter?.appendModel(oldList)
        notifyDataSetChanged()
    }

    fun updateOtherList(otherList: VideoListModel?) {
        this.otherList = otherList
        otherAdapter?.appendModel(otherList)
        notifyDataSetChanged()
    }

    // A null index falls back to page 1.
    fun setEditorStartIndex(editorStartIndex: Int?) {
        this.editorStartIndex = editorStartIndex ?: 1
    }

    fun setOldStartIndex(oldStartIndex: Int?) {
        this.oldStartIndex = oldStartIndex ?: 1
    }

    fun setOtherStartIndex(otherStartIndex: Int?) {
        this.otherStartIndex = otherStartIndex ?: 1
    }

    fun getLoadItems() = loadItems

    fun setLoadItems(loadItems: (VideoType, Int) -> Unit) {
        this.loadItems = loadItems
    }


    // Every page inflates the same layout; the category is chosen by position in onBindViewHolder.
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SectionViewHolder {
        return SectionViewHolder(
            TvVideoPageBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }


    // A page's inner adapter, layout manager and scroll listener are built only on its first bind;
    // later binds only refresh the empty-message visibility.
    override fun onBindViewHolder(holder: SectionViewHolder, position: Int) {
        with(holder.binding) {
            when (position) {
                0 -> {
                    if (editorAdapter == null) {
                        editorAdapter = VideoListAdapter(editorList).also {
                            it.setClickListener(clickListener)
                            rvVideoList.itemAnimator = null
                            rvVideoList.adapter = it
                            // The cast requires the inflated list to already carry a
                            // LinearLayoutManager; any other type, or none, throws.
                            editorLayoutManager = rvVideoList.layoutManager as LinearLayoutManager
                        }
                        // Drops listeners left on this list, so only this page's endless-scroll
                        // listener drives it.
                        rvVideoList.clearOnScrollListeners()
                        editorScrollListener = object : EndlessScrollListener(
                            rvVideoList.layoutManager, editorStartIndex
                        ) {
                            // The return exits onLoadMore itself because run is inline, so no
                            // request is sent once the adapter reports no more pages; if the
                            // adapter is null, the request still goes out.
                            override fun onLoadMore(page: Int, totalItemsCount: Int) {
                                editorAdapter?.run {
                                    if (!hasMorePages()) return
                                }
                                loadItems(VideoType.EDITOR, page)
                            }
                        }
                        rvVideoList.addOnScrollListener(editorScrollListener as EndlessScrollListener)
                    }
                    // The empty message shows only when totalCount is exactly 0; a null model
                    // keeps the list visible, for example before the first response arrives.
                    tvEmptyVideoList.visibility =
                        if (editorList?.totalCount == 0) View.VISIBLE else View.GONE
                    rvVideoList.visibility =
                        if (editorList?.totalCount == 0) View.GONE else View.VISIBLE
                }

                1 -> {
                    if (oldAdapter == null) {
                        oldAdapter = VideoListAdapter(oldList).also {
                            it.setClickListener(clickListener)
                            rvVideoList.itemAnimator = null
                            rvVideoList.adapter = it
                            oldLayoutManager = rvVideoList.layoutManager as LinearLayoutManager
                        }
                        rvVideoList.clearOnScrollListeners()
                        oldScrollListener = object : EndlessScrollListener(
                            rvVideoList.layoutManager, oldStartIndex
                        ) {
                            // Same flow as the editor page, but the inner adapter is asked through
                            // canLoadMore.
                            override fun onLoadMore(page: Int, totalItemsCount: Int) {
                                oldAdapter?.run {
                                    if (!canLoadMore()) return
                                }
                                loadItems(VideoType.OLD, page)
                            }
                        }
                        rvVideoList.addOnScrollListener(oldScrollListener as EndlessScrollListener)
                    }
                    // Same rule as the editor page: the empty message shows only for a totalCount
                    // of 0.
                    tvEmptyVideoList.visibility = if (oldList?.totalCount == 0) View.VISIBLE else View.GONE
                    rvVideoList.visibility =
                        if (oldList?.totalCount == 0) View.GONE else View.VISIBLE
                }

                2 -> {
                    if (otherAdapter == null) {
                        otherAdapter = VideoListAdapter(otherList).also {
                            it.setClickListener(clickListener)
                            rvVideoList.itemAnimator = null
                            rvVideoList.adapter = it
                            otherLayoutManager = rvVideoList.layoutManager as LinearLayoutManager
                        }
                        rvVideoList.clearOnScrollListeners()
                        otherScrollListener = object : EndlessScrollListener(
                            rvVideoList.layoutManager, otherStartIndex
                        ) {
                            // Stops at the inner adapter's canLoadMore; otherwise asks for the
                            // given page of the other category.
                            override fun onLoadMore(page: Int, totalItemsCount: Int) {
                                otherAdapter?.run {
                                    if (!canLoadMore()) return
                                }
                                loadItems(VideoType.OTHER, page)
                            }
                        }
                        rvVideoList.addOnScrollListener(otherScrollListener as EndlessScrollListener)
                    }
                    tvEmptyVideoList.visibility =
                        if (otherList?.totalCount == 0) View.VISIBLE else View.GONE
                    rvVideoList.visibility =
                        if (otherList?.totalCount == 0) View.GONE else View.VISIBLE
                }
            }
        }
    }

    // Always three pages: editor, old and other, in that order.
    override fun getItemCount(): Int = 3

    // With stable ids on, each page keeps its id across the notifyDataSetChanged calls made by the
    // update methods.
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    // Exposes the inflated page binding so onBindViewHolder can reach its list and its empty
    // message.
    class SectionViewHolder(val binding: TvVideoPageBinding) :
        RecyclerView.ViewHolder(binding.root)

    companion object {
        /**
         * There is one list key, one layout key and one start-index key per category; saveState
         * and restoreState must use the same keys.
         */
        private const val STATE_LIST_EDITOR = "list_editor"
        private const val STATE_LAYOUT_MANAGER_EDITOR = "lm_editor"
        private const val STATE_EDITOR_START_INDEX = "editor_start_index"

        private const val STATE_LIST_OLD = "list_old"
        private const val STATE_LAYOUT_MANAGER_OLD = "lm_old"
        private const val STATE_OLD_START_INDEX = "old_start_index"

        private const val STATE_LIST_OTHER = "list_other"
        private const val STATE_LAYOUT_MANAGER_OTHER = "lm_other"
        private const val STATE_OTHER_START_INDEX = "other_start_index"
    }

}
