/*
 * Shows a list of BetsUiModel rows in a RecyclerView, highlights the selected one, and reports a
 * row's position to a callback when the user lifts a finger. submitList swaps the whole backing
 * list and redraws every row. onBindViewHolder looks up the item by position and hands it, with
 * the position, to the inner ViewHolder. That holder sets the text and colours and installs a
 * touch listener that handles both the pressed look and the click.
 */
package app.bet.ui

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding2.ItemBottomSheetBetTypeBinding
import app.helpers.resolveColor
import app.res.ids.ColorRes
import com.teldadex.common.model.bulletin.BetsUiModel

class BetTypeAdapter(val onClickListener :(Int) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * submitList replaces this reference with the caller's list rather than copying it.
     */
    private var items :ArrayList<BetsUiModel> = arrayListOf()

    inner class ViewHolder(private val binding : ItemBottomSheetBetTypeBinding) : RecyclerView.ViewHolder(binding.root) {

        // A null model, from an out-of-range position, gives empty text and the unselected
        // colours.
        fun bind(model : BetsUiModel?,position: Int) {
            val context = binding.root.context
            binding.tvBetItem.text = model?.name ?: ""
            if(model?.isSelected == true){
                binding.root.setBackgroundColor(context.resolveColor(ColorRes.clr_E4F0F2))
                binding.tvBetItem.setTextColor(context.resolveColor(ColorRes.clr_00ACC1))
            }else{
                binding.root.setBackgroundColor(context.resolveColor(ColorRes.white))
                binding.tvBetItem.setTextColor(context.resolveColor(ColorRes.clr_28616B))
            }
            // The listener returns true, so it consumes every event. ACTION_DOWN tints the row as
            // pressed, ACTION_UP fires the callback, and any other action, such as move or cancel,
            // restores the selected or unselected colours.
            binding.root.setOnTouchListener { _, motionEvent ->
                if(motionEvent.action == MotionEvent.ACTION_DOWN){
                    binding.root.setBackgroundColor(context.resolveColor(ColorRes.clr_E4F0F2))
                    binding.tvBetItem.setTextColor(context.resolveColor(ColorRes.clr_28616B))
                }else if(motionEvent.action == MotionEvent.ACTION_UP){
                    // Passes the position that was captured when this row was bound.
                    this@BetTypeAdapter.onClickListener.invoke(position)
                }
                else if(model?.isSelected == true){
                    binding.root.setBackgroundColor(context.resolveColor(ColorRes.clr_E4F0F2))
                    binding.tvBetItem.setTextColor(context.resolveColor(ColorRes.clr_00ACC1))
                }else{
                    binding.root.setBackgroundColor(context.resolveColor(ColorRes.white))
                    binding.tvBetItem.setTextColor(context.resolveColor(ColorRes.clr_28616B))
                }
                true
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val infalter = LayoutInflater.from(parent.context)
        val binding = ItemBottomSheetBetTypeBinding.inflate(infalter,parent,false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            // getOrNull turns an out-of-range position into null instead of throwing.
            val item = items.getOrNull(position)
            holder.bind(item,position)
        }
    }

    fun submitList(newList : ArrayList<BetsUiModel>){
        items = newList
        // Every row is rebound, because no diff is computed between the old and new lists.
        notifyDataSetChanged()
    }
}
