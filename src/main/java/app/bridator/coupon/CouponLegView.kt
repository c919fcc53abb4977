/*
 * Builds a fixed view of one coupon leg when it is constructed. It inflates the column layout into
 * this LinearLayout and shows the string passed as kosu as the title. It then lists every selected
 * runner of the leg in one text view, one runner per line. Each runner's colour depends on its
 * status and winner flags. All of this runs once in init, and nothing refreshes the view
 * afterwards.
 */
package app.bridator.coupon

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.teldadex.R
import com.teldadex.bridator.premade_coupons.domain.model.TjkCouponDetailRaceUiModel
import com.teldadex.bridator.premade_coupons.domain.model.TjkCouponDetailRunnerUiModel
import app.ui.binding.HrBrasaTraColumnBinding

class CouponLegView(
    context: Context,
    private val leg: TjkCouponDetailRaceUiModel,
    kosu: String,
    private val isMemberOnly: Boolean,
) : LinearLayout(context) {
    private var title = ""
    var binding: HrBrasaTraColumnBinding? = null



    init {
        binding = HrBrasaTraColumnBinding.inflate(LayoutInflater.from(context), this, true)
        title = kosu
        populateLayout()
    }

    private fun populateLayout() {
        bind()
    }

    private fun setViewColumn(legNo: List<TjkCouponDetailRunnerUiModel>) {
        val spannable = SpannableStringBuilder()
        for (i in legNo) {
            if (spannable.isNotEmpty()) spannable.append("\n")
            // A runner whose status is false does not show its bare number. Its number is
            // formatted into the horse_cant_run string resource instead.
            val text = if (i.status) {
                i.runnerNo.toString()
            } else {
                context.getString(R.string.horse_cant_run, i.runnerNo)
            }
            // Non-runners are greyed out, winners are highlighted in green
            val color = if (!i.status && !i.isWinner) {
                R.color.clr_BDBDBD
            } else if (!i.status && i.isWinner) {
                R.color.clr_56cc41
            } else {
                if (i.isWinner) R.color.prepared_coupon_green else R.color.black
            }
            val colorSpan = ForegroundColorSpan(
                resources.getColor(color)
            )
            // The span covers only the text just appended and leaves out the newline before it.
            // For example, after "3\n" the length is 2, so appending "7" is coloured over 2..3.
            // EXCLUSIVE_EXCLUSIVE stops later appends from taking on this colour.
            val startIndex = spannable.length
            spannable.append(text)
            spannable.setSpan(
                colorSpan,
                startIndex,
                spannable.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The same builder is reassigned on every pass, so the text ends up holding all
            // runners. An empty selections list leaves the text and the member-only views
            // unchanged.
            binding?.numbersText?.text = spannable

            if (isMemberOnly) {
                binding?.firstColumn?.visibility = View.VISIBLE
                binding?.lineEnd?.visibility = View.VISIBLE
            }
        }
    }

    private fun bind() {
        binding?.titleText?.text = title
        setViewColumn(leg.selections)
    }
}
