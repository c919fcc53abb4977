/*
 * Renders a selector row with a share title, a selector value and a right-hand title and value,
 * all taken from SelectorContainerModel. The binding is inflated into this view and kept in a
 * public field. Each of the two clickable views reports to a different listener method.
 */
package app.bulletin.info

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.ext.setOnSafeClickListener
import app.ui.binding.CouponSelectorItemBinding

/**
 * Binds SelectorContainerModel once at construction. Clicks are forwarded to the listener, and nothing
 * happens when it is null.
 */
class SelectorContainerView(
    context: Context,
    selectorContainer: SelectorContainerModel,
    actionListener: CouponActionListener?,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(context, attrs, defStyle) {

    var binding: CouponSelectorItemBinding? = null

    init {
        val ic = CouponSelectorItemBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
        binding = ic
        ic.titleRight.text = selectorContainer.rightSectionTitle
        ic.infoRight.text = selectorContainer.rightSectionValue
        ic.titleShareCoupon.text = selectorContainer.selectorTitle
        ic.selector.text = selectorContainer.value

        ic.titleShareCoupon.setOnSafeClickListener {
            onShareCouponClick(actionListener, ic, it)
        }
        ic.selector.setOnSafeClickListener {
            onSelectorClick(actionListener, ic, it)
        }
    }

    /**
     * Reports the share title view taken from the binding to onRelatedViewClicked.
     */
    private fun onShareCouponClick(
        actionListener: CouponActionListener?,
        selectorItem: CouponSelectorItemBinding,
        view: View,
    ) {
        actionListener?.onRelatedViewClicked(selectorItem.titleShareCoupon)
    }

    /**
     * onViewsBound receives both the selector view and the right-hand value view from the same
     * binding.
     */
    private fun onSelectorClick(
        actionListener: CouponActionListener?,
        selectorItem: CouponSelectorItemBinding,
        view: View,
    ) {
        actionListener?.onViewsBound(selectorItem.selector, selectorItem.infoRight)
    }
}
