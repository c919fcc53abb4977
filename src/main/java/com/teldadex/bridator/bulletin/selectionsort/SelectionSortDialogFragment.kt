/*
 * Hosts the drag-to-reorder list of matched horses in a bottom sheet that opens fully expanded.
 * updateEmptyState runs when the view is created and again on every onDataChanged callback: with
 * no matched horses it shows only the select-at-least-one message, otherwise it rebuilds the
 * RecyclerView. The adapter is built over the activity-scoped repository with this fragment as its
 * SelectionSortCallback, and SortItemTouchCallback routes drag gestures into that adapter.
 */
package com.teldadex.bridator.bulletin.selectionsort

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ItemTouchHelper
import com.teldadex.R
import com.teldadex.bridator.bulletin.HRBulletinViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.ui.binding.RecyclerContentBinding

/**
 * Lets the user reorder the matched horses by drag. The listener is told to refresh on every data
 * change and on dismiss. A sheet that the system re-creates has no listener and refreshes nothing.
 */
class SelectionSortDialogFragment(
    private var uiRefreshListener: SelectionSortRefreshListener = SelectionSortRefreshListener {}
) : HiltBottomSheetFragment(), SelectionSortCallback {

    companion object {
        /**
         * Passes the listener through the constructor; the tag is the companion class name.
         */
        fun show(fragmentManager: FragmentManager, uiRefreshListener: SelectionSortRefreshListener) {
            SelectionSortDialogFragment(uiRefreshListener).show(fragmentManager, Companion::class.java.name)
        }
    }

    lateinit var mBinding: RecyclerContentBinding

    private var adapter: SelectionListAdapter? = null
    private var itemTouchHelper: ItemTouchHelper? = null
    private var dividerDecoration: DividerItemDecoration? = null

    val viewModel: HRBulletinViewModel by activityViewModels()

    // Rebuilds the list on each call while horses remain, so a change reported through
    // onDataChanged reaches the screen through a fresh adapter.
    private fun updateEmptyState() {
        val hasHorses = viewModel.repository.matchedHorses.size > 0
        mBinding.tvLeastOneSelectHorse.visibility = when {
            hasHorses -> View.GONE
            else -> View.VISIBLE
        }
        mBinding.containerSelectionsSort.visibility = when {
            hasHorses -> View.VISIBLE
            else -> View.GONE
        }
        if (hasHorses) {
            setupRecyclerView(requireContext())
        }
    }

    private fun expandBottomSheet(di: DialogInterface) {
        val dialog = di as BottomSheetDialog
        val bottomSheet = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
        val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(bottomSheet)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    // Detaches the previous drag helper and removes the previous divider first; without that, each
    // rebuild would stack another divider and leave a second helper handling touches on the same
    // list.
    private fun setupRecyclerView(context: Context) {
        itemTouchHelper?.attachToRecyclerView(null)
        dividerDecoration?.let { mBinding.recyclerView.removeItemDecoration(it) }
        // The adapter is handed to SortItemTouchCallback, so SelectionListAdapter must implement
        // SortItemTouchListener.
        adapter = SelectionListAdapter(viewModel.repository, this)
        itemTouchHelper = ItemTouchHelper(SortItemTouchCallback(adapter!!))
        itemTouchHelper!!.attachToRecyclerView(mBinding.recyclerView)
        mBinding.recyclerView.adapter = adapter
        val itemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        val drawable = ContextCompat.getDrawable(context, R.drawable.divider_hr)
        // The !! throws if the divider drawable resource cannot be loaded.
        itemDecoration.setDrawable(drawable!!)
        mBinding.recyclerView.addItemDecoration(itemDecoration)
        dividerDecoration = itemDecoration
    }

    // Notifies the outer screen before rebuilding the list here.
    override fun onDataChanged() {
        uiRefreshListener.onRefresh()
        updateEmptyState()
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        updateEmptyState()
    }

    override fun getTheme(): Int {
        return R.style.NoBackgroundDialogTheme
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        uiRefreshListener.onRefresh()
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.layout_hr_bottom_sheet_dialog_selections_sort, group, true)
        mBinding.root.setBackgroundResource(R.drawable.bg_bottomsheet_top_rounded)
        // Expands the sheet each time the dialog is shown instead of leaving it at its peek
        // height.
        dialog!!.setOnShowListener { di: DialogInterface -> expandBottomSheet(di) }
        return mBinding.root
    }
}
