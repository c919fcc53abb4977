/*
 * Shows one tutorial page. newInstance stores a TutorialUiModel and a position in the fragment's
 * arguments, and onCreateView reads the model back to fill the inflated binding's image, header
 * and explanation.
 */
package tutorial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.binding2.TutorialBinding
import app.ext.loadImage
import app.res.ids.LayoutIds
import com.teldadex.common.model.tutorial.TutorialUiModel

/** One page of a tutorial pager: its image (a resource, else a url), header and explanation. */
class TutorialFragments : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment's container adds the returned root itself.
        val binding = DataBindingUtil.inflate<TutorialBinding>(inflater, LayoutIds.fragment_content_tutorial, container, false)
        // The class is passed so the read is typed; when the arguments hold no model, the page
        // stays as inflated, with nothing filled in.
        val tutorial = BundleCompat.getParcelable(requireArguments(), KEY_TUTORIAL, TutorialUiModel::class.java)
        if (tutorial != null) {
            val imageSrc = tutorial.imageSrc
            // A resource id wins over the url: loadImage gets the url only when imageSrc is null.
            if (imageSrc != null) binding.tutorialImage.setImageResource(imageSrc)
            else binding.tutorialImage.loadImage(tutorial.imageUrl)
            binding.headerText.text = tutorial.headerText
            binding.explanationText.text = tutorial.explanation
        }
        return binding.root
    }

    companion object {
        private const val KEY_TUTORIAL = "tutorial"
        private const val KEY_POSITION = "position"

        /**
         * Putting the model in arguments, not in a field, lets a recreated fragment read the same
         * page again.
         */
        fun newInstance(tutorial: TutorialUiModel, position: Int) = TutorialFragments().apply {
            arguments = Bundle().apply {
                putParcelable(KEY_TUTORIAL, tutorial)
                putInt(KEY_POSITION, position)
            }
        }
    }
}
