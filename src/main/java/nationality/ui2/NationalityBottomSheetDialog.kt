/*
 * Bottom sheet that lists nationalities in a RecyclerView, opens scrolled to the one the caller
 * names, and hands the tapped model to a listener before closing. The companion's show() fills in
 * the items, listener and preselected name on a new instance and only then shows it, so
 * onCreateView finds them already set.
 */
package nationality.ui2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.teldadex.api.features.member.model.NationalityModel
import nationality.ui.NationalityAdapter

/**
 * Bottom sheet listing the nationalities; the tapped one goes to the listener and the sheet closes.
 */
class NationalityBottomSheetDialog : BottomSheetDialogFragment(), NationalityAdapter.OnNationalityClickListener {

    interface OnNationalitySelectedListener {
        fun onNationalitySelected(model: NationalityModel?)
    }

    /**
     * Set by show() before the sheet is shown. They may be null, and the adapter and the scroll
     * lookup receive them as they are.
     */
    private var items: List<NationalityModel>? = null
    private var listener: OnNationalitySelectedListener? = null
    private var selectedName: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val adapter = NationalityAdapter()
        adapter.setItems(items)
        adapter.setOnNationalityClickListener(this)
        return RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(inflater.context)
            this.adapter = adapter
            // Opens at the nationality the field already shows.
            val selected = items?.indexOfFirst { it.name == selectedName } ?: -1
            // indexOfFirst gives -1 when no name matches, and the elvis gives -1 when items is
            // null, so either case leaves the list at the top. For example, a selectedName that
            // matches the third item scrolls to position 2.
            if (selected >= 0) scrollToPosition(selected)
        }
    }

    override fun onNationalityClick(model: NationalityModel) {
        // The listener is told first and the sheet dismisses afterwards. With no listener, a tap
        // only closes the sheet.
        listener?.onNationalitySelected(model)
        dismiss()
    }

    companion object {
        fun show(
            fragmentManager: FragmentManager,
            items: List<NationalityModel>?,
            listener: OnNationalitySelectedListener,
            selectedName: String?,
        ) {
            val dialog = NationalityBottomSheetDialog()
            dialog.items = items
            dialog.listener = listener
            dialog.selectedName = selectedName
            // The class name serves as the fragment tag.
            dialog.show(fragmentManager, NationalityBottomSheetDialog::class.java.name)
        }
    }
}
