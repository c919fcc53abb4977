/*
 * Shows a full-screen, non-cancelable dialog with an image loaded from the race name in the
 * activity-scoped view model; tapping the title view is the only dismissal this code offers.
 */
package com.teldadex.bridator.results

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.ext.loadImage
import app.ui.binding.TextImageBinding
import com.teldadex.R

class PhotoFinishDialogFragment : BaseResultsFragment() {
    
    companion object {
        private val className = PhotoFinishDialogFragment::class.java.name
        
        /**
         * Returns the fully qualified class name, usable as a stable fragment tag.
         */
        fun getTag() = className
        
        fun newInstance(): PhotoFinishDialogFragment = PhotoFinishDialogFragment()
    }
    
    /**
     * Scoped to the activity, so other fragments of that activity that request it this way share
     * the same instance.
     */
    val viewModel: RenleDorViewModel by viewModels({ requireActivity() })
    
    // region Content
    
    private lateinit var binding: TextImageBinding
    
    // endregion
    
    // region LifeCycle
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set before the dialog is built; with isCancelable false, back presses and
        // outside taps do not close it.
        setStyle(STYLE_NO_TITLE, R.style.FullScreenHalfTransparentDialogTheme)
        isCancelable = false
    }
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_photo_finish,
            container, false
        )
        bindViews()
        return binding.root
    }
    
    // endregion
    
    // region Initialisation
    
    private fun bindViews() {
        binding.titleView.setOnClickListener {
            dismiss()
        }
        // raceName is read once, when the view is created; later changes are not shown.
        binding.iconView.loadImage(viewModel.raceName)
    }
    
    // endregion
}
