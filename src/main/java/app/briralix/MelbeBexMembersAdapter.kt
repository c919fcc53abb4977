/*
 * Shows a list of members in a RecyclerView with two row layouts, one for the entry whose
 * isCurrentMember flag is set and one for every other member. The view type comes from that flag
 * as an enum ordinal, and the create and bind steps both compare against the same ordinals to pick
 * the matching binding and holder. A summaryMode flag fixed at construction swaps the point
 * columns in both layouts for a follower count. addMembers appends new entries one by one with
 * insert notifications, while clearMembers empties the list and forces a full redraw. Only default
 * rows forward clicks to the callback.
 */
package app.briralix

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.melbebex.binding.MelbeBexBuddiesItemBinding
import app.melbebex.binding.ItemMelbebexBuddiesCurrentUserBinding
import app.ext.loadImage
import app.ext.setGone
import app.ext.setGroupGone
import app.ext.setVisible
import app.navigation.StringResources
import app.res.ids.ColorRes
import app.res.ids.DrawableRes
import com.teldadex.common.util.CupBadgeProvider
import com.quararo.melbebex.domain.model.MelbeBexMemberUiModel

/**
 * userList is mutated in place by addMembers and clearMembers, so a list passed in by the caller
 * changes along with the adapter; callback receives the tapped member's username and
 * encryptedMemberId.
 */
class MelbeBexMembersAdapter(
    private val userList: ArrayList<MelbeBexMemberUiModel> = ArrayList(),
    private val summaryMode: Boolean = false,
    private val callback: (String?, String?) -> Unit
) : RecyclerView.Adapter<ViewHolder>() {

    override fun getItemCount(): Int {
        return userList.size
    }

    /**
     * CURRENT_USER maps to ordinal 0 and DEFAULT to 1, so reordering the enum changes these
     * numbers for both onCreateViewHolder and onBindViewHolder at once.
     */
    override fun getItemViewType(position: Int): Int {
        return if (userList[position].isCurrentMember) ItemType.CURRENT_USER.ordinal else ItemType.DEFAULT.ordinal
    }

    /**
     * Members already in the list by contains (equals) are skipped, including repeats within the
     * incoming list itself; e.g. with [a, b] held, adding [b, c, c] appends only c at index 2 and
     * sends one insert notification.
     */
    fun addMembers(list: List<MelbeBexMemberUiModel>) {
        val start = itemCount
        for ((i, member) in list.withIndex()) {
            if (!userList.contains(member)) {
                userList.add(member)
                notifyItemInserted(userList.size - 1)
            }
        }
    }

    /**
     * Every position is removed, so a full data-set change is sent rather than per-item removals.
     */
    fun clearMembers() {
        userList.clear()
        notifyDataSetChanged()
    }

    fun isSummaryMode(): Boolean {
        return summaryMode
    }

    /**
     * The type is recomputed from the same position, so the cast matches the holder class that
     * onCreateViewHolder built for that type.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val viewType = getItemViewType(position)
        if (viewType == ItemType.CURRENT_USER.ordinal) {
            val currentUserViewHolder = holder as CurrentUserViewHolder?
            currentUserViewHolder!!.bindCurrentUser(userList[position])
        } else if (viewType == ItemType.DEFAULT.ordinal) {
            val defaultViewHolder = holder as DefaultViewHolder?
            defaultViewHolder!!.bindMember(userList[position])
        }
    }

    /**
     * Any view type other than CURRENT_USER falls through to the default layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        if (viewType == ItemType.CURRENT_USER.ordinal) {
            val binding = ItemMelbebexBuddiesCurrentUserBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return CurrentUserViewHolder(binding)
        }
        val binding = MelbeBexBuddiesItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DefaultViewHolder(binding)
    }

    inner class CurrentUserViewHolder(private val binding: ItemMelbebexBuddiesCurrentUserBinding) :
        ViewHolder(binding.getRoot()) {
        fun bindCurrentUser(item: MelbeBexMemberUiModel) {
            binding.avatarImage
                .loadImage(
                    item.profileImageUri,
                    DrawableRes.ic_no_profile,
                    DrawableRes.ic_no_profile,
                    true,
                    null,
                    false,
                    false,
                    false,
                    ColorRes.clr_9E9E9E
                )
            // Within this holder isCurrentMember is always true, since the row type was chosen by
            // it, so only avatarStatus 0 decides whether the marker is shown.
            binding.notApprovedImage.visibility =
                if (item.isCurrentMember && item.avatarStatus == 0) View.VISIBLE else View.GONE

            // In summary mode the score slot shows the follower count under the total-follower
            // label and the bottom info group is hidden; otherwise the four point values are
            // filled in.
            if (isSummaryMode()) {
                binding.score.text = item.followerCount
                binding.scoreText.text = binding.scoreText.context.getString(StringResources.total_follower)
                binding.bottomInfoLayout.setGroupGone()
            } else {
                binding.winningScore.text = item.gainPoint
                binding.toWinningScore.text = item.bringPoint
                binding.oddScore.text = item.oddPoint
                binding.score.text = item.totalPoint
            }

            // Orders 0 through 1000 count as in the thousand; e.g. 1000 selects
            // you_are_in_x_order, while 1001 or -1 select you_arent_in_thousand, and both strings
            // receive userOrder as the format argument.
            val isInThousand = (item.userOrder >= 0 && item.userOrder < 1001)
            val resId: Int = StringResources.you_arent_in_thousand
            binding.descriptionText
                .text = binding.descriptionText
                .context.getString(
                    if (isInThousand) StringResources.you_are_in_x_order else resId, item.userOrder
                )
        }
    }

    inner class DefaultViewHolder(private val binding: MelbeBexBuddiesItemBinding) : ViewHolder(binding.getRoot()) {
        fun bindMember(item: MelbeBexMemberUiModel) {
            with(binding) {
                ivAvatar.loadImage(
                    item.profileImageUri,
                    DrawableRes.ic_no_profile,
                    DrawableRes.ic_no_profile,
                    true,
                    null,
                    false,
                    false,
                    false,
                    ColorRes.clr_9E9E9E
                )
                // The model's own isOwnerWithNoAvatarStatus check decides the marker here, unlike
                // the current-user row, which tests avatarStatus directly.
                ivNotApproved.visibility = if (item.isOwnerWithNoAvatarStatus()) View.VISIBLE else View.GONE

                val cupLevel = item.cupLevel
                // Levels 6 to 15 inclusive get a badge, so 15 shows one and 16 does not; the else
                // branch hides the icon because a recycled row may still show a previous member's
                // badge.
                if (cupLevel >= 6 && cupLevel < 16) {
                    ivCups.setVisible()
                    ivCups.setImageDrawable(
                        CupBadgeProvider.getCupBadge(ivCups.getContext(), item.cupLevel)
                    )
                } else {
                    binding.ivCups.setGone()
                }

                // An empty follower count or the literal string "0" hides the follower label.
                if (item.followerCount.isNotEmpty() && item.followerCount != "0") {
                    tvFollewers.visibility = View.VISIBLE
                    tvFollewers.text =
                        tvFollewers.context.getString(
                            StringResources.bet_buddy_followers_with_count,
                            item.followerCount
                        )
                } else {
                    tvFollewers.visibility = View.GONE
                }

                if (isSummaryMode()) {
                    tvScore.text = item.followerCount
                    tvScoreText.text = tvScoreText.context.getString(StringResources.total_follower)
                    clBottomInfo.setGroupGone()
                } else {
                    tvWinningScore.text = item.gainPoint
                    tvToWinningScore.text = item.bringPoint
                    tvOddScore.text = item.oddPoint
                    tvScore.text = item.totalPoint
                }

                // The count text is set even when zero or negative, but the view is only visible
                // for values above zero.
                tvPlayableCouponCount.setVisible(item.playableCouponCount > 0)
                tvPlayableCouponCount.text = item.playableCouponCount.toString()
                tvUserName.text = item.username
                tvOrder.text = item.userOrder.toString()

                // The listener is set again on every bind so a recycled row reports the member it
                // currently shows.
                root.setOnClickListener {
                    callback(item.username, item.encryptedMemberId)
                }
            }
        }
    }

    companion object {
        private enum class ItemType {
            CURRENT_USER, DEFAULT
        }
    }
}
