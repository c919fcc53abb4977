/*
 * Shows a title and value row for an OddCombinationModel, plus an icon for the odd's state. The
 * init block tags the view with the model's tag and inflates the layout. bindCombination then
 * copies the odds and lock status from a TjkOddCombination into the shared model and picks the
 * icon from those values. setInfo changes only the shown text and never touches the model's value.
 */
package app.bulletin.info

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.MyCouponUpDownBinding
import com.teldadex.R
import com.teldadex.bulletin.data.model.TjkOddCombination

class OddCombinationView(
    context: Context,
    val container: OddCombinationModel,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(context, attrs, defStyle) {

    var binding: MyCouponUpDownBinding? = null

    fun setInfo(value: String) {
        binding?.infoText?.text = value
    }

    fun bindCombination(combination: TjkOddCombination?) {
        // A null combination clears both odds. Through the false default, it also marks the row
        // locked.
        container.currentOdd = combination?.ganyan
        container.previousOdd = combination?.lastOdd
        container.unlocked = combination?.fobPropositionStatus ?: false
        // Lock icon while locked; otherwise an arrow shows how the odd moved.
        when {
            container.unlocked.not() -> {
                binding?.upDownIcon?.visibility = View.VISIBLE
                binding?.upDownIcon?.setImageResource(R.drawable.ic_lock)
            }
            // If previousOdd is set but currentOdd is null, the else branch hides the icon.
            container.previousOdd != null && container.currentOdd != null -> {
                // The let blocks capture local copies because Kotlin can't smart-cast mutable
                // properties of another object after the null check.
                container.previousOdd?.let { previousOdd ->
                    container.currentOdd?.let { currentOdd ->
                        when {
                            // A falling odd shows the down arrow, for example previous 3.5 and
                            // current 2.8. Going from 2.8 to 3.5 shows the up arrow, and equal
                            // odds hide the icon.
                            previousOdd > currentOdd -> {
                                binding?.upDownIcon?.visibility = View.VISIBLE
                                binding?.upDownIcon?.setImageResource(R.drawable._ic_green_arrow_down)
                            }
                            previousOdd < currentOdd -> {
                                binding?.upDownIcon?.visibility = View.VISIBLE
                                binding?.upDownIcon?.setImageResource(R.drawable.ic_green_arrow_up)
                            }
                            else -> {
                                binding?.upDownIcon?.visibility = View.GONE
                            }
                        }
                    }
                }
            }
            else -> {
                binding?.upDownIcon?.visibility = View.GONE
            }
        }
    }

    init {
        this.tag = container.tag
        val kc = MyCouponUpDownBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
        kc.titleText.text = container.title
        kc.infoText.text = container.value
        binding = kc

    }
}
