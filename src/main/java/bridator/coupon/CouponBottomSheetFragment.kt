/*
 * Shows the user's current horse selections as coupon rows in a bottom sheet. loadCoupons reads
 * the shared repository selection, filters it by bet type and race, and gives the rows to a
 * freshly created adapter. The rows are rebuilt when the view is created, on each column change
 * event and on each state change. Socket updates only go to the adapter, so they do not rebuild
 * rows. A row's remove action clears horses in the repository selection and drops the row locally.
 */
package bridator.coupon

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.teldadex.R
import app.button.FobSocketModel
import app.ext.SingleEvent
import app.ext.postRefresh
import com.teldadex.app.ui.binding.CouponBottomSheetBinding
import com.teldadex.bulletin.data.model.TjkHorse
import com.teldadex.bulletin.data.model.TjkOddCombination
import com.teldadex.common.enums.BetType2
import com.teldadex.bridator.bulletin.HRBulletinViewModel

class CouponBottomSheetFragment : BaseBottomSheetFragment() {

    companion object {
        fun newInstance(): CouponBottomSheetFragment {
            return CouponBottomSheetFragment()
        }
    }

    private lateinit var binding: CouponBottomSheetBinding
    /**
     * Scoped to the activity, so the selection and repository are shared with the activity's other
     * screens.
     */
    private val viewModel: HRBulletinViewModel by activityViewModels()

    /**
     * Null until the first loadCoupons call, so socket updates that arrive earlier are dropped.
     */
    private var adapter: CouponAdapter? = null

    override fun getTheme(): Int = R.style.NoBackgroundDialogTheme

    override fun onResume() {
        super.onResume()

        // Runs on every resume, including the first, after onViewCreated.
        viewModel.refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)

        // Needs binding, which onCreateView has already set.
        loadCoupons()

        viewModel.raceLiveDataView.observe(viewLifecycleOwner, { updatedHorses ->
            handleSocketHorses(updatedHorses)
        })

        viewModel.columnChangeEvent.observe(viewLifecycleOwner, { refreshEvent ->
            handleRefreshEvent(refreshEvent)
        })

        viewModel.stateLiveDataView.observe(viewLifecycleOwner) { status ->
            handleFobStatusChanged(status)
        }
    }

    /**
     * The status value is ignored; any change rebuilds the whole list.
     */
    private fun handleFobStatusChanged(status: Boolean?) {
        loadCoupons()
    }


    /**
     * Builds one row per talmetra, bet type and race that has at least one selected horse.
     */
    private fun loadCoupons() {
        val items = ArrayList<CouponBottomSheetItemUIModel>()

        viewModel.repository.selection.talmetraSelections.forEach { (talmetraId, talmetraSelection) ->

            // Fall back to the reserve hippodromes when no place is known, then to the selection's own place
            val talmetraPlace = viewModel.repository.hippodromes.firstOrNull { it.id == talmetraId }?.detail?.place
                ?: viewModel.repository.reserveHippodromes.firstOrNull { it.id == talmetraId }?.detail?.place
                ?: talmetraSelection.talmetraPlace

            // With the combine feature, every Ganyan fixed bet type is kept; without it, only the
            // repository's selectedBetType is kept.
            fun betMapCanAdd(betTypeId: Int): Boolean {
                if (viewModel.repository.couponFeatures.hasCombineCouponFeature()) {
                    return BetType2.isGanyanFixed(betTypeId)
                } else {
                    return betTypeId == viewModel.repository.selectedBetType
                }
            }

            talmetraSelection.betMap.filterKeys { betTypeId ->
                betMapCanAdd(betTypeId)
            }.forEach { (betTypeId, betSelection) ->

                fun raceMapCanAdd(raceId: Int): Boolean {
                    // Without the combine feature, only the selected race at the selected
                    // talmetra is shown.
                    if (viewModel.repository.couponFeatures.hasCombineCouponFeature()) {
                        return true
                    } else {
                        return raceId == viewModel.repository.selectedRaceId && talmetraId == viewModel.repository.selectedTalmetraId
                    }
                }

                betSelection.raceMap.filterKeys { raceId ->
                    raceMapCanAdd(raceId)
                }.forEach { (raceId, raceSelection) ->

                    val horseInfo = mutableMapOf<Int, TjkHorse>()
                    raceSelection.columnMap.forEach { (columnId, column) ->
                        column.horseList.forEach {
                            // Keys are column indexes shifted by one, so column 0 becomes key 1.
                            // Horses in the same column write to the same key, so only the last
                            // one stays: column 0 holding A then B gives {1: B}.
                            horseInfo[columnId + 1] = it
                        }
                    }

                    // Races whose columns hold no horses produce no row.
                    if (horseInfo.isNotEmpty()) {
                        val raceInfo = getString(
                            R.string.combine_coupon_talmetra_name_hour, talmetraPlace, raceId, raceSelection.hour
                        )
                        var oddCombination: TjkOddCombination? = null
                        // The column count comes from the bet type, not from the columns that
                        // actually hold horses.
                        var columnCount = BetType2.fromBetTypeId(betTypeId).getColumnCount()

                        // Only Ikili or Sirali fixed bets carry the race's odd combination; every
                        // other row gets null.
                        if (BetType2.isIkiliOrSiraliFixed(betTypeId)) {
                            oddCombination = raceSelection.oddCombination
                        }

                        val item = CouponBottomSheetItemUIModel(
                                raceInfo, horseInfo, oddCombination, columnCount, betSelection.betName, talmetraId, raceId
                        )
                        items.add(item)
                    }

                }
            }
        }

        // Each rebuild replaces the adapter, so any state the previous adapter held is discarded.
        adapter = CouponAdapter()
        binding.rvCoupons.adapter = adapter

        // With no rows, the list is hidden and the empty label and icon are shown; otherwise the
        // reverse.
        binding.rvCoupons.visibility = if (items.size != 0) VISIBLE else GONE
        binding.tvEmptyLabel.visibility = if (items.size == 0) VISIBLE else GONE
        binding.ivEmptyLabel.visibility = if (items.size != 0) GONE else VISIBLE

        // The callback captures this items list, so removals change the same list that was built
        // here.
        adapter?.setItems(items) { position, horse ->
            removeHorseSelection(items, position, horse)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // Must run before onViewCreated, because loadCoupons and the observers use binding there.
        binding = CouponBottomSheetBinding.inflate(inflater, container, false)
        binding.root.setBackgroundResource(R.drawable.bg_bottomsheet_top_rounded)
        return binding.root
    }


    /**
     * Matches the talmetra by the row's hipId and the race by raceId. It then empties the horse
     * list of every column in that race and removes the row at position once for each matched
     * race. This changes the repository selection directly.
     */
    private fun removeHorseSelection(states: ArrayList<CouponBottomSheetItemUIModel>, position: Int, removeItem: CouponBottomSheetItemUIModel) {

        // The bet is looked up under selection.selectedKey, and a talmetra without that bet is
        // skipped.
        viewModel.repository.selection.talmetraSelections.filterKeys { talmetraId ->
            (talmetraId == removeItem.hipId)

        }.forEach { (_, talmetraSelection) ->

            val betSelection = talmetraSelection.betMap[viewModel.repository.selection.selectedKey] ?: return@forEach

            betSelection.raceMap.filterKeys { raceId ->
                (raceId == removeItem.raceId)

            }.forEach { (_, raceSelection) ->

                raceSelection.columnMap.values.forEach { column ->
                    column.horseList.clear()

                    binding.rvCoupons.visibility = if (states.size != 0) VISIBLE else GONE
                    binding.tvEmptyLabel.visibility = if (states.size == 0) VISIBLE else GONE
                    binding.ivEmptyLabel.visibility = if (states.size != 0) GONE else VISIBLE
                }

                // Runs once per matched race; the position comes from the adapter callback.
                states.removeAt(position)
            }
        }

        // Runs only after the clearing loop, so whatever postRefresh does to bulletinLiveData sees
        // the horses already removed.
        postRefresh(viewModel.bulletinLiveData)
        adapter?.notifyDataSetChanged()
    }

    /**
     * Does not rebuild rows; only the current adapter receives the socket data.
     */
    private fun handleSocketHorses(updatedHorses: FobSocketModel) = updateSocketHorses(updatedHorses)

    /**
     * The event's contents are not read; every event triggers a full rebuild.
     */
    private fun handleRefreshEvent(refreshEvent: SingleEvent<*>?) {
        loadCoupons()
    }

    /**
     * Passes the horse data received from the socket connection to the adapter.
     *
     * @param horses the horse data received from the socket connection
     */
    private fun updateSocketHorses(horses: FobSocketModel) = adapter?.updateHorses(horses)

}
