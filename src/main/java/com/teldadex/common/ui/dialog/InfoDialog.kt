package com.teldadex.common.ui.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.binding2.MessagePopupBinding

/**
 * The app's information popup: an icon, a title, a message and up to two buttons. The positive
 * button runs onPositiveClick and positiveButtonClickListener, the negative one onNegativeClick,
 * the close text closeButtonClickListener; each closes the popup, and onPopUpDetachClickListener
 * runs once it is gone. A missing title, icon or negative text hides that view.
 */
class InfoDialog @JvmOverloads constructor(
    private val title: String? = null,
    private val message: CharSequence? = null,
    private val icon: Drawable? = null,
    private val isCancelableByUser: Boolean = true,
    private val positiveButtonText: String? = null,
    private val negativeButtonText: String? = null,
    private val onPositiveClick: (() -> Unit)? = null,
    private val onNegativeClick: (() -> Unit)? = null,
    private val positiveButtonClickListener: (() -> Unit)? = null,
    private val closeButtonClickListener: (() -> Unit)? = null,
    private val messageDescriptionCenterAligned: Boolean = false,
    private val onPopUpDetachClickListener: (() -> Unit)? = null,
    // The names the security and password info screens pass the icon and the negative action by.
    iconDrawable: Drawable? = null,
    imageDrawable: Drawable? = null,
    isNegativeButtonOnly: Boolean = false,
    private val onNegativeButtonClickListener: (() -> Unit)? = null,
) : DialogFragment() {

    private val shownIcon: Drawable? = icon ?: iconDrawable ?: imageDrawable

    private var binding: MessagePopupBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        isCancelable = isCancelableByUser
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val binding = MessagePopupBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.titleText.text = title
        binding.titleText.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.messageText.text = message
        if (messageDescriptionCenterAligned) binding.messageText.gravity = Gravity.CENTER
        binding.icon.setImageDrawable(shownIcon)
        binding.icon.visibility = if (shownIcon == null) View.GONE else View.VISIBLE
        binding.positiveText.text = positiveButtonText
        binding.positiveText.visibility = if (positiveButtonText.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.positiveText.setOnClickListener {
            onPositiveClick?.invoke()
            positiveButtonClickListener?.invoke()
            dismissAllowingStateLoss()
        }
        binding.negativeText.text = negativeButtonText
        binding.negativeText.visibility = if (negativeButtonText.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.negativeText.setOnClickListener {
            onNegativeClick?.invoke()
            onNegativeButtonClickListener?.invoke()
            dismissAllowingStateLoss()
        }
        binding.closeText.setOnClickListener {
            closeButtonClickListener?.invoke()
            dismissAllowingStateLoss()
        }
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onPopUpDetachClickListener?.invoke()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /** Shows the popup from the main thread, whatever thread asks. */
    fun showDialogOnMainThread(fragmentManager: FragmentManager, tag: String?) {
        Handler(Looper.getMainLooper()).post {
            if (!fragmentManager.isStateSaved && !fragmentManager.isDestroyed) show(fragmentManager, tag)
        }
    }
}
