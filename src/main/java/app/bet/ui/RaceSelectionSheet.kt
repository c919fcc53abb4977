/*
 * Shows bet types in a bottom-sheet dialog sized to 80% of the screen height and reports the
 * user's choice through the fragment manager passed to show(). show() stores the list in the
 * arguments and the manager in a field. onViewCreated reads the list back, fills the adapter and
 * scrolls to the first selected row. A tap sends the row position under the request key and
 * dismisses the sheet. Any dismissal also sends an empty bundle under the same key, and that
 * bundle has no position key.
 */
package app.bet.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding2.BetTypeSelectorBinding
import app.res.ids.DrawableRes
import app.res.ids.IdRes
import app.res.ids.StyleRes
import com.teldadex.common.model.bulletin.BetsUiModel
import com.teldadex.common.ui.base.BaseDialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior

class RaceSelectionSheet : BaseDialogFragment(){
    private lateinit var mBinding : BetTypeSelectorBinding
    private lateinit var betTypeAdapter : BetTypeAdapter
    /**
     * This getter reads the arguments on every access; if no list is stored there, it gives an
     * empty list.
     */
    private val betList : ArrayList<BetsUiModel>
        get() = requireArguments().getParcelableArrayList<BetsUiModel>(BET_LIST_KEY) ?: arrayListOf()
    /**
     * Only show() sets this field; the ?. calls below send nothing while it is null.
     */
    private var fragmentManager : FragmentManager? = null
    override fun getTheme(): Int {
        return StyleRes.NoBackgroundDialogTheme
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = BetTypeSelectorBinding.inflate(layoutInflater,container,true)
        mBinding.root.setBackgroundResource(DrawableRes.bg_bottomsheet_top_rounded)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        betTypeAdapter = BetTypeAdapter(this::sendResultAndDismiss)
        mBinding.betTypeList.adapter = betTypeAdapter
        betTypeAdapter.submitList(betList)
        // Every dialog dismissal goes through onDismissed, which sends the empty result.
        dialog?.setOnDismissListener(this::onDismissed)
        // indexOfFirst gives -1 when no item is selected. The 600-pixel offset places the selected
        // row that far below the top of the list instead of at its top edge.
        val pos = betList.indexOfFirst{ item -> item.isSelected}
        (mBinding.betTypeList.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(pos,600)
    }

    override fun onStart() {
        super.onStart()
        // Requires the dialog to contain a design_bottom_sheet view; the cast throws if the dialog
        // or that view is absent.
        val bottomSheet = dialog?.findViewById<View>(IdRes.design_bottom_sheet) as FrameLayout
        val bsBehaviour = BottomSheetBehavior.from<View>(bottomSheet)
        // For example, a screen 2000 pixels high gives a peek height and a sheet height of 1600
        // pixels, so the sheet opens expanded at that height.
        val height = (resources.displayMetrics.heightPixels * 0.8).toInt()
        bsBehaviour.peekHeight = height
        bottomSheet.layoutParams.height = height
        bsBehaviour.state = BottomSheetBehavior.STATE_EXPANDED
        bsBehaviour.isHideable = true
    }

    /**
     * Puts the position under the result key, sends it under the request key, then closes both the
     * dialog and the fragment.
     */
    private fun sendResultAndDismiss(position : Int){
        val result = Bundle()
        result.putInt("Race_Sel_Res_Pos_Bundle_Key",position)
        fragmentManager?.setFragmentResult("Race_Sel_Res_Bundle_Req_Key",result)
        dialog?.dismiss()
        dismiss()
    }

    companion object {
        private const val BET_LIST_KEY = "Race_Sel_Bet_List_Key"

        /**
         * The list goes into the arguments, so a sheet that the system re-creates shows it too. The
         * manager is set before show(), so the result calls can read it.
         */
        fun show(fragmentManager : FragmentManager, betList : ArrayList<BetsUiModel>){
            val betTypeBS = RaceSelectionSheet()
            betTypeBS.arguments = Bundle().apply { putParcelableArrayList(BET_LIST_KEY, betList) }
            betTypeBS.fragmentManager = fragmentManager
            betTypeBS.show(fragmentManager,Companion::class.java.name)
        }
    }

    /**
     * Sends an empty bundle under the request key, so the receiver gets a result with no position
     * in it.
     */
    private fun onDismissed(di: DialogInterface) {
        fragmentManager?.setFragmentResult("Race_Sel_Res_Bundle_Req_Key",Bundle())
        dismiss()
    }
}
