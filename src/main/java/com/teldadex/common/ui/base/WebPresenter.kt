package com.teldadex.common.ui.base

/**
 * Work a web screen's owner hands in, run when the screen's view is destroyed.
 */
fun interface WebPresenter {
    fun run()
}
