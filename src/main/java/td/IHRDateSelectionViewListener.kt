package td

/**
 * Told by the results date picker which day the user picked (ISO form).
 */
interface IHRDateSelectionViewListener {
    fun onDateSelected(selectionDate: String)

    fun isDateSelectionEnabled(): Boolean
}
