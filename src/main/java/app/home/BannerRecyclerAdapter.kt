package app.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import androidx.recyclerview.widget.RecyclerView
import app.ext.loadImage
import app.ui.binding.BaseMatchBinding
import com.teldadex.R
import com.teldadex.api.features.banner.TeldadexBannerV2

/**
 * Displays promotion items in a recycler view.
 */
internal class BannerRecyclerAdapter : RecyclerView.Adapter<BannerRecyclerAdapter.BannerViewHolder>() {

    /**
     * Backing list for the adapter; positions beyond its size wrap around to it in
     * onBindViewHolder.
     */
    private val banners: ArrayList<TeldadexBannerV2> = ArrayList()

    /**
     * Stays null until setBannerClickListener is called; every callback uses a safe call, so
     * clicks before then are ignored.
     */
    private var clickListener: BridaTorBannerCallback? = null

    /**
     * Returns the total number of items in the data set held by the adapter.
     * @return Number of items.
     */
    override fun getItemCount() = if (banners.isEmpty()) 0 else Int.MAX_VALUE

    /**
     * Returns a list of banners currently displayed in the view.
     * @return Banners as presented in the recycler view.
     */
    fun getBanners(): ArrayList<TeldadexBannerV2> {
        // Returns a copy, so callers cannot add to or remove from the adapter's own list.
        val list: ArrayList<TeldadexBannerV2> = ArrayList()
        list.addAll(banners)
        return list
    }

    /**
     * Called by RecyclerView to display the data at the specified position.
     * @param holder Item that should be updated to represent the contents of the item.
     * @param position Position of the item in the data set.
     */
    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
        // Wraps the endless position into the list, e.g. 3 banners and position 7 give index 1.
        // Binding needs at least one banner; with an empty list the modulo divides by zero.
        val currentPosition = position % banners.size
        val banner = banners[currentPosition]
        val image = holder.binding.iconView

        // Assign banner to the item view's binding variable
        holder.binding.setBanner(banner)

        // Display banner image in the image view
        image.loadImage(banner.imageUrl, R.color.light_cyan, R.drawable.ic_hr_banner_empty)

        // Make sure that all of the rows are in their initial state
        if(holder.binding.rowThree.isChecked) {
            // Holders are recycled, so a row left checked by a previous banner must be cleared
            // along with its binding flag.
            holder.binding.rowThree.setChecked(false)
            holder.binding.setSelectedFlag(false)
        }
        if(holder.binding.rowTwo.isChecked) {
            holder.binding.rowTwo.setChecked(false)
            holder.binding.setExpandedFlag(false)
        }
        if(holder.binding.rowOne.isChecked) {
            holder.binding.rowOne.setChecked(false)
            holder.binding.setCheckedFlag(false)
        }

        // Check the selected odd and set the corresponding row item to its selected state
        when(banner.selectedOddId) {
            1 -> {
                holder.binding.rowThree.setChecked(true)
                holder.binding.setSelectedFlag(true)
            }
            2 -> {
                // With only two odds the second odd is shown in rowOne, not rowTwo.
                if(banner.oddCount == 2) {
                    holder.binding.rowOne.setChecked(true)
                    holder.binding.setCheckedFlag(true)
                } else {
                    holder.binding.rowTwo.setChecked(true)
                    holder.binding.setExpandedFlag(true)
                }
            }
            3 -> {
                holder.binding.rowOne.setChecked(true)
                holder.binding.setCheckedFlag(true)
            } else -> {
                /* NO CODE */
            }
        }

        // Click listener for selecting odds
        val onOddSelectionClickListener: View.OnClickListener = View.OnClickListener { view ->
            onOddSelectionClick(banner, holder, this@BannerRecyclerAdapter, currentPosition, view)
        }
        // All three rows share one listener; the clicked view's id tells which odd was chosen.
        holder.binding.rowThree.setOnClickListener(onOddSelectionClickListener)
        holder.binding.rowOne.setOnClickListener(onOddSelectionClickListener)
        holder.binding.rowTwo.setOnClickListener(onOddSelectionClickListener)

        // Click listener for displaying banner details
        val onBannerClickListener: View.OnClickListener = View.OnClickListener { view ->
            onBannerClick(
                banner = banner,
                adapter = this@BannerRecyclerAdapter,
                position = currentPosition,
                onClick = view,
            )
        }
        // Taps anywhere on the banner except the odd rows open its details.
        image.setOnClickListener(onBannerClickListener)
        holder.binding.footerView.setOnClickListener(onBannerClickListener)
        holder.binding.statusView.setOnClickListener(onBannerClickListener)
        holder.binding.frameContainer.setOnClickListener(onBannerClickListener)
    }

    /**
     * Handles the selection of banner odds, toggles the state,
     * and notifies the click listener.
     *
     * @param banner The promotion banner with the selected odds.
     * @param holder The view holder representing the banner item.
     * @param adapter The adapter managing the banner list.
     * @param position The position of the banner in the list.
     * @param view The clicked UI element (odd selection).
     */
    private fun onOddSelectionClick(
        banner: TeldadexBannerV2,
        holder: BannerViewHolder,
        adapter: BannerRecyclerAdapter,
        position: Int,
        view: View?,
    ) {
        // Verify that the clicked view is a 'checkable' row
        if (view !is Checkable) return

        val eventCode = banner.eventCode
        val marketId = banner.marketId
        // Stays empty when the id matches none of the three rows.
        var selectedOdd = ""

        // Check the state of the clicked row
        if (view.isChecked) {

            when (view.id) {
                R.id.home_team -> {
                    // The first odd is selected. Reset the other odds
                    holder.binding.rowOne.setChecked(false)
                    holder.binding.rowTwo.setChecked(false)

                    selectedOdd = "1"
                    adapter.clickListener?.onPromotionDetailsShown(
                        true,
                        banner.uniqueContentHeader,
                        eventCode,
                        marketId,
                        selectedOdd,
                        position,
                    )
                }
                R.id.away_team -> {
                    // The third odd is selected. Reset the other odds
                    holder.binding.rowThree.setChecked(false)
                    holder.binding.rowTwo.setChecked(false)

                    // Selected odd option depends on the number of available odds
                    selectedOdd = if (banner.oddCount == 2) {
                        "2"
                    } else {
                        "3"
                    }
                    adapter.clickListener?.onPromotionDetailsShown(
                        true,
                        banner.uniqueContentHeader,
                        eventCode,
                        marketId,
                        selectedOdd,
                        position,
                    )
                }
                R.id.draw -> {
                    // The second odd is selected. Reset the other odds
                    holder.binding.rowThree.setChecked(false)
                    holder.binding.rowOne.setChecked(false)

                    selectedOdd = "2"
                    adapter.clickListener?.onPromotionDetailsShown(
                        true,
                        banner.uniqueContentHeader,
                        eventCode,
                        marketId,
                        selectedOdd,
                        position,
                    )
                }
                else -> {
                    /* NO CODE */
                }
            }

            banner.selectedOddId = selectedOdd.toIntOrNull()

            // Only the flag matching the clicked row ends up true; the other two are set false.
            holder.binding.setSelectedFlag(view.id == R.id.home_team)
            holder.binding.setExpandedFlag(view.id == R.id.draw)
            holder.binding.setCheckedFlag(view.id == R.id.away_team)
        } else {
            // Row was unchecked. Reset both the model and its state
            banner.selectedOddId = null
            // Deselecting reports a collapse and clears both the market and the selected odd.
            adapter.clickListener?.onPromotionDetailsShown(
                        false,
                        banner.uniqueContentHeader,
                        eventCode,
                        null,
                        null,
                        position,
                    )

            when (view.id) {
                R.id.home_team -> {
                    holder.binding.setSelectedFlag(false)
                }
                R.id.away_team -> {
                    holder.binding.setCheckedFlag(false)
                }
                R.id.draw -> {
                    holder.binding.setExpandedFlag(false)
                }
                else -> {}
            }
        }
    }

    /**
     * Handles the click event on the banner and notifies the listener.
     *
     * @param banner The selected promotion banner.
     * @param adapter The adapter managing the banner list.
     * @param position The position of the banner in the list.
     * @param onClick The clicked view (unused).
     */
    private fun onBannerClick(
        banner: TeldadexBannerV2,
        adapter: BannerRecyclerAdapter,
        position: Int,
        onClick: View?,
    ) {
        // Normal banners pass the whole banner; others pass only the header and event code.
        if (banner.isNormalBanner()) {
            adapter.clickListener?.onBannerClicked(banner, position)
        } else {
            adapter.clickListener?.onPromotionSelected(
                banner.uniqueContentHeader,
                banner.eventCode,
                position,
            )
        }
    }

    /**
     * Called when RecyclerView needs a new ViewHolder of the given type to represent an item.
     * @param parent The ViewGroup into which the new View will be added after it is bound to an adapter position.
     * @param viewType The view type of the new View.
     * @return A new instance of [BannerViewHolder] that represents an item view.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val from = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView adds the item view itself.
        val binding = BaseMatchBinding.inflate(from, parent, false)
        return BannerViewHolder(binding)
    }

    /**
     * Updates the banner list and refreshes the recycler view.
     * @param promotions The new list of banners to display.
     */
    fun setBanners(promotions: List<TeldadexBannerV2>?) {
        // A null or empty argument leaves the adapter with no banners.
        banners.clear()
        if(!promotions.isNullOrEmpty())
            banners.addAll(promotions)
        // Rebinds every visible item, since the whole list may have changed.
        notifyDataSetChanged()
    }

    /**
     * Registers a click listener for banner interactions.
     * @param bannerClickListener The listener to handle banner clicks.
     */
    fun setBannerClickListener(bannerClickListener: BridaTorBannerCallback) {
        // Replaces any earlier listener; only one is held at a time.
        this.clickListener = bannerClickListener
    }

    /**
     * Cached item rows.
     *
     * @property binding View reference to the current row.
     */
    class BannerViewHolder(
        val binding: BaseMatchBinding,
    ) : RecyclerView.ViewHolder(binding.root)

    companion object
}
