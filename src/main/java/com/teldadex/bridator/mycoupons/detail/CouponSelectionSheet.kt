package com.teldadex.bridator.mycoupons.detail

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.activityViewModels
import com.teldadex.R
import com.teldadex.common.enums.BetType2
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.ui.binding.CombinationBottomSheetBinding

class CouponSelectionSheet : BottomSheetDialogFragment() {
    companion object {
        fun show(fragmentManager: androidx.fragment.app.FragmentManager) {
            // Inside the companion, javaClass is the companion's own class, so that class's name
            // becomes the fragment tag.
            CouponSelectionSheet().show(fragmentManager, javaClass.name)
        }
    }

    // The coupon detail keeps its view model in the activity, so a sheet that the system restores
    // finds the same one.
    private val vm: HRMyCouponDetailViewModel by activityViewModels()
    private lateinit var mBinding: CombinationBottomSheetBinding
    private var adapter: BetSelectionAdapter? = null
    private var selections: ArrayList<String> = ArrayList()
    override fun getTheme(): Int {
        return R.style.NoBackgroundDialogTheme
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = CombinationBottomSheetBinding.inflate(inflater)
        mBinding.root.setBackgroundResource(R.drawable.bg_bottomsheet_top_rounded)
        // Forces the sheet open at full height on show instead of its collapsed peek height.
        dialog?.setOnShowListener {
            expandBottomSheet(it)
        }
        return mBinding.root
    }

    private fun expandBottomSheet(it: DialogInterface?) {
        val sheet = it as BottomSheetDialog
        val bottomSheet = sheet.findViewById<FrameLayout>(R.id.design_bottom_sheet) as FrameLayout
        val bottomSheetBehavior: BottomSheetBehavior<FrameLayout> = BottomSheetBehavior.from(bottomSheet)

        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val flexboxLayoutManager = FlexboxLayoutManager(mBinding.root.context)
        flexboxLayoutManager.flexDirection = FlexDirection.ROW
        flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START
        mBinding.combinationList.layoutManager = flexboxLayoutManager
        val combineSelections = buildSelections(selections)
        adapter = BetSelectionAdapter(combineSelections)

        mBinding.combinationList.adapter = adapter
    }

    /**
     * The incoming list is never read; results come only from the coupon detail in the view model.
     * Other bet types yield an empty list.
     */
    private fun buildSelections(selections: ArrayList<String>): ArrayList<String> {
        val selectionResults = ArrayList<String>()
        val odds = ArrayList<Int>()
        vm.couponDetailLiveData.value?.let { tjkMyCouponDetailResponseV2 ->
            tjkMyCouponDetailResponseV2.details?.let { ds ->
                ds.legs?.forEachIndexed { _, tjkMyCouponLeg ->
                    tjkMyCouponLeg?.let { legItem ->
                        legItem.selections?.forEach { selectionItem ->
                            selectionItem?.let {
                                // Null legs, selections and runner numbers are skipped; runners
                                // from all legs go into one list in order, duplicates kept.
                                it.runnerNo?.let { it1 -> odds.add(it1.toInt()) }
                            }
                        }
                    }
                }
            }
        }

        val betTypeId = vm.couponDetailLiveData.value?.details?.betType

        if (betTypeId == BetType2.SIRALI_IKILI_VIRGULLU.betTypeId) {
            // Pairs of runners, e.g. runners 1, 2, 3 give "1, 2", "1, 3" and "2, 3".
            val result = combinations(odds, 2)
            addJoinedSelections(result, selectionResults)
        } else if (betTypeId == BetType2.SIRALI_UCLU_VIRGULLU.betTypeId) {
            val result = combinations(odds, 3)
            addJoinedSelections(result, selectionResults)
        } else if (betTypeId == BetType2.SIRALI_BESLI_VIRGULLU.betTypeId) {
            val result = combinations(odds, 5)
            addJoinedSelections(result, selectionResults)
        } else if (betTypeId == BetType2.TABELA_VIRGULLU.betTypeId) {
            // This type takes subsets of four, not five, runners.
            val result = combinations(odds, 4)
            addJoinedSelections(result, selectionResults)
        }
        return selectionResults
    }

    private fun addJoinedSelections(result: ArrayList<ArrayList<Int>>, results: ArrayList<String>) {
        result.forEach {
            // Each combination becomes one label such as "1, 2, 3".
            val joined = it.joinToString(separator = ", ")
            results.add(joined)
        }
    }

    /**
     * Returns all n-choose-k subsets in input order, e.g. 6 runners with k = 5 give 6 lists; fewer
     * than k runners give none.
     */
    private fun combinations(odds: ArrayList<Int>, k: Int): ArrayList<ArrayList<Int>> {
        val result = ArrayList<ArrayList<Int>>()
        combinationsHelper(ArrayList(), k, result, odds, 0)
        return result
    }

    private fun combinationsHelper(
        current: ArrayList<Int>,
        k: Int,
        result: ArrayList<ArrayList<Int>>,
        odds: ArrayList<Int>,
        start: Int
    ) {
        /* Combinations generating algorithm
        The algorithm works by recursively building combinations of the desired length from the elements of the input list.
        The combinationsHelper function takes the current list of combinations, the desired length,
        the list of elements to combine, and the starting index as arguments.
        The function works as follows:
        If the current list of combinations is of the desired length,
        it is added to the result list and the function returns.
        Otherwise, the function iterates over the elements of the list, starting at the specified index...*/
        if (current.size == k) {
            // Copied because current keeps being mutated after this point.
            result.add(ArrayList(current))
            return
        }
        // Starting at start rather than 0 keeps each subset in increasing index order and prevents
        // the same set appearing twice.
        for (i in start until odds.size) {
            current.add(odds[i])
            //    ...adds the current element to the list of combinations, ... recursively calls itself with the updated list of combinations,
            //    the desired length, the list of elements, and the starting index of the next iteration...
            combinationsHelper(current, k, result, odds, i + 1)
            // ...and then removes the current element from the list of combinations.
            current.removeAt(current.size - 1)
        }
    }
}
