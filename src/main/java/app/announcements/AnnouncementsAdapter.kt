/*
 * Shows announcements in a RecyclerView, one inflated row per entry, backed by the public mutable
 * items list that the fragment also reads. Data comes in two ways: addItems appends a page and
 * notifies only the new range, while replaceItems resets the whole list. Each bound row forwards
 * taps to onItemClickListener with the entry and its current adapter position.
 */
package app.announcements

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.teldadex.api.features.account.model.Announcements
import com.teldadex.common.util.DateFormatUtils
import app.ui.binding.IddaaAnnouncementsBinding
import app.ui.helper.Instrumentation
import app.locale.TurkishLocale

class AnnouncementsAdapter(
    val items: MutableList<Announcements> = arrayListOf()
) : RecyclerView.Adapter<AnnouncementsAdapter.AnnouncementViewHolder>() {

    /**
     * Assigned by the owner after construction; while it is null, tapping a row does nothing.
     */
    var onItemClickListener: ((Announcements, Int) -> Unit)? = null

    override fun getItemCount(): Int = items.size

    fun addItems(itemList: List<Announcements>) {
        // Returning early avoids notifying a zero-length insert.
        if (itemList.isEmpty()) return
        // Read before addAll so the notified range starts at the first new row; with 10 rows and 5
        // new ones, positions 10 to 14 are announced.
        val startPosition = itemCount
        items.addAll(itemList)
        notifyItemRangeInserted(startPosition, itemList.size)

    }

    fun replaceItems(item: List<Announcements>) {
        items.clear()
        items.addAll(item)
        // Old and new lists are not compared, so every visible row is rebound.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AnnouncementViewHolder {
        val binding = IddaaAnnouncementsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return AnnouncementViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AnnouncementViewHolder, position: Int) {
        holder.bind(items[position])
    }

    inner class AnnouncementViewHolder(private val binding: IddaaAnnouncementsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Announcements) {
            binding.apply {
                bodyText.text = item.getHeader()
                titleText.text = item.getStartDate()
                // Parses the start date as year-month-day 'T' hour:minute:second and shows it as
                // day.month.year hour:minute in the Turkish locale.
                titleText.text = DateFormatUtils.parseAndFormat(
                    item.getStartDate(),
                    "yyyy-MM-dd'T'HH:mm:ss",
                    "dd.MM.yyyy HH:mm",
                    TurkishLocale.locale
                )

                // bindingAdapterPosition is read when the tap happens, not at bind time, so rows
                // shifted by later inserts report their current position.
                Instrumentation.trackViewClick(
                    rootLayout, {
                        onItemClickListener?.invoke(
                            item,
                            bindingAdapterPosition
                        )
                    },
                    "com.teldadex.ui.taboutside.myaccount.fragments.mymessages.iddaaduyurulari.IddaaAnnouncementsAdapter\$IddaaDuyurulariViewHolder:20",
                    null
                )
            }
        }
    }
}
