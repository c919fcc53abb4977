/*
 * Shows a paged list of videos in a RecyclerView and tracks paging state. The constructor seeds
 * items and totalCount from an optional model, and appendModel adds later pages while notifying
 * only the inserted range. canLoadMore and hasMorePages let a caller decide whether to request
 * more. The click listener must be set before any row binds, since it is lateinit and read in
 * bindItem.
 */
package app.tv.video

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.bulletin.util.DateUtils
import app.ext.loadImage
import app.ui.binding.HrTvVideoItemBinding
import com.teldadex.api.features.nesinetv.model.ListVideoItem
import com.teldadex.api.features.nesinetv.model.VideoListModel

class VideoListAdapter(model: VideoListModel? = null) : RecyclerView.Adapter<VideoListAdapter.ItemViewHolder>() {

    private val items = ArrayList<ListVideoItem>()

    private var pageSize = 20
    private var totalCount = 0

    lateinit var clickListener: (ListVideoItem) -> Unit

    /**
     * The JVM name avoids a signature clash with the public property's generated setter, which has
     * the same name and parameter type.
     */
    @JvmName("assignClickListener")
    fun setClickListener(listener: (ListVideoItem) -> Unit) {
        clickListener = listener
    }

    init {
        // Ids are positions, as getItemId shows, and they stay consistent because items are only
        // ever appended after construction.
        setHasStableIds(true)
        if (model != null) {
            totalCount = model.totalCount
            items.clear()
            if (model.videoItems != null) {
                items.addAll(model.videoItems!!)
            }
        }

        if (model != null) {
            pageSize = 20
            items.clear()
            if (model.videoItems != null) {
                items.addAll(model.videoItems!!)
            }
        }
    }

    override fun getItemCount(): Int = items.size

    override fun getItemId(position: Int): Long = position.toLong()

    fun appendModel(model: VideoListModel?) {
        if (model == null) return

        // A null model or a null item list returns before totalCount or pageSize change.
        val videoItems = model.videoItems ?: return

        totalCount = model.totalCount
        pageSize = 20

        // The start index is read before adding, so with 20 rows and a 20-item page the range 20
        // to 39 is notified.
        val startIndex = itemCount
        items.addAll(videoItems)

        notifyItemRangeInserted(startIndex, videoItems.size)
    }

    fun getPageModel(): VideoListModel {
        return VideoListModel(pageSize, items)
    }

    fun getFullModel(): VideoListModel {
        return VideoListModel(totalCount, items)
    }

    fun canLoadMore(): Boolean {
        return itemCount < totalCount
    }

    fun hasMorePages(): Boolean {
        // With pageSize 20, 40 rows gives true and 45 gives false. The zero check keeps an empty
        // list from reporting more pages.
        return itemCount > 0 && itemCount % pageSize == 0
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        bindItem(holder, position)
    }

    fun bindItem(holder: ItemViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item, clickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = HrTvVideoItemBinding.inflate(inflater, parent, false)
        return ItemViewHolder(binding)
    }

    class ItemViewHolder(private val binding: HrTvVideoItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ListVideoItem, clickListener: (ListVideoItem) -> Unit) {
            item.videoImage?.takeIf { it.isNotEmpty() }
                ?.let { binding.ivHrTvVideo.loadImage(item.videoImage) }

            binding.title.text = item.title
            binding.subtitle.text = item.subTitle
            binding.date.text = item.releaseDate?.let { DateUtils.formatTimeAgo(item.releaseDate!!) }
            binding.root.setOnClickListener { clickListener.invoke(item) }
        }
    }
}
