/*
 * String picker: newInstance stores the list and start row as arguments, and a tapped row is sent
 * to the listener.
 */
package app.dialog

import android.os.Bundle

class ArrayPickerDialog : SelectionDialog() {

    override fun onPositionClick(position: Int) {
        // With no listener set, the tap is ignored and the dialog stays open.
        getListener()?.let {
            it.onSelected(list[position])
            dismiss()
        }
    }

    companion object {
        fun newInstance(list: ArrayList<String>, scrollPosition: Int) =
            ArrayPickerDialog().apply {
                arguments = Bundle().apply {
                    putStringArrayList("spinner_array", list)
                    putInt("scroll_position", scrollPosition)
                }
            }
    }

}
