package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.HorseDetailBindingBase
import com.teldadex.R
import com.teldadex.bulletin.data.model.TjkHorse

/**
 * The horse column of the bulletin's probables page: number, name and ganyan of each runner. A tap
 * on the ganyan puts the horse on the coupon; a tap on the row highlights the horse's probables.
 * The setters do not notify, except the ones that replace the list or the coupon's picks.
 */
class HorseAdapter(
    private var horses: ArrayList<TjkHorse>,
    private val listener: Listener,
    private val showOdds: Boolean,
    private val isFixedBet: Boolean
) : RecyclerView.Adapter<HorseAdapter.ItemViewHolder>() {

    interface Listener {
        fun onHorseSelected(item: TjkHorse)

        fun onColumnSelected(position: Int)
    }

    /** The runners of the probable row the member picked. */
    var selectedNumbers: ArrayList<Int?> = ArrayList()

    /** The tab of the page: 0 ikili, 1 sıralı ikili, 2 çifte. */
    var betMode = 0

    private var highlighted = -1
    private var couponNumbers: List<Int> = emptyList()

    /** The horse number whose row is highlighted; -1 for none. */
    fun setSelectedIndex(horseNumber: Int) {
        highlighted = horseNumber
    }

    /** The horses the coupon holds for the placement bet. */
    fun setHorseNumbers(numbers: ArrayList<Int>?) {
        couponNumbers = numbers.orEmpty()
        notifyDataSetChanged()
    }

    fun clearItems() {
        couponNumbers = emptyList()
    }

    fun setItems(items: ArrayList<TjkHorse>) {
        horses = items
        notifyDataSetChanged()
    }

    inner class ItemViewHolder(private val binding: HorseDetailBindingBase) : RecyclerView.ViewHolder(binding.root) {

        fun bind(horse: TjkHorse) {
            binding.tvHorseNumber.text = horse.number.toString()
            binding.tvHorseName.text = horse.name
            binding.tvGanyan.text = horse.ganyanText
            binding.flOddInfo.visibility = if (showOdds && !horse.isNotRunning) View.VISIBLE else View.GONE
            binding.flOddInfo.isSelected = horse.number in couponNumbers
            binding.rateIcon.visibility =
                if (isFixedBet && horse.lastOdd != null && horse.lastOdd != horse.ganyan) View.VISIBLE else View.GONE
            binding.tvOut.visibility = if (horse.isNotRunning) View.VISIBLE else View.GONE
            binding.viewOutFilter.visibility = if (horse.isNotRunning) View.VISIBLE else View.GONE
            val isHighlighted = horse.number == highlighted || horse.number in selectedNumbers
            binding.root.setBackgroundColor(
                ContextCompat.getColor(binding.root.context, if (isHighlighted) R.color.light_yellow else R.color.white)
            )
            binding.flOddInfo.setOnClickListener { if (!horse.isNotRunning) listener.onHorseSelected(horse) }
            binding.root.setOnClickListener { listener.onColumnSelected(horse.number) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder =
        ItemViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_hr_bulletin_probables_horse_name, parent, false))

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) = holder.bind(horses[position])

    override fun getItemCount(): Int = horses.size
}
