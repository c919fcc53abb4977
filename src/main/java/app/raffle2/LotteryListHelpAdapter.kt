/*
 * Adapter with exactly one row holding a help button; tapping the button calls onItemClick.
 */
package app.raffle2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.helper.Instrumentation
import raffle.databinding.ItemLotteryListHelpBinding

class LotteryListHelpAdapter(private val onItemClick: () -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemBinding: ItemLotteryListHelpBinding =
            ItemLotteryListHelpBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        // The click listener is attached once per created holder through Instrumentation, passing
        // the button, the listener, a fixed source tag and null, rather than in onBindViewHolder.
        Instrumentation.trackViewClick(
            itemBinding.helpButton,
            View.OnClickListener { onItemClick.invoke() },
            "com.teldadex.raffle.ui.raffle.list.LotteryListHelpAdapter:14",
            null
        )

        return LotteryHelpViewHolder(itemBinding)
    }

    /**
     * Always one row, regardless of data, so onBindViewHolder never needs content that depends on
     * position.
     */
    override fun getItemCount(): Int {
        return 1
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // No binding needed here.
    }


    inner class LotteryHelpViewHolder(private val binding: ItemLotteryListHelpBinding) :
        RecyclerView.ViewHolder(binding.root)
}
