/*
 * Binds each InactiveJockeyUiModel to an item_inactive_jockey row, copying its jockey name, title
 * and message into three text views that each holder looks up once. As a ListAdapter it diffs
 * every submitted list with DIFF off the main thread, so rows move or update individually instead
 * of the whole list being redrawn.
 */
package app.jockeys

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.teldadex.R
import daily.InactiveJockeyUiModel

/**
 * The rows of the jockeys-with-reports and penalized-jockeys lists: the jockey and why and how
 * long they may not ride.
 */
class PenalizedJockeysAdapter :
    ListAdapter<InactiveJockeyUiModel, PenalizedJockeysAdapter.JockeyViewHolder>(DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JockeyViewHolder =
        JockeyViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_inactive_jockey, parent, false))

    override fun onBindViewHolder(holder: JockeyViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class JockeyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val name: TextView = view.findViewById(R.id.tvJokeyName)
        private val title: TextView = view.findViewById(R.id.tvInactiveTitle)
        private val message: TextView = view.findViewById(R.id.tvInactiveMessage)

        fun bind(item: InactiveJockeyUiModel) {
            name.text = item.jockeyName
            title.text = item.title
            message.text = item.message
        }
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<InactiveJockeyUiModel>() {
            // Rows are matched by jockey name alone, so two entries with the same name count as
            // the same item when diffing.
            override fun areItemsTheSame(oldItem: InactiveJockeyUiModel, newItem: InactiveJockeyUiModel) =
                oldItem.jockeyName == newItem.jockeyName

            // Uses the model's equals, so a matched row is rebound only when that reports a
            // change.
            override fun areContentsTheSame(oldItem: InactiveJockeyUiModel, newItem: InactiveJockeyUiModel) =
                oldItem == newItem
        }
    }
}
