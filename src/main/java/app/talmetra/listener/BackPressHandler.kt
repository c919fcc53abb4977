package app.talmetra.listener

/**
 * A screen that handles the back key itself; true when it did.
 */
interface BackPressHandler {
    fun onBackPressed(): Boolean = false
}
