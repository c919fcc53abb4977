/*
 * Renders one entry of the premade-coupon editor strip: picture, name, coupon-count badge and
 * selection underline. Taps on an unselected editor go to a callback with that editor's id.
 * Instances come from create(), and bind() runs again on each reuse, so every view state is set on
 * each call.
 */
package coupon.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.ext.loadImage
import app.ui.binding.PreparedCouponEditorBinding
import app.ui.helper.Instrumentation
import com.teldadex.R
import com.teldadex.bridator.premade_coupons.domain.model.TjkPremadeCouponEditorUiModel

class PremadeCouponEditorViewHolder(
    private val binding: PreparedCouponEditorBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        editor: TjkPremadeCouponEditorUiModel,
        onEditorItemClicked: (editorId: Int) -> Unit
    ) {

        // An editor id of -1 stands for the "all editors" entry
        if (editor.editorId == -1) {
            binding.nameText.text = editor.editorFullName
            // The "all editors" entry shows a fixed drawable instead of loading an image.
            binding.pictureImage.setImageResource(R.drawable.ic_prepared_coupons_editor_all)
        } else {
            // Loads the small image inside a white circle stroke, with no_profil as the
            // placeholder.
            binding.pictureImage.loadImage(
                url = editor.smallImageUrl, placeholder = R.drawable.no_profil, whiteCircleStroke = true
            )
            binding.nameText.text = editor.editorFullName
        }

        // Editor's number of prepared coupons...
        binding.numberBadgeText.isVisible = editor.preparedCouponCount > 0
        // The text is set even when the badge is hidden, so a count of 0 leaves a hidden badge
        // reading "0".
        binding.numberBadgeText.text = editor.preparedCouponCount.toString()

        // Editor's selection state...
        binding.selectionLineView.isInvisible = editor.isSelected.not()

        Instrumentation.trackViewClick(binding.root, {
            // A null editorId, or an editor that is already selected, makes the tap do nothing, so
            // tapping the current editor again never fires the callback.
            editor.editorId?.let { editorId ->
                if (editor.isSelected.not()) onEditorItemClicked(editorId)
            }
        }, "com.teldadex.bridator.premade_coupons.ui.viewholder.HRPreparedCouponEditorViewHolder:32", null)
    }

    companion object {

        fun create(parent: ViewGroup): PremadeCouponEditorViewHolder {
            // Passing false for attaching lets RecyclerView add the view itself, while inflating
            // against the parent still applies its layout params.
            val binding = PreparedCouponEditorBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return PremadeCouponEditorViewHolder(binding)
        }
    }
}
