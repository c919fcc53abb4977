package com.teldadex.common.ui.dialog

/**
 * The tag a confirm dialog is added under.
 */
object DialogTags {
    @JvmStatic
    fun getTag(): String = ConfirmDialog.dialogTag
}
