/*
 * Binds one CouponStatisticSection into a recycled coupon card: heart and like tints, owner-only
 * settings, counters, a date chip and a status button. bind is the entry point. For the date chip
 * it builds a RelativeDateFormatter from eventStart, createDate and isPlayable in both
 * resolveStatusColors and formatDateRange, so the chip's colour and text come from the same
 * inputs. resolveStatusColors also shows or hides the marker view beside the time. bindStatus runs
 * last: it clears the old click listener and then picks one status style through setStatus.
 */
package app.melbebex.ui

import android.content.Context
import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.melbebex.binding.CouponStatusBinding
import app.ext.setGone
import app.ext.showView
import app.helpers.setOnSafeClickListener
import app.navigation.AppColorRes
import app.navigation.AppDrawableRes
import app.navigation.StringResources
import app.racing.info.RelativeDateFormatter
import app.res.ids.ColorRes
import app.res.ids.DrawableRes
import com.teldadex.common.model.TjkEnumCouponType
import com.quararo.melbebex.domain.model.CouponStatisticSection
import java.util.Date
import app.melbebex.listeners.CouponActionListener
import ui.popup.MessagePopup

internal class CouponViewHolder(
    private val binding: CouponStatusBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Builds a new formatter on every call, with the same arguments that bind passes to
     * resolveStatusColors, so the text and colour of the chip agree.
     */
    private fun formatDateRange(startDate: Date?, endDate: Date?, hasSchedule: Boolean) =
        RelativeDateFormatter(startDate, endDate, hasSchedule).format().toString()

    // Returns the date text colour and background, and toggles the marker next to the time
    private fun resolveStatusColors(startDate: Date?, endDate: Date?, hasSchedule: Boolean): Pair<Int, Int> {
        val formatter = RelativeDateFormatter(startDate, endDate, hasSchedule)
        // isPast is checked before isRecent, so a date that is both gets the grey style. The first
        // value of the pair is a colour resource id and the second is a drawable resource id, and
        // bind resolves each one with ContextCompat.
        return when {
            formatter.isPast -> {
                binding.viewNextToTime.showView()
                ColorRes.clr_9E9E9E to AppDrawableRes.bet_buddy_sharing_time_footer_gray_2
            }

            // Only the recent case hides the marker and uses red text on the red footer
            // background. Both other branches give the same grey result.
            formatter.isRecent -> {
                binding.viewNextToTime.setGone()
                ColorRes.clr_B71C1C to DrawableRes.kupondas_sharing_time_footer_red_bg
            }

            else -> {
                binding.viewNextToTime.showView()
                ColorRes.clr_9E9E9E to AppDrawableRes.bet_buddy_sharing_time_footer_gray_2
            }
        }
    }

    /**
     * Holders are reused, so the previous row's listener is removed first, and only the playable
     * branch sets a new one. When couponUi is null, only this reset and the clipping take effect,
     * and the status views keep what they showed before.
     */
    private fun bindStatus(couponUi: CouponStatisticSection?, listener: CouponActionListener) {
        binding.flStatus.setOnClickListener(null)
        binding.root.clipToOutline = true
        couponUi?.let {
            // Visibility depends only on isPlayButtonVisible. It is set before the style is
            // chosen, so any of the styles below can end up in a hidden frame.
            binding.flStatus.isGone = !it.isPlayButtonVisible

            when {
                // Playability outranks the coupon type, so a playable coupon shows the play-now
                // style whatever tjkEnumCouponType holds. Passing a drawable of 0 leaves no start
                // icon.
                couponUi.isPlayable -> {
                    val text = binding.root.context.getString(StringResources.melbebex_play_now)
                    setStatus(
                        text = text,
                        backgroundColor = AppColorRes.sun_shine,
                        textColor = ContextCompat.getColor(binding.root.context, AppColorRes.black),
                        drawable = 0
                    )

                    binding.flStatus.setOnSafeClickListener { listener.onPlayNowClick(couponUi) }
                }

                else -> {
                    when (couponUi.tjkEnumCouponType) {
                        TjkEnumCouponType.WAITING -> {
                            val text = binding.root.context.getString(StringResources.melbebex_waiting)
                            setStatus(
                                text = text,
                                backgroundColor = AppColorRes.clr_BDBDBD,
                                textColor = ContextCompat.getColor(binding.root.context, AppColorRes.white),
                                drawable = AppDrawableRes.ic_coupon_waiting
                            )
                        }

                        TjkEnumCouponType.WIN -> {
                            val text = binding.root.context.getString(StringResources.melbebex_won)
                            setStatus(
                                text = text,
                                backgroundColor = AppColorRes.clr_1E8608,
                                textColor = ContextCompat.getColor(binding.root.context, AppColorRes.white),
                                drawable = AppDrawableRes.ic_coupon_won
                            )
                        }

                        TjkEnumCouponType.LOSE -> {
                            val text = binding.root.context.getString(StringResources.melbebex_lost)
                            setStatus(
                                text = text,
                                backgroundColor = AppColorRes.clr_E57373,
                                textColor = ContextCompat.getColor(binding.root.context, AppColorRes.white),
                                drawable = AppDrawableRes.ic_coupon_lose
                            )
                        }

                        TjkEnumCouponType.CANCEL -> {
                            val text = binding.root.context?.getString(StringResources.melbebex_cancel) ?: ""
                            setStatus(
                                text = text,
                                backgroundColor = AppColorRes.clr_212121,
                                textColor = ContextCompat.getColor(binding.root.context, AppColorRes.white),
                                drawable = AppDrawableRes.ic_coupon_canceled
                            )
                        }

                        TjkEnumCouponType.REFUND -> {
                            val text = binding.root.context?.getString(StringResources.melbebex_refund) ?: ""
                            setStatus(
                                text = text,
                                backgroundColor = AppColorRes.blue_8,
                                textColor = ContextCompat.getColor(binding.root.context, AppColorRes.white),
                                drawable = AppDrawableRes.ic_coupon_refund
                            )
                        }

                        else -> {
                            binding.tvStatus.setText(couponUi.statusText)
                            val text = binding.root.context.getString(StringResources.melbebex_waiting)
                            setStatus(
                                text = text,
                                backgroundColor = AppColorRes.clr_BDBDBD,
                                textColor = ContextCompat.getColor(
                                    binding.root.context,
                                    AppColorRes.colors_basics_basic_white_to_white
                                ),
                                drawable = AppDrawableRes.empty_transparent_icon
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * backgroundColor is a resource id handed to setBackgroundResource, so colour resources work
     * there too. textColor must already be a resolved colour int. drawable becomes the start
     * compound drawable, and 0 removes it.
     */
    private fun setStatus(
        text: String,
        @androidx.annotation.DrawableRes backgroundColor: Int,
        @androidx.annotation.ColorInt textColor: Int,
        @androidx.annotation.DrawableRes drawable: Int,
    ) {
        binding.tvStatus.text = text
        binding.tvStatus.setTextColor(textColor)
        binding.flStatus.setBackgroundResource(backgroundColor)
        binding.tvStatus.setCompoundDrawablesWithIntrinsicBounds(drawable, 0, 0, 0)
    }

    /**
     * For coupons not created by the system, the popup shows remainingToolTip inserted into the
     * sharing_date string; for system-created ones it shows a fixed string. In both cases the
     * popup is anchored to the date chip.
     */
    private fun showSharingDate(context: Context, couponUi: CouponStatisticSection) {
        val message =
            if (!couponUi.isCreatedBySystem) context.getString(
                StringResources.sharing_date,
                couponUi.remainingToolTip
            ) else context.getString(
                StringResources.bet_buddy_shares_not_sharing
            )
        MessagePopup(context, binding.tvCouponDate, message).show()
    }

    fun bind(item: CouponStatisticSection, listener: CouponActionListener) {
        // A null tint is set in the negative case so that a recycled row does not keep the red
        // tint from an earlier item.
        if (item.isCongratulate)
            binding.ivCongratulations.imageTintList =
                ColorStateList.valueOf(
                    ContextCompat.getColor(binding.root.context, AppColorRes.colors_red_60)
                )
        else
            binding.ivCongratulations.imageTintList = null

        binding.btnSettings.isVisible = item.isOwner

        if (item.isLiked)
            binding.ivSharesLike.imageTintList =
                ColorStateList.valueOf(
                    ContextCompat.getColor(binding.root.context, AppColorRes.clr_00ACC1)
                )
        else
            binding.ivSharesLike.imageTintList = null

        // resolveStatusColors is called once here for the drawable and once below for the colour,
        // so the marker toggle runs twice with the same inputs. For a recent date, the chip gets
        // the red footer background, the text colour clr_B71C1C and a hidden marker.
        binding.tvCouponDate.background = ContextCompat.getDrawable(
            binding.root.context,
            resolveStatusColors(
                item.eventStart,
                item.createDate,
                item.isPlayable
            ).second
        )
        binding.tvCouponDate.setTextColor(
            ContextCompat.getColor(
                binding.root.context,
                resolveStatusColors(
                    item.eventStart,
                    item.createDate,
                    item.isPlayable
                ).first
            )
        )
        binding.tvCouponDate.text =
            formatDateRange(item.eventStart, item.createDate, item.isPlayable)

        // Counts are shown with plain toString, without locale grouping: 1500 shows as "1500".
        binding.tvSharesCongratulateCount.text = item.congratulateCount.toString()
        binding.tvSharesCommentsCount.text = item.commentCount.toString()
        binding.tvSharesLikedCount.text = item.likeCount.toString()

        // The lambda captures this item, so the popup always describes the item bound most
        // recently to this holder.
        binding.tvCouponDate.setOnClickListener {
            showSharingDate(it.context, item)
        }

        // Bind common sections
        StatisticButtonsBinder.bind(binding, item, listener)
        // The status section is bound last, after the shared statistic buttons.
        bindStatus(item, listener)
    }
}
