package app.ui.model

import androidx.annotation.StringRes

/**
 * - key: unique identifier for each option
 * - displayText: text to be displayed on the dialog
 * - isSelected: check if option is selected
 */
data class DialogItemUIModel(
    val key: String,
    @StringRes val displayTextId: Int? = null,
    val displayText: String? = null,
    var isSelected: Boolean = false,
)
