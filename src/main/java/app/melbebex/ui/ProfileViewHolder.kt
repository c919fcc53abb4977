/*
 * Binds a profile header row: the avatar, the name, follower and played counts, and a "most
 * played" style. Two click targets pass the profile's ids to CouponActionListener. The caller
 * supplies whether the viewer follows this profile and whether the played-count styling applies;
 * neither comes from the model.
 */
package app.melbebex.ui

import app.coupon.CouponAction
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.melbebex.binding.ItemExtendedCouponProfileBinding
import app.ext.loadImage
import app.ext.setMarginBottom
import app.ext.setMarginTop
import app.ext.setOnSafeClickListener
import app.navigation.StringResources
import app.navigation.ViewIds
import app.res.ids.ColorRes
import app.res.ids.DrawableRes
import app.locale.NumberFormatter
import com.quararo.melbebex.domain.model.extendedcoupon.ExtendedCouponAdapterModel
import app.melbebex.listeners.CouponActionListener

class ProfileViewHolder(
    private val binding: ItemExtendedCouponProfileBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        item: ExtendedCouponAdapterModel.ProfileModel,
        listener: CouponActionListener,
        isProfileFollowedByUser: Boolean,
        isPlayedCountVisible: Boolean
    ) {
        val context = binding.root.context

        binding.root.clipToOutline = true
        val model = item.profile

        // Stores feedId on the container under a view-id key, so code that holds only the view can
        // find which feed this row shows.
        binding.container.setTag(ViewIds.bet_buddy_feed_id_tag, model.feedId)

        // The no-profile icon is both the placeholder and the error image, so a missing or failed
        // URL looks the same as loading. The image is resized to 130 by 130 with a grey circular
        // stroke.
        binding.avatar.loadImage(
            url = model.profileImageUri,
            errorImage = DrawableRes.ic_no_profile,
            placeholder = DrawableRes.ic_no_profile,
            whiteCircleStroke = true,
            resize = Pair(130, 130),
            strokeColorRes = ColorRes.clr_9E9E9E
        )
        binding.notApproved.isVisible = model.isOwnerWithNoAvatar

        binding.userName.text = model.userName

        // followerCount is a string. It is hidden when empty or exactly "0" ("12" shows), but its
        // text is set either way.
        binding.followerCount.isVisible = model.followerCount.isNotEmpty() && model.followerCount != "0"
        binding.followerCount.text = context.getString(StringResources.follower_count, model.followerCount)

        // The text is set whether or not isPlayedCountVisible is true. When it is false, the
        // background, colour and margins stay as an earlier bind left them.
        binding.playedCount.text = NumberFormatter.createDecimalFormat().format(model.playCount)

        if (isPlayedCountVisible) {
            binding.playedCount.text = NumberFormatter.createDecimalFormat().format(model.playCount)
            // Most-played rows show the badge with ocean background, white text and margins of 8
            // and 2. Other rows keep the badge's space as INVISIBLE, use a teal text colour and
            // margins of 4 and 0.
            if (model.isMostPlayed) {
                binding.mostPlayed.visibility = View.VISIBLE
                binding.playedCountLayout.background = ContextCompat.getDrawable(context, DrawableRes.square_ocean_bottomleft_rounded)
                binding.playedCount.setTextColor(ContextCompat.getColor(context, ColorRes.colors_basics_basic_white_to_white))
                binding.playedCount.setTextColor(ContextCompat.getColor(context, ColorRes.colors_basics_basic_white_to_white))
                binding.playedCountLayout.setMarginTop(8f)
                binding.playedCountLayout.setMarginBottom(2f)
            } else {
                binding.mostPlayed.visibility = View.INVISIBLE
                binding.playedCountLayout.background = ContextCompat.getDrawable(context, DrawableRes.bg_bet_buddy_played_count)
                binding.playedCount.setTextColor(ContextCompat.getColor(context, ColorRes.colors_text_teals_text_teal_dark))
                binding.playedCount.setTextColor(ContextCompat.getColor(context, ColorRes.colors_text_teals_text_teal_dark))
                binding.playedCountLayout.setMarginTop(4f)
                binding.playedCountLayout.setMarginBottom(0f)
            }
        }
        binding.playedCountLayout.setOnSafeClickListener {
            // The action is sent as PLAYED.ordinal, an int that depends on where PLAYED is
            // declared in CouponAction.
            listener.onCouponActionClick(model.feedId, model.isOwner, CouponAction.PLAYED.ordinal)
        }

        binding.container.setOnSafeClickListener {
            // The follow state comes from the caller, not from the model. item.profile.userName is
            // the same object as model.userName.
            listener.onProfileClick(
                isProfileFollowedByUser,
                model.isOwner,
                model.encryptedMemberId,
                item.profile.userName
            )
        }
    }
}
