/*
 * Shows a coupon-detail card as an overlay added to the activity's content frame, next to an
 * anchor view. bind fills the date, creator and action buttons and stores the listener. show must
 * be called to attach the overlay and position the card. Every exit goes through dismiss, which
 * undoes what show set up and then reports onDismissed. Each action button calls dismiss before
 * its own callback, so onDismissed always arrives before the action.
 */
package app.mycoupons.popup

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.view.Window
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.teldadex.R
import com.teldadex.common.model.TjkEnumCouponType
import com.teldadex.webapi.tjk2.model.mycoupons.TjkEnumCreatorType
import app.ui.binding.CouponDetailPopupWindowBinding
import app.ext.setOnSafeClickListener
import app.defaults.StringUtils

class CouponDetailPopupWindow(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: CouponDetailPopupWindowBinding

    private lateinit var container: FrameLayout

    private var listener: Listener? = null

    /**
     * This is kept so dismiss can unregister the same listener that show added.
     */
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    init {
        orientation = VERTICAL
        binding = CouponDetailPopupWindowBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun bind(
        dateOfAction: String?,
        couponType: TjkEnumCouponType,
        listener: Listener,
        showAllButtonVisible: Boolean,
        nameButtonVisible: Boolean,
        showMoreButtonVisible: Boolean,
        allCouponButtonState: Boolean,
        creatorType: TjkEnumCreatorType?,
        creatorName: String?
    ) {
        this.listener = listener
        binding.apply {
            // Saved coupons take precedence over reserved ones, and any other type is labelled as
            // played.
            tvDateText.text = when {
                couponType.isSaved() -> tvDateText.context.getString(R.string.date_of_save)
                couponType.isReserved() -> tvDateText.context.getString(R.string.date_of_reserve)
                else -> tvDateText.context.getString(R.string.date_of_play)
            }
            tvDate.text = dateOfAction

            // The creator title is shown only when creatorType is non-null and creatorName has
            // text. With a null creatorType, tvSharedByName's visibility is left as it was.
            var creatorTextVisible = false
            creatorType?.let {
                tvSharedByTitle.text = if (it == TjkEnumCreatorType.MEMBER) {
                    context.getString(R.string.shared_member)
                } else {
                    context.getString(R.string.shared_editor)
                }
                if (StringUtils.hasText(creatorName)) {
                    tvSharedByName.text = creatorName
                    tvSharedByName.visibility = View.VISIBLE
                    creatorTextVisible = true
                } else {
                    tvSharedByName.visibility = View.GONE
                }
            }
            tvSharedByTitle.isVisible = creatorTextVisible

            // This is visible only when showMoreButtonVisible and allCouponButtonState are both
            // true.
            tvShowAllCoupon.isVisible = if (showMoreButtonVisible) allCouponButtonState else false
            tvShowAllCoupon.setOnClickListener {
                dismiss()
                listener.onShowAllCoupons()
            }

            tvNameCoupon.isVisible = !couponType.isSaved()
            tvNameCoupon.setOnClickListener {
                dismiss()
                listener.onNameCoupon()
            }

            // This is shown only when showAllButtonVisible is true, the coupon is not shared, and
            // it is not the case that nameButtonVisible is true and the coupon is waiting. For
            // example, true, true and waiting gives hidden, and true, false and waiting gives
            // shown.
            tvShareCoupon.isVisible =
                !(!showAllButtonVisible || nameButtonVisible && couponType.isWaiting() || couponType.isShared())
            tvShareCoupon.setOnSafeClickListener {
                dismiss()
                listener.onShareCoupon()
            }
        }
    }

    /**
     * container is lateinit, so this works only after show has run.
     */
    private fun dismiss() {
        layoutListener?.let { binding.cardView.viewTreeObserver.removeOnGlobalLayoutListener(it) }
        layoutListener = null
        container.removeView(this)
        listener?.onDismissed()
    }

    /**
     * The overlay covers the content frame, so a click that reaches this layout outside the card
     * closes it.
     */
    fun show(window: Window, anchor: View) {
        container = window.decorView.findViewById(android.R.id.content)
        container.addView(this)
        setOnClickListener { dismiss() }
        val cardView = binding.cardView
        val location = IntArray(2)
        anchor.getLocationOnScreen(location)
        val x = location[0]
        val y = location[1]

        // This runs on every layout pass, so the card is placed after its width is measured. For
        // example, with an anchor at x=900, y=500, width 100 and height 80, and a card width of
        // 400, the card goes to x=600 and y=460.
        val globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            // Right-align the card with the anchor, shifted up by half the anchor's height
            cardView.x = (x - cardView.width + anchor.width).toFloat()
            cardView.y = (y - anchor.height / 2).toFloat()
        }
        layoutListener = globalLayoutListener
        cardView.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
    }

    interface Listener {
        fun onShareCoupon()
        fun onNameCoupon()
        fun onShowAllCoupons()
        fun onDismissed()
    }
}
