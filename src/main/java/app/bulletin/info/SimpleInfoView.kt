/*
 * Shows a SimpleInfo as a title and value row, inflated once at construction. setInfo later
 * replaces only the shown value and leaves the model as it was.
 */
package app.bulletin.info

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.MycouponDetailInfoSectionSimpleItemBinding

class SimpleInfoView (
    context: Context,
    simpleModel: SimpleInfo,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(context, attrs, defStyle) {

    var binding: MycouponDetailInfoSectionSimpleItemBinding? = null

    fun setInfo(value: String) {
        binding?.infoText?.text = value
    }

    init {
        // The view's tag mirrors the model's tag, which defaults to BadgeType.DEFAULT.tag.
        this.tag = simpleModel.tag
        val jc = MycouponDetailInfoSectionSimpleItemBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
        jc.titleText.text = simpleModel.title
        jc.infoText.text = simpleModel.value
        binding = jc
    }
}
