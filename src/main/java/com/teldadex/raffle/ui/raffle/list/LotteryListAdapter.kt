package com.teldadex.raffle.ui.raffle.list

import app.raffle.adapter2.BaseListAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.teldadex.api.core.utils.AppSpecRepository
import com.teldadex.raffle.api.models.LotteryModel
import raffle.databinding.ItemLotteryListBinding
import app.ui.helper.Instrumentation
import app.network.ClientPreferences
import app.bridator.navigation.StringResources

/**
 * RecyclerView adapter for rendering the list of active lotteries.
 *
 * Each item shows an image carousel, a remaining-time view, a percentage view,
 * a ticket-quantity spinner with its total amount, and a play button. Clicks are
 * forwarded to the host via [ItemActionListener].
 *
 * @param list The initial list of [LotteryModel] items.
 * @param appSpecsUtil Provides the spinner adapter for the ticket quantity.
 * @param listener Callback for play and card-click events.
 * @param appDataProvider Provides the sync time passed to the remaining-time view.
 */
class LotteryListAdapter(
    list: ArrayList<LotteryModel>?,
    private val appSpecsUtil: AppSpecRepository,
    private val listener: ItemActionListener?,
    private val appDataProvider: ClientPreferences
) : BaseListAdapter<LotteryModel>(list) {

    /**
     * Spinner selection per lottery, restored when an item is bound again.
     * Keyed by [LotteryModel.getDrawId()].
     */
    private val selectedQuantities = HashMap<Any, Int>()

    /**
     * Creates a new [LotteryViewHolder] bound to an inflated [ItemLotteryListBinding].
     *
     * The spinner adapter is configured from the injected [AppSpecRepository].
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LotteryViewHolder {
        // The spinner adapter is attached once per holder at creation. Later binds reuse it and
        // change only the selection.
        val binding = ItemLotteryListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.amountSpinner.setSpinnerAdapter(appSpecsUtil)
        return LotteryViewHolder(binding)
    }

    /**
     * Binds the model data at [position] into the already-inflated view holder.
     *
     * Responsibilities:
     * - Push the [LotteryModel] into the data-binding context.
     * - Bind the remaining-time view with the synced time.
     * - Populate the carousel with [LotteryModel.getAllImageUrls].
     * - Restore the spinner selection from the local [selectedQuantities] map
     *   and update the total-price label.
     * - Wire all click interactions (play, card, carousel).
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as LotteryViewHolder
        val model = items[position]
        holder.binding.setLottery(model)

        // A missing draw or end date is passed as 0L rather than null.
        holder.binding.remainingTimeView.bindStatus(
            drawDateByUnix = model.unixDrawDate ?: 0L,
            endDateByUnix = model.unixEndDate ?: 0L,
            drawStatus = model.drawStatus,
            isPlayOut = model.isPlayOut,
            nowDate = appDataProvider.lastSyncTime
        )

        holder.binding.carousel.setImages(
            model.allImageUrls,
            position
        )

        val percent = model.remainingPercent

        holder.binding.percentageView.setPercentage(percent, false)

        // Click Listeners
        Instrumentation.trackViewClick(
            holder.binding.playButton,
            {
                onPlayClick(holder, model, it)
            },
            "com.teldadex.raffle.ui.raffle.list.LotteryListAdapter:46",
            null
        )

        // Update spinner memory selection; the label uses the selection read after restoring it
        val savedQuantity = selectedQuantities[model.drawId] ?: 0

        // A draw with no stored entry falls back to index 0. Passing false suppresses the
        // selection animation.
        holder.binding.amountSpinner.setSelection(savedQuantity, false)
        // Must be read after setSelection above. It holds the restored selection for this model.
        val quantity = holder.binding.amountSpinner.selectedItem as Int
        holder.binding.amountView.text = holder.binding.root.context.getString(StringResources.tl_value).format(model.getTotalPriceText(quantity))

        // The listener is replaced on every bind, so a recycled holder reports changes for the
        // model it shows now.
        holder.binding.amountSpinner.setListener { position, quantityList ->
            onQuantitySelected(model, holder, position, quantityList)
        }

        Instrumentation.trackViewClick(
            holder.binding.rootLayout,
            { view ->
                onCardClick(model, view)
            },
            "com.teldadex.raffle.ui.raffle.list.LotteryListAdapter:61",
            null
        )

        // Content description identifies the card by its draw id
        holder.binding.rootLayout.contentDescription = "raffle_" + model.drawId

        Instrumentation.trackViewClick(
            holder.binding.carousel,
           { view ->
                onInfoClick(model, view)
            },
            "com.teldadex.raffle.ui.raffle.list.LotteryListAdapter:63",
            null
        )

    }

    /**
     * Resets the selected-quantity memory.
     */
    fun clearSelections() {
        // The cleared values take effect only when items are bound again. Views already on screen
        // keep their current spinner selection.
        selectedQuantities.clear()
    }

    /**
     * Internal handler for spinner changes. Stores [quantity] in the local memory map
     * and refreshes the total-price amount label without requiring a full rebind.
     *
     * @param model The lottery whose quantity changed.
     * @param holder The view holder currently displaying that lottery.
     * @param position The value the total price is computed from.
     * @param quantity The value stored in [selectedQuantities] and restored as spinner selection.
     */
    private fun onQuantitySelected(model: LotteryModel, holder: LotteryViewHolder, position: Int, quantity: Int) {
        // Keyed by draw id rather than adapter position, so the value follows the draw when the
        // list order changes. Two items with the same id share one entry.
        selectedQuantities[model.drawId] = quantity
        
        // The label is recomputed in place from the position argument, with no notifyItemChanged
        // needed.
        holder.binding.amountView.text = holder.binding.root.context.getString(StringResources.tl_value).format(model.getTotalPriceText(position))
    }

    /**
     * Forwards a play-button tap with the selected quantity via [ItemActionListener].
     *
     * @param holder The view holder whose spinner supplies the quantity.
     * @param model The lottery that received the tap.
     * @param v The clicked view.
     */
    private fun onPlayClick(holder: LotteryViewHolder, model: LotteryModel, v: View) {
        // Read from the spinner at tap time, not from selectedQuantities, so it reflects what is
        // on screen.
        val quantity = holder.binding.amountSpinner.selectedItem as Int
        listener?.onPlayClicked(model, quantity)
    }

    /**
     * Forwards a tap on the card's root layout to the host.
     */
    private fun onCardClick(model: LotteryModel, v: View) {
        listener?.onLotteryClicked(model)
    }

    /**
     * Identical to [onCardClick] but triggered from the carousel; the same host
     * callback is reused.
     */
    private fun onInfoClick(model: LotteryModel, v: View) {
        // The carousel deliberately routes to the same host callback as a card tap. Hosts cannot
        // tell the two apart.
        listener?.onLotteryClicked(model)
    }

    /**
     * Callbacks the host must implement to handle lottery interactions.
     */
    interface ItemActionListener {
        /**
         * Fired when the player taps the primary play button on a lottery card.
         *
         * @param lottery The lottery card that was interacted with.
         * @param quantity The selected number of tickets.
         */
        fun onPlayClicked(lottery: LotteryModel, quantity: Int)

        /**
         * Fired when the player taps the card's root layout or its carousel.
         */
        fun onLotteryClicked(lottery: LotteryModel)
    }

    /**
     * Simple [RecyclerView.ViewHolder] wrapping a data-binding instance of
     * [ItemLotteryListBinding].
     */
    inner class LotteryViewHolder(mBinding: ItemLotteryListBinding) : RecyclerView.ViewHolder(mBinding.root) {
        /** The binding of the item layout. */
        val binding: ItemLotteryListBinding = mBinding
    }
}
