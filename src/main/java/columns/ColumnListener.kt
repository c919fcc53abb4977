package columns

import app.bulletin.columns.ColumnSelectionListener

/**
 * Told about the column strip of the probables and AGF screen: a column tapped on the probables page
 * ([onColumnSelected]), a column switched on or off on the AGF page, or one held for preview.
 */
interface ColumnListener : ColumnSelectionListener {
    fun onColumnToggled(columnIndex: Int)

    fun onColumnPreview(columnIndex: Int)
}
