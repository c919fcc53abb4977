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

/**
 * Binds one profile row; both tap targets forward to the listener with values captured at bind
 * time.
 */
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

        // Clips children to the root's outline so they follow its rounded background.
        binding.root.clipToOutline = true
        val model = item.profile

        // The feed id is stored on the view under this tag, so code holding only the view can tell
        // which feed it belongs to.
        binding.clProfileSection.setTag(ViewIds.bet_buddy_feed_id_tag, model.feedId)

        binding.ivAvatar.loadImage(
            imageUrl = model.profileImageUri,
            errorResId = DrawableRes.ic_no_profile,
            fallbackResId = DrawableRes.ic_no_profile,
            isCircular = true,
            overrideSize = Pair(130, 130),
            backgroundColor = ColorRes.clr_9E9E9E
        )
        binding.ivNotApproved.isVisible = model.isOwnerWithNoAvatar

        binding.userName.text = model.userName

        // followerCount is a string, so only an empty value or the literal "0" hides it. The text
        // below is set either way.
        binding.tvFollowerCount.isVisible = model.followerCount.isNotEmpty() && model.followerCount != "0"
        binding.tvFollowerCount.text = context.getString(StringResources.follower_count, model.followerCount)

        // The count text is set whatever isPlayedCountVisible is; the flag only gates the styling
        // below.
        binding.playedCount.text = NumberFormatter.createDecimalFormat().format(model.playCount)

        if (isPlayedCountVisible) {
            binding.playedCount.text = NumberFormatter.createDecimalFormat().format(model.playCount)
            // A most-played row gets the badge, the ocean background, white text and 8/2 margins.
            // Other rows revert to the plain background, teal text and 4/0 margins.
            if (model.mostPlayed) {
                binding.mostPlayed.visibility = View.VISIBLE
                binding.llPlayedCount.background = ContextCompat.getDrawable(context, DrawableRes.square_ocean_bottomleft_rounded)
                binding.playedCount.setTextColor(ContextCompat.getColor(context, ColorRes.colors_basics_basic_white_to_white))
                binding.playedCount.setTextColor(ContextCompat.getColor(context, ColorRes.colors_basics_basic_white_to_white))
                binding.llPlayedCount.setMarginTop(8f)
                binding.llPlayedCount.setMarginBottom(2f)
            } else {
                // INVISIBLE rather than GONE keeps the badge's space, so the count does not shift
                // between rows.
                binding.mostPlayed.visibility = View.INVISIBLE
                binding.llPlayedCount.background = ContextCompat.getDrawable(context, DrawableRes.bg_bet_buddy_played_count)
                binding.playedCount.setTextColor(ContextCompat.getColor(context, ColorRes.colors_text_teals_text_teal_dark))
                binding.playedCount.setTextColor(ContextCompat.getColor(context, ColorRes.colors_text_teals_text_teal_dark))
                binding.llPlayedCount.setMarginTop(4f)
                binding.llPlayedCount.setMarginBottom(0f)
            }
        }
        binding.llPlayedCount.setOnSafeClickListener {
            // The action goes out as the enum ordinal, so reordering CouponAction constants
            // changes the Int the listener receives.
            listener.onCouponActionClick(model.feedId, model.owner, CouponAction.PLAYED.ordinal)
        }

        binding.clProfileSection.setOnSafeClickListener {
            listener.onProfileClick(
                isProfileFollowedByUser,
                model.owner,
                model.encryptedMemberId,
                item.profile.userName
            )
        }
    }
}
