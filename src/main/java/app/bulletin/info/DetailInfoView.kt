/*
 * Renders a detail row from a DetailInfoContainer: a title, a value, an optional all-results
 * button and a promotion button whose look follows the container's ButtonType. The init block
 * inflates the layout into this view, fills the texts and wires both buttons. Clicks go to the
 * CouponActionListener, and nothing happens when it is null. The promotion button keeps its
 * ButtonType in its tag, so the click handler can read that state back without holding the
 * container.
 */
package app.bulletin.info

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import app.button.ButtonType
import app.ext.setOnSafeClickListener
import app.ui.binding.CouponDetailResultInfoBinding
import com.teldadex.R

class DetailInfoView(
    context: Context,
    doubleInfoContainer: DetailInfoContainer,
    actionListener: CouponActionListener?,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(context, attrs, defStyle) {


    var binding: CouponDetailResultInfoBinding? = null

    init {
        val hc = CouponDetailResultInfoBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
        // This must be assigned before setPromotionButtonState runs. That method reads binding and
        // would leave the promotion button unstyled if binding were still null.
        binding = hc
        hc.titleView.text = doubleInfoContainer.title
        hc.infoView.text = doubleInfoContainer.value

        // The button is shown only when the container is enabled. GONE also frees its space in the
        // layout.
        hc.allResultsButton.visibility =
            if (doubleInfoContainer.isEnabled) View.VISIBLE else View.GONE
        hc.allResultsButton.setOnSafeClickListener {
            onAllResultsClick(actionListener, it)
        }

        setPromotionButtonState(doubleInfoContainer.item)
        hc.promotionView.setOnSafeClickListener {
            onPromotionClick(actionListener, it)
        }

    }

    /**
     * Only ButtonType.GONE hides the button, so null or any other value keeps it visible.
     * ButtonType.VISIBLE gets a white icon and white text on a teal_7 background. Every other
     * value, null included, gets the faded white_alpha_40 look on a clr_90A4AE background.
     */
    private fun setPromotionButtonState(buttonType: ButtonType?) {
        binding?.let { binding->
            binding.promotionView?.apply {
                visibility =
                    if (ButtonType.GONE != buttonType) View.VISIBLE else View.GONE

                when (buttonType) {
                    ButtonType.VISIBLE -> {
                        // compoundDrawables is ordered left, top, right, bottom. Only the left
                        // icon is recoloured, and all four are set back so the other three stay as
                        // they were.
                        val icons = compoundDrawables
                        icons[0]?.let {
                            // mutate() gives this drawable its own state, so the tint doesn't
                            // spread to other drawables loaded from the same resource.
                            it.mutate()
                            it.setTint(ContextCompat.getColor(context, R.color.white))
                            setCompoundDrawablesWithIntrinsicBounds(
                                it,
                                icons[1],
                                icons[2],
                                icons[3]
                            )
                        }
                        setTextColor(ContextCompat.getColor(context, R.color.white))
                        DrawableCompat.setTint(
                            background,
                            ContextCompat.getColor(context, R.color.teal_7)
                        )
                    }
                    else -> {
                        val icons = compoundDrawables
                        icons[0]?.let {
                            it.mutate()
                            it.setTint(ContextCompat.getColor(context, R.color.white_alpha_40))
                            setCompoundDrawablesWithIntrinsicBounds(
                                it,
                                icons[1],
                                icons[2],
                                icons[3]
                            )
                        }
                        setTextColor(ContextCompat.getColor(context, R.color.white_alpha_40))
                        DrawableCompat.setTint(
                            background,
                            ContextCompat.getColor(
                                context,
                                R.color.clr_90A4AE
                            )
                        )
                    }
                }
                // The current state is read back when the button is clicked.
                tag = buttonType
            }

        }
    }

    private fun onAllResultsClick(
        actionListener: CouponActionListener?,
        view: View,
    ) {
        actionListener?.onReset()
    }

    /**
     * A tag that isn't a ButtonType reaches the listener as null.
     */
    private fun onPromotionClick(
        actionListener: CouponActionListener?,
        button: View,
    ) {
        actionListener?.onItemSelected((button.tag as? ButtonType))
    }
}
