/*
 * Binds each resulted raffle draw into an item layout, loads its draw picture into the carousel,
 * and sends taps on either the whole row or the picture to the same clickListener. The base
 * adapter stores elements as Any, so binding casts both the holder and the item, and it expects
 * every element to be a ResultedRaffleDrawsResponse.
 */
package app.raffle.di

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ext.loadImage
import app.bridator.navigation.DrawableRes
import app.raffle.adapter2.BaseListAdapter
import com.teldadex.raffle.api.models.ResultedRaffleDrawsResponse
import raffle.databinding.ItemLotteryResultBinding

internal class LotteryResultsAdapter(
    list: List<ResultedRaffleDrawsResponse>? = null,
    var clickListener: (ResultedRaffleDrawsResponse) -> Unit = {}
) : BaseListAdapter<Any>(list) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindViewHolder(holder as LotteryResultViewHolder, position)
    }

    fun bindViewHolder(holder: LotteryResultViewHolder, position: Int) {
        // The cast fails with ClassCastException if any element of items has another type.
        val item = items[position] as ResultedRaffleDrawsResponse
        holder.binding.setResult(item)
        // The same empty-lottery drawable is passed for both fallback slots of loadImage.
        holder.binding.carousel.loadImage(
            item.drawPicture,
            DrawableRes.lottery_empty,
            DrawableRes.lottery_empty
        )

        holder.binding.rootLayout.setOnClickListener { onResultClick(item, it) }
        // The description joins a fixed prefix and the draw id, so drawId 42 gives
        // "raffleResult_42".
        holder.binding.rootLayout.contentDescription = "raffleResult_" + item.drawId

        holder.binding.carousel.setOnClickListener { onImageClick(item, it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LotteryResultViewHolder {
        val itemBinding = ItemLotteryResultBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LotteryResultViewHolder(itemBinding)
    }

    private fun onResultClick(item: ResultedRaffleDrawsResponse, view: View) {
        clickListener.invoke(item)
    }

    private fun onImageClick(item: ResultedRaffleDrawsResponse, view: View) {
        clickListener.invoke(item)
    }

    inner class LotteryResultViewHolder(val binding: ItemLotteryResultBinding) : RecyclerView.ViewHolder(binding.root)
}
