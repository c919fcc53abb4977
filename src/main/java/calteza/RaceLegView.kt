/*
 * Builds one race-leg column by inflating a layout into this LinearLayout and filling it entirely
 * at construction. The init block calls bindViews, which sets the background from highlighted, the
 * leg title, city and race time. It then calls renderRunners, which writes every runner number
 * into one styled multi-line text. Nothing rebinds afterwards, so a different leg needs a new
 * view.
 */
package calteza

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.CharacterStyle
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.defaults.DimensionUtils
import app.defaults.splitToPair
import app.ui.binding.PreparedCouponColumnBinding
import com.teldadex.R
import com.teldadex.common.ui.view.CircleBadgeSpan
import com.teldadex.bridator.premade_coupons.domain.model.TjkCouponDetailRaceUiModel
import com.teldadex.bridator.premade_coupons.domain.model.TjkCouponDetailRunnerUiModel

class RaceLegView(
    context: Context,
    private val leg: TjkCouponDetailRaceUiModel,
    private var legTitle: String,
    private val showDetails: Boolean,
    private val highlighted: Boolean
) : LinearLayout(context) {

    /**
     * Inflating with attachToRoot true adds the layout as this view's child. The initializer must
     * stay above init, or bindViews would run while binding is still unset.
     */
    private var binding: PreparedCouponColumnBinding? = PreparedCouponColumnBinding.inflate(
        LayoutInflater.from(context),
        this,
        true,
    )

    init {
        bindViews()
    }

    private fun renderRunners(runners: List<TjkCouponDetailRunnerUiModel>) {
        val spannableStringBuilder = SpannableStringBuilder()
        runners.forEach { runnerUiModel ->
            if (spannableStringBuilder.isNotEmpty()) spannableStringBuilder.append("\n") else spannableStringBuilder.append("\u200B")
            // A runner whose status is false is shown through the horse_cant_run string, formatted
            // with its number.
            val runnerNo =
                if (runnerUiModel.status) "${runnerUiModel.runnerNo}" else context.getString(
                    R.string.horse_cant_run,
                    runnerUiModel.runnerNo
                )
            // The branches are checked in order: non-runners are grey, or green text if they won.
            // A running winner gets a 20dp green circle badge, and any other runner is black.
            val spannable: CharacterStyle = when {
                !runnerUiModel.status && !runnerUiModel.isWinner -> ForegroundColorSpan(
                    resources.getColor(
                        R.color.clr_BDBDBD
                    )
                )

                !runnerUiModel.status && runnerUiModel.isWinner -> ForegroundColorSpan(
                    resources.getColor(
                        R.color.clr_56cc41
                    )
                )

                runnerUiModel.isWinner -> CircleBadgeSpan(
                    resources.getColor(R.color.clr_56cc41),
                    DimensionUtils.dpToPx(20)
                )

                else -> ForegroundColorSpan(resources.getColor(R.color.black))
            }
            // The offset is taken before appending, so the span covers only this runner's text and
            // not the separator.
            val offset = spannableStringBuilder.length
            spannableStringBuilder.append(runnerNo)
            spannableStringBuilder.setSpan(
                spannable,
                offset,
                spannableStringBuilder.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // These assignments run once per runner, so the last pass sets the final text. With no
            // runners they never run, and the views keep their layout defaults.
            binding?.numberText?.text = spannableStringBuilder
            binding?.scoreLayout?.visibility = if (showDetails) VISIBLE else GONE
            binding?.lineView?.visibility = if (showDetails) VISIBLE else GONE
        }
    }

    private fun bindViews() {
        binding?.let { safeBinding ->
            val backgroundColor = if (highlighted) R.color.clr_F5F5F5 else R.color.white
            safeBinding.rootLayout.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    backgroundColor
                )
            )
            // If splitToPair returns null, both title views keep their layout text.
            legTitle.splitToPair(" ")?.let {
                safeBinding.legTitleTextView.text = it.first
                safeBinding.cityTextView.text = it.second
            }
            safeBinding.timeTextView.text = leg.raceTime
        }
        // renderRunners runs outside the let block and reaches the views through binding itself.
        renderRunners(leg.selections)
    }
}
