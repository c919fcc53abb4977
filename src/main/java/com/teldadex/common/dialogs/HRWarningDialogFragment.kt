package com.teldadex.common.dialogs

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.preference.PreferenceManager
import app.res.ids.StringResources
import com.teldadex.R

/**
 * The horse-racing warning dialog: a coloured mark for its type, a title, a message, bullet lines,
 * titled extra areas, an optional "do not show again" checkbox and up to three buttons. The ok
 * button reports onPositiveClick, the secondary one onNegativeClick and the coupon action
 * onNeutralClick; each closes the dialog. The checkbox state is stored under doNotShowAgainKey when
 * ok is pressed.
 */
class HRWarningDialogFragment : DialogFragment() {

    enum class DialogType(val color: Int) {
        SUCCESS(0xFF2E7D32.toInt()),
        WARN(0xFFF9A825.toInt()),
        ERROR(0xFFC62828.toInt()),
        INFO(0xFF1565C0.toInt()),
    }

    enum class ExtraAreaRes(val color: Int) {
        INFO(DialogType.SUCCESS.color),
        WARN(DialogType.WARN.color),
        ERROR(DialogType.ERROR.color),
    }

    /** A titled block under the message, with its own bullet lines. */
    data class ExtraInfoArea(
        val text: CharSequence?,
        val resource: ExtraAreaRes,
        val bulletTexts: List<CharSequence>?,
    )

    data class Data(
        var title: String? = null,
        var message: String? = null,
        var type: DialogType = DialogType.INFO,
        var okButtonText: String? = null,
        var secondaryButtonText: String? = null,
        var bulletTexts: List<CharSequence>? = null,
        var bulletResIds: List<Int>? = null,
        var extraInfoAreas: List<ExtraInfoArea>? = null,
        var showDoNotShowAgain: Boolean = false,
        var doNotShowAgainKey: String? = null,
        var checkboxText: String? = null,
        var checkboxChecked: Boolean = false,
        var showCouponAction: Boolean = false,
        var isCritical: Boolean = false,
    ) {
        /** The type under the names some callers set it by. */
        var icon: DialogType
            get() = type
            set(value) { type = value }

        var dialogType: DialogType
            get() = type
            set(value) { type = value }

        /** The ok button's text under the names some callers set it by. */
        var buttonText: String?
            get() = okButtonText
            set(value) { okButtonText = value }

        var positiveButtonText: String?
            get() = okButtonText
            set(value) { okButtonText = value }
    }

    private var data: Data? = null
    private var listener: DialogListener? = null
    private var doAfterDismiss: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val data = data ?: run {
            // Recreated without its data (after a process restart): nothing to show.
            dismissAllowingStateLoss()
            return null
        }
        val view = inflater.inflate(R.layout.dialog_hr_warning, container, false)
        view.findViewById<View>(R.id.hrWarningIcon).setBackgroundColor(data.type.color)
        view.findViewById<TextView>(R.id.hrWarningTitle).showText(data.title)
        view.findViewById<TextView>(R.id.hrWarningMessage).showText(data.message)

        val bullets = view.findViewById<LinearLayout>(R.id.hrWarningBullets)
        data.bulletTexts?.forEach { bullets.addLine("\u2022 ", it, Color.BLACK) }
        data.bulletResIds?.forEach { bullets.addLine("\u2022 ", getString(it), Color.BLACK) }

        val areas = view.findViewById<LinearLayout>(R.id.hrWarningExtraAreas)
        data.extraInfoAreas?.forEach { area ->
            area.text?.let { areas.addLine("", it, area.resource.color) }
            area.bulletTexts?.forEach { areas.addLine("\u2022 ", it, Color.BLACK) }
        }

        val checkbox = view.findViewById<CheckBox>(R.id.hrWarningCheckbox)
        checkbox.visibility = if (data.showDoNotShowAgain) View.VISIBLE else View.GONE
        checkbox.text = data.checkboxText ?: getString(StringResources.dont_show_again)
        checkbox.isChecked = data.checkboxChecked

        view.findViewById<Button>(R.id.hrWarningOkButton).apply {
            showText(data.okButtonText)
            setOnClickListener {
                val key = data.doNotShowAgainKey
                if (data.showDoNotShowAgain && key != null) {
                    PreferenceManager.getDefaultSharedPreferences(requireContext()).edit()
                        .putBoolean(key, checkbox.isChecked).apply()
                }
                listener?.onPositiveClick()
                dismissAllowingStateLoss()
            }
        }
        view.findViewById<Button>(R.id.hrWarningSecondaryButton).apply {
            showText(data.secondaryButtonText)
            // A critical (destructive) choice stands on this button, marked red.
            if (data.isCritical) setTextColor(DialogType.ERROR.color)
            setOnClickListener {
                listener?.onNegativeClick()
                dismissAllowingStateLoss()
            }
        }
        view.findViewById<Button>(R.id.hrWarningCouponAction).apply {
            visibility = if (data.showCouponAction) View.VISIBLE else View.GONE
            setOnClickListener {
                listener?.onNeutralClick()
                dismissAllowingStateLoss()
            }
        }
        return view
    }

    /** The alert dialogs' theme: a window as wide as the app's other dialogs (its minimum width). */
    override fun getTheme(): Int = R.style.ThemeOverlay_MaterialComponents_Dialog_Alert

    override fun onStart() {
        super.onStart()
        listener?.onShow()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        listener?.onCancel()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener?.onDismiss()
        doAfterDismiss?.invoke()
    }

    private fun TextView.showText(text: CharSequence?) {
        visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
        this.text = text
    }

    private fun LinearLayout.addLine(prefix: String, text: CharSequence, color: Int) {
        addView(TextView(context).apply {
            this.text = if (prefix.isEmpty()) text else android.text.SpannableStringBuilder(prefix).append(text)
            setTextColor(color)
        })
    }

    companion object {
        /** Shows the dialog unless the activity is finishing; by default it cannot be cancelled. */
        @JvmStatic
        fun show(
            activity: FragmentActivity,
            listener: DialogListener? = null,
            data: Data,
            cancellable: Boolean = false,
            doAfterDismiss: (() -> Unit)? = null,
        ) {
            if (activity.isFinishing || activity.isDestroyed) return
            val dialog = HRWarningDialogFragment()
            dialog.data = data
            dialog.listener = listener
            dialog.doAfterDismiss = doAfterDismiss
            dialog.isCancelable = cancellable
            dialog.show(activity.supportFragmentManager, HRWarningDialogFragment::class.java.name)
        }
    }
}
