/*
 * Connects the rvWelvaVel RecyclerView to a WelvaVelAdapter laid out horizontally. setup must run
 * first, because it creates the adapter and attaches it. Until then, updateItems returns without
 * doing anything. Afterwards, updateItems hides the list when it is empty, shows it otherwise, and
 * hands the items to the adapter.
 */
package welvavel

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.teldadex.R

/**
 * Wires the rvWelvaVel list in the fragment's view to a horizontal adapter.
 */
class WelvaVelController(
    private val fragment: Fragment,
) {

    private var adapter: WelvaVelAdapter? = null

    fun setup(
        view: View,
        savedInstanceState: Bundle?,
        onWelvaVelClickListener: IntCallback,
    ) {
        val recyclerView = view.findViewById<RecyclerView>(R.id.rvWelvaVel)
        val talmetraAdapter = WelvaVelAdapter().apply {
            setClickListener(onWelvaVelClickListener)
        }
        adapter = talmetraAdapter
        val layoutManager = LinearLayoutManager(
            fragment.requireContext(),
            RecyclerView.HORIZONTAL,
            false,
        )
        recyclerView.adapter = talmetraAdapter
        recyclerView.layoutManager = layoutManager
    }

    fun updateItems(welvaVelItemUiModel: List<WelvaVelItemUiModel>) {
        val currentAdapter = adapter ?: return
        // The list is looked up again through fragment.view; if the fragment has no view, only the
        // visibility change is skipped and the adapter still gets the items.
        val recyclerView = fragment.view?.findViewById<RecyclerView>(R.id.rvWelvaVel)
        recyclerView?.visibility =
            if (welvaVelItemUiModel.isNotEmpty()) View.VISIBLE else View.GONE
        currentAdapter.setItems(welvaVelItemUiModel)
    }
}
