/*
 * Shows a header row followed by coupon comment rows in a RecyclerView. HeaderItem and FooterItem
 * subclass Coupon, so one list holds every row kind and getItemViewType tells the header apart
 * with an instance check. updateItems rebuilds the whole list from a title, a subtitle and the
 * events, then requests a full redraw. Event rows show the editor's photo, name and comment.
 */
package app.livevideo.inject

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ext.loadImage
import app.ui.binding.EditorCommentBinding
import app.ui.binding.ItemHrTvLiveVideoHeaderBinding
import com.teldadex.R
import com.teldadex.api.features.nesinetv.model.Coupon

class CommentsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * After any updateItems call, index 0 is always the HeaderItem.
     */
    private val items: MutableList<Coupon> = mutableListOf()

    private var hasFooter = false

    private enum class ViewType {
        HEADER,
        EVENT
    }

    override fun getItemCount(): Int = items.size

    /**
     * Everything that is not a HeaderItem, including FooterItem, reports the EVENT type.
     */
    override fun getItemViewType(position: Int): Int {
        return if (items[position] is HeaderItem) ViewType.HEADER.ordinal else ViewType.EVENT.ordinal
    }

    /**
     * Null or empty events leave just the header with hasResults false; otherwise the header is
     * followed by the events and, when hasFooter is set, a footer, so three events without a
     * footer give four rows.
     */
    fun updateItems(title: String?, subtitle: String?, events: List<Coupon>?) {
        items.clear()
        val headerItem = HeaderItem().apply {
            this.title = title
            this.subtitle = subtitle
        }

        if (!events.isNullOrEmpty()) {
            headerItem.hasResults = true
            (items as ArrayList<Coupon>).add(headerItem)
            items.addAll(events)
            if (hasFooter) {
                items.add(FooterItem())
            }
            notifyDataSetChanged()
        } else {
            headerItem.hasResults = false
            (items as ArrayList<Coupon>).add(headerItem)
            notifyDataSetChanged()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder's own view type is used, so the cast matches the holder made in
        // onCreateViewHolder.
        val viewType = holder.itemViewType
        when {
            viewType == ViewType.HEADER.ordinal -> {
                val headerHolder = holder as HeaderViewHolder
                headerHolder.bindHeader(items[position] as HeaderItem)
            }
            viewType == ViewType.EVENT.ordinal -> {
                val eventHolder = holder as EventViewHolder
                eventHolder.bindCoupon(items[position])
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == ViewType.HEADER.ordinal) {
            val binding = ItemHrTvLiveVideoHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return HeaderViewHolder(binding)
        } else {
            val binding = EditorCommentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return EventViewHolder(binding)
        }
    }

    /**
     * A Coupon subclass, so it can sit in the same list as the events while carrying header text
     * and the results flag.
     */
    class HeaderItem : Coupon() {
        var title: String? = null
        var subtitle: String? = null
        var hasResults: Boolean = false
    }

    private class FooterItem : Coupon()

    class HeaderViewHolder(private val binding: ItemHrTvLiveVideoHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindHeader(headerItem: HeaderItem) {
            binding.videoTitleText.text = headerItem.title
            binding.subtitleText.text = headerItem.subtitle
            // The titleText view is shown only when the list has event rows below the header.
            binding.titleText.visibility = if (headerItem.hasResults) View.VISIBLE else View.GONE
        }
    }

    abstract inner class BaseEventViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    inner class EventViewHolder(private val binding: EditorCommentBinding) : BaseEventViewHolder(binding.root) {
        fun bindCoupon(editorComment: Coupon) {
            val imageUrl = editorComment.image
            val placeholderResId = R.drawable.no_profil

            // A null or empty image URL sets the no_profil drawable directly instead of calling
            // loadImage.
            if (!imageUrl.isNullOrEmpty()) {
                binding.profilePhoto.loadImage(imageUrl, placeholderResId, placeholderResId, whiteCircleStroke = true)
            } else {
                binding.profilePhoto.setImageResource(R.drawable.no_profil)
            }

            binding.nameView.text = editorComment.editorFullName
            binding.commentView.text = editorComment.comment
        }
    }
}
