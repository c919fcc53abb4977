package bridator.probables_agf.presenter

/**
 * Told by the presenter when the AGF answer has a single tab while the second was shown: the screen
 * goes back to the first tab.
 */
interface ProbableAgfListener {
    fun onReset()
}
