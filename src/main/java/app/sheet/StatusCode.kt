/*
 * Maps numeric status values to StatusCode and chooses the warning dialog's icon type for each.
 */
package app.sheet

import com.teldadex.common.dialogs.HRWarningDialogFragment

enum class StatusCode(val statusCode: Int) {
    UNKNOWN(0),
    SUCCESS(200),
    WARNING(400),
    ERROR(500),
    INFO(600);

    val messageIcon: HRWarningDialogFragment.DialogType
        get() = when (this) {
            SUCCESS -> HRWarningDialogFragment.DialogType.SUCCESS
            WARNING -> HRWarningDialogFragment.DialogType.WARN
            ERROR -> HRWarningDialogFragment.DialogType.ERROR
            INFO -> HRWarningDialogFragment.DialogType.INFO
            else -> HRWarningDialogFragment.DialogType.ERROR
        }

    companion object {
        fun fromStatusCode(code: Int): StatusCode {
            // Any unlisted value, e.g. 404, becomes UNKNOWN.
            return values().find { it.statusCode == code } ?: UNKNOWN
        }
    }
}
