/*
 * Shows a DoubleInfoContainer by inflating DoubleInfoBinding into itself and copying the title and
 * both values into its text views once.
 */
package app.bulletin.info

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.DoubleInfoBinding

class DoubleInfoView(
    context: Context,
    doubleInfoContainer: DoubleInfoContainer,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        // The texts are set only at construction, so a changed container needs a new view.
        DoubleInfoBinding.inflate(LayoutInflater.from(context), this, true).apply {
            tvTitle.text = doubleInfoContainer.title
            tvInfo.text = doubleInfoContainer.value
            tvInfo2.text = doubleInfoContainer.value2
        }
    }
}
