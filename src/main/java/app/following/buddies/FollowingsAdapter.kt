/*
 * Shows followed members in a list, one row each, backed by a mutable list owned by the adapter
 * that submitItems or updateList replaces wholesale before redrawing every row. Each row binds
 * name, avatar, follower count, notification toggle, cup badge and playable coupon count, and
 * forwards row taps and toggle taps to the two callbacks given at construction.
 */
package app.following.buddies

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import app.melbebex.binding.ItemProfileFollowingBinding
import app.melbebex.model.MemberFollowingsUiModel
import app.ext.loadImage
import app.ext.setGone
import app.ext.setVisible
import app.helpers.setOnSafeClickListener
import app.locale.NumberFormatter
import app.navigation.StringResources
import app.res.ids.ColorRes
import app.res.ids.DrawableRes
import app.ext.setVisibleIf
import com.teldadex.common.util.CupBadgeProvider

class FollowingsAdapter(
    private val followingUsersList: ArrayList<MemberFollowingsUiModel> = arrayListOf(),
    private val onFollowingBuddyClicked: (MemberFollowingsUiModel) -> Unit,
    private val onFollowingBuddyStatusChanged: (MemberFollowingsUiModel, CompoundButton, Boolean) -> Unit,
) : RecyclerView.Adapter<FollowingsAdapter.FollowingBuddyViewHolder>() {

    /**
     * Convenience constructor that starts from a new empty list.
     */
    constructor(
        onClickedItem: (MemberFollowingsUiModel) -> Unit,
        notificationStatePressed: (MemberFollowingsUiModel, CompoundButton, Boolean) -> Unit,
    ) : this(arrayListOf(), onClickedItem, notificationStatePressed)

    fun submitItems(newList: List<MemberFollowingsUiModel>) = updateList(newList)

    /**
     * Returning the position makes every row its own view type, so a holder is only reused for the
     * same position and onCreateViewHolder runs once per distinct position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun getItemCount(): Int {
        return followingUsersList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FollowingBuddyViewHolder {
        val itemBinding: ItemProfileFollowingBinding =
            ItemProfileFollowingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FollowingBuddyViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: FollowingBuddyViewHolder, position: Int) {
        holder.bind(followingUsersList[position])
    }

    /**
     * Clears and refills the list in place, then redraws everything, since no per-item change
     * information is computed.
     */
    fun updateList(newList: List<MemberFollowingsUiModel>) {
        followingUsersList.clear()
        followingUsersList.addAll(newList)
        notifyDataSetChanged()
    }

    inner class FollowingBuddyViewHolder(private val binding: ItemProfileFollowingBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val context: Context = binding.root.context

        fun bind(item: MemberFollowingsUiModel) {
            binding.apply {
                // Removing any checked-change listener first means setChecked below cannot fire a
                // stale callback; user taps are reported only through the click listener.
                notificationToggle.setOnCheckedChangeListener(null)
                userNameText.text = item.userName
                avatarImage.loadImage(
                    url = item.profileImageUri,
                    placeholder = DrawableRes.ic_no_profile,
                    errorImage = DrawableRes.ic_no_profile,
                    whiteCircleStroke = true,
                    strokeColorRes = ColorRes.clr_9E9E9E
                )

                // A zero count hides the label; the formatted text is set either way so the view
                // never keeps an earlier value.
                followerCountText.visibility = if (item.followerCount != 0) View.VISIBLE else View.GONE
                followerCountText.text = context.getString(
                    StringResources.bet_buddy_followers_with_count,
                    NumberFormatter.createDecimalFormat().format(item.followerCount)
                )

                notificationToggle.isClickableDisabled = item.isSharingCouponSubscribingActive.not()
                notificationToggle.setChecked(item.isSharingCouponSubscribing)

                // Reports the state after the tap together with the toggle itself, so the caller
                // can act on that view.
                notificationToggle.setOnClickListener { view ->
                    view as CompoundButton
                    onFollowingBuddyStatusChanged(item, view, view.isChecked)
                }

                root.setOnSafeClickListener { onFollowingBuddyClicked(item) }

                // Cup badges exist only for levels 6 to 15
                if (item.cupLevel in 6..15) {
                    cupsImage.setVisible()
                    cupsImage.setImageDrawable(
                        CupBadgeProvider.getCupBadge(
                            context,
                            item.cupLevel
                        )
                    )
                } else {
                    cupsImage.setGone()
                }

                // The count is shown only when at least one playable coupon exists; zero or
                // negative values hide it.
                playableCouponCountText.setVisibleIf(item.playableCouponCount > 0)
                playableCouponCountText.text = item.playableCouponCount.toString()
            }
        }
    }
}
