package app.spinner

/** Told of the item the custom spinner selects. */
interface SpinnerListener {
    fun onItemSelected(item: BaseSpinnerItem)
}
