package app.bulletin.columns

/**
 * Told which column (leg, or finishing place) the user tapped in a column tab strip.
 */
interface ColumnSelectionListener {
    fun onColumnSelected(index: Int)
}
