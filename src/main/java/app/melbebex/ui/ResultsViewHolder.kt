/*
 * Binds the result line of a coupon, showing "-" when there is no result text. A score title and
 * value pair is shown or hidden as one unit, depending on whether the score string is empty.
 */
package app.melbebex.ui

import android.text.SpannableStringBuilder
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.melbebex.binding.ItemExtendedCouponResultsBinding
import com.quararo.melbebex.domain.model.ResultsUiModel

internal class ResultsViewHolder(
    private val binding: ItemExtendedCouponResultsBinding
) : RecyclerView.ViewHolder(binding.root) {

    private fun buildScoreText(
        extendedCoupon: ResultsUiModel
    ) = if (extendedCoupon.resultText.isNullOrEmpty()) {
        SpannableStringBuilder().append("-")
    } else {
        SpannableStringBuilder().append(extendedCoupon.resultText)
    }

    fun bind(resultsUiModel: ResultsUiModel) {
        binding.resultValue.setText(buildScoreText(resultsUiModel))
        // The title and the value are always switched together, so a title never appears without a
        // score.
        if (resultsUiModel.score.isNotEmpty()) {
            binding.scoreTitle.isVisible = true
            binding.scoreValue.isVisible = true
            binding.scoreValue.text = resultsUiModel.score
        } else {
            binding.scoreTitle.isGone = true
            binding.scoreValue.isGone = true
        }
    }
}
