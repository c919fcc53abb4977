/*
 * Shows showcase entries in a RecyclerView, each category header followed by its entries.
 * getItemViewType picks the row kind from the element's class, and onCreateViewHolder inflates the
 * matching binding. onBindViewHolder then casts the element back, so all three rely on the same
 * two constants. Clicks on an entry go out through the constructor callback with the row's current
 * adapter position. findTitleBefore lets callers find which category a position falls under.
 */
package melbebex.showcase

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.melbebex.binding.ItemMelbebexShowcaseBinding
import app.melbebex.binding.ItemMelbebexShowcaseTitleBinding
import app.ext.loadImage
import app.helpers.setOnSafeClickListener
import app.navigation.AppDrawableRes
import app.navigation.StringResources
import app.res.ids.DrawableRes
import app.ext.showIf
import com.teldadex.common.util.CupBadgeProvider
import com.quararo.melbebex.domain.model.ShowcaseItemUIModel

/**
 * Rows mix MelbeBexShowcaseTitleDTO headers and ShowcaseItemUIModel entries. Any other element
 * type makes getItemViewType throw. The list passed in is the one replaceItems mutates.
 */
class ShowcaseAdapter(
    private val items: ArrayList<Any> = arrayListOf(),
    private val callback: (username: String, encryptedMemberId: String, position: Int) -> Unit
) : RecyclerView.Adapter<ViewHolder>() {

    /**
     * View-type ids shared by getItemViewType and onCreateViewHolder; changing one without the
     * other makes onCreateViewHolder throw.
     */
    companion object {
        private const val VIEW_TYPE_ITEM = 0
        private const val VIEW_TYPE_TITLE = 1
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is MelbeBexShowcaseTitleDTO -> VIEW_TYPE_TITLE
            is ShowcaseItemUIModel -> VIEW_TYPE_ITEM
            else -> throw IllegalArgumentException("unexpected viewType: ${items[position]}")
        }
    }

    /**
     * Walks backwards from position, including position itself, and returns the first header's
     * category, so an entry gets the nearest header above it. With [title A, item, item, title B,
     * item], position 2 gives A and position 4 gives B. It returns null if no header lies at or
     * before position, and also for a negative position, whose range is empty. A position at or
     * past items.size throws IndexOutOfBoundsException.
     */
    fun findTitleBefore(
        position: Int,
    ): ShowcaseCategory? {
        for (i in position downTo 0) {
            val item = items[i]
            if (item is MelbeBexShowcaseTitleDTO) {
                return item.type
            }
        }
        return null
    }


    /**
     * Copies the elements of newItems into the adapter's own list instead of keeping the passed
     * reference, then redraws every row.
     */
    fun replaceItems(newItems: ArrayList<Any>) {
        this.items.clear()
        this.items.addAll(newItems)
        notifyDataSetChanged()
    }

    /**
     * Dispatches on the holder class. The cast holds because onCreateViewHolder built this holder
     * for the view type of this same position.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (holder) {
            is ItemViewHolder -> {
                val item = items[position] as ShowcaseItemUIModel
                holder.bindItem(item)
            }
            is TitleViewHolder -> {
                val item = items[position] as MelbeBexShowcaseTitleDTO
                holder.bindTitle(item)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            VIEW_TYPE_ITEM -> {
                val itemViewBinding =
                    ItemMelbebexShowcaseBinding.inflate(layoutInflater, parent, false)
                ItemViewHolder(itemViewBinding)
            }
            VIEW_TYPE_TITLE -> {
                val titleBinding =
                    ItemMelbebexShowcaseTitleBinding.inflate(layoutInflater, parent, false)
                TitleViewHolder(titleBinding)
            }
            else -> throw IllegalArgumentException("unexpected viewType: $viewType")
        }
    }


    inner class ItemViewHolder(private val binding: ItemMelbebexShowcaseBinding) :
        ViewHolder(binding.root) {

        fun bindItem(item: ShowcaseItemUIModel) {
            val context = binding.root.context

            // bindingAdapterPosition is read when the click happens, not at bind time, so it stays
            // current after inserts or moves. It can be RecyclerView.NO_POSITION while the row is
            // being removed.
            binding.root.setOnSafeClickListener {
                callback(item.username, item.encryptedMemberId, bindingAdapterPosition)
            }

            binding.showcaseUsername.text = item.username
            binding.showcaseValue.text = item.value
            binding.showcaseValueText.text = item.valueText
            binding.showcaseOrder.text = item.order.toString()

            // Requests the profile image at 130 by 130 and passes ic_no_profile for both drawable
            // arguments.
            binding.ivShowcaseImage.loadImage(
                item.profileImageUri,
                DrawableRes.ic_no_profile,
                DrawableRes.ic_no_profile,
                true,
                130 to 130,
            )

            binding.ivNotApproved.isVisible = item.isOwnerWithDefaultAvatar

            // The follower count is a string, so it is hidden when it is empty or exactly "0". Its
            // text is set either way, so a recycled row never keeps another member's count.
            binding.showcaseFollowerCount.showIf(
                item.followerCount.isNotEmpty() && item.followerCount != "0"
            )
            binding.showcaseFollowerCount.text =
                context.getString(
                    StringResources.bet_buddy_followers_with_count,
                    item.followerCount
                )
            // Only a positive coupon count is shown; zero or a negative count hides the view.
            binding.playableCouponCount.showIf(item.playableCouponCount > 0)
            binding.playableCouponCount.text = item.playableCouponCount.toString()

            // Levels 6 through 15 inclusive show the badge, while 5 or 16 hide it. The drawable is
            // still fetched for every level, so CupBadgeProvider also receives out-of-range
            // levels.
            val hasCup = item.cupLevel in 6..15
            binding.showcaseCupsImage.showIf(hasCup)
            binding.showcaseCupsImage.setImageDrawable(
                CupBadgeProvider.getCupBadge(
                    context,
                    item.cupLevel
                )
            )
        }

    }

    inner class TitleViewHolder(
        private val binding: ItemMelbebexShowcaseTitleBinding,
    ) : ViewHolder(binding.root) {
        fun bindTitle(item: MelbeBexShowcaseTitleDTO) {
            val context = binding.root.context
            // The when is exhaustive over the three ShowcaseCategory values with no else branch,
            // so a new category will not compile until it gets a title and an icon here.
            val (titleId, imageRes) = when (item.type) {
                ShowcaseCategory.TOP_WINNERS -> {
                    context.getString(StringResources.melbebex_showcase_title_top_winners) to AppDrawableRes.ic_showcase_top_winners
                }

                ShowcaseCategory.MOST_PEOPLE_PLAYING -> {
                    context.getString(StringResources.melbebex_showcase_title_most_people_playing) to AppDrawableRes.ic_showcase_most_people_playing
                }

                ShowcaseCategory.HIGHEST_ODDS_WINNERS -> {
                    context.getString(StringResources.melbebex_showcase_title_highest_odds_winner) to AppDrawableRes.ic_showcase_highest_odds_winners
                }
            }
            binding.showcaseTitle.text = titleId
            // The upper-casing applies only on display; the text keeps the resource's casing.
            binding.showcaseTitle.isAllCaps = true

            binding.showcaseImage.setImageResource(imageRes)
        }

    }
}
