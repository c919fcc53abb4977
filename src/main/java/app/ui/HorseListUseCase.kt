/*
 * Connects the horse-list RecyclerView and its header toggles to BulletinViewModel data and
 * reports user actions to a SlipListener. refreshList builds the adapter from the view model on
 * its first call and feeds it new data on later calls. The scroll listener saves the list's
 * position whenever scrolling stops, and refreshList restores it unless the refresh came from
 * select-all. The other public methods forward tab changes, socket updates and column selections
 * to the adapter, and they do nothing until the adapter exists. Clicks on horses open either a web
 * detail dialog or the odds tooltip.
 */
package app.ui

import android.text.TextUtils
import android.view.View
import android.widget.CompoundButton
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.button.FobSocketModel
import app.defaults.toArrayList
import app.defaults.unboxOrDefault
import app.ext.firstVisibleItemTop
import app.ext.scrollToOffset
import app.remote.TalmetraUrlBuilder
import app.ui.binding.ToggleSettingBinding
import app.ext.trackCheckedChange
import app.ext.trackViewClick
import com.teldadex.R
import com.teldadex.api.core.utils.AppSpecRepository
import com.teldadex.bridator.bulletin.BulletinViewModel
import com.teldadex.bridator.webview.Options
import com.teldadex.bridator.webview.WebDialog
import com.teldadex.bulletin.data.model.TjkHorse
import com.teldadex.common.enums.BetType2

class HorseListUseCase(
    private val bindingExecutioner: Runnable,
    private val hrBetHorseListHeader: ToggleSettingBinding,
    private val hrBetHorseRv: RecyclerView,
    private val parentFragmentManager: FragmentManager,
    private val activityFragmentManager: FragmentManager,
    private val listener: SlipListener,
    private val dataProvider: BulletinViewModel,
    private val appSpecsUtil: AppSpecRepository
) {

    /**
     * Stays null until the first refreshList call, so refreshHorseNumbers, onTabSelected and
     * onSocketUpdate have no effect before then.
     */
    private var adapter: HorseListAdapter? = null
    /**
     * Together with scrollY, holds the pair from firstVisibleItemTop that was taken when scrolling
     * last stopped; both are cleared to 0 by resetScrollPosition.
     */
    private var scrollX = 0
    private var scrollY = 0

    private val callbacks = object : HorseActionListener {
        override fun onClose() {
            listener.onStart()
        }

        override fun onHorseSelected(horse: TjkHorse?) {
            if (horse == null) return
            // Horse details open only when a horse detail URL is set; an empty one skips the
            // dialog. If there is no current race, race number 1 is used.
            if (!TextUtils.isEmpty(appSpecsUtil.appSpecResponse.tjkHorseDetailUrl)) {
                val url = TalmetraUrlBuilder.buildHorseDetailUrl(
                    dataProvider.talmetra,
                    dataProvider.currentRace?.number ?: 1,
                    horse.number, appSpecsUtil.appSpecResponse.tjkHorseDetailUrl
                )
                WebDialog.show(
                    activityFragmentManager,
                    Options(url, showActionBar = true, actionBarTitleRes = R.string.hr_title_horse_detail)
                )
            }
        }

        override fun onItemClick(position: Int, text: String?, view: View) {
        }

        override fun onHorseRemoved(horseNumber: TjkHorse) {
            // Removal is reported to the listener through onHorseAdded, with the horse itself
            // passed along.
            listener.onHorseAdded(horseNumber)
        }

        override fun onHorseViewClicked(view: View, horse: TjkHorse?) {
            if (horse == null) return

            // A missing scratch text becomes empty and a missing odd becomes 0.0 before the
            // tooltip is built; it is shown with an empty tag.
            FobInfoTooltipDialog.create(view, horse.scratchDateText.orEmpty(), horse.lastOdd.unboxOrDefault(0.0))
                .show(activityFragmentManager, "")
        }

        override fun onItemLongClick(position: Int, text: String?, view: View) {
        }
    }

    init {
        // With no item animator, frequent updates such as socket odds changes redraw rows without
        // change animations.
        hrBetHorseRv.itemAnimator = null
        trackViewClick(
            hrBetHorseListHeader.subtitleView, ::onHeaderClick,
            "com.teldadex.bridator.bulletin.tab.bet.horselist.HRBetHorseListUseCase:42", null
        )
        hrBetHorseRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // The position is saved only once scrolling is idle, so offsets from the middle of
                // a fling are never stored.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    (hrBetHorseRv.firstVisibleItemTop).apply {
                        scrollX = first
                        scrollY = second
                    }
                }
            }
        })

        trackCheckedChange(
            hrBetHorseListHeader.toggleButton, ::onSelectAllChanged,
            "com.teldadex.bridator.bulletin.tab.bet.horselist.HRBetHorseListUseCase:53"
        )
        // The initial toggle state comes from whether every horse in the current selection column
        // is already selected.
        hrBetHorseListHeader.toggleButton.isChecked = dataProvider.isColumnAllSelected(dataProvider.selections.getColumnIndex())
    }

    private fun onHeaderClick(view: View) {
        listener.onReset()
    }

    private fun onSelectAllChanged(button: CompoundButton, isChecked: Boolean) {
        listener.onVisibilityChanged(isChecked)
    }

    fun refreshList(selectAllChecked: Boolean = false) {
        // The first header toggle depends on whether the bet type offers select-all, and the
        // second is on only for IKILI_FIXED.
        hrBetHorseListHeader.setFirstToggle(dataProvider.selectedBetType.hasSelectAllOption())
        hrBetHorseListHeader.setSecondToggle(dataProvider.selectedBetType == BetType2.IKILI_FIXED)
        if (adapter == null) {
            // The first build copies the view model lists and keeps only the selected horses'
            // numbers; later refreshes hand the lists to update as they are.
            adapter = HorseListAdapter(
                ArrayList(dataProvider.currentRaceHorses),
                ArrayList(dataProvider.selectedHorses).map { it.number }.toArrayList(), dataProvider.isFixedBet,
                callbacks, false,
                dataProvider.selections, dataProvider.currentBet, dataProvider
            )
        } else {
            adapter?.update(
                dataProvider.currentRaceHorses,
                dataProvider.selectedHorses, dataProvider.currentBet, dataProvider.isFixedBet
            )
        }
        updateHeader()
        // The adapter is attached once, so later refreshes update it in place without resetting
        // the RecyclerView.
        if (hrBetHorseRv.adapter == null) {
            hrBetHorseRv.adapter = adapter
        }
        // A refresh caused by select-all keeps the current scroll, while other refreshes jump back
        // to the saved position.
        if (!selectAllChecked) {
            hrBetHorseRv.scrollToOffset(scrollX, scrollY)
        }

        // Runs after the adapter and header are up to date, so the binding sees the refreshed
        // state.
        bindingExecutioner.run()
    }

    fun refreshHorseNumbers() {
        adapter?.setHorseNumbers(
            dataProvider.selections.getCurrentColumnSelection().map { it.number }
                .toArrayList())
        // In IKILI_FIXED the other column is found with (index + 1) % 2, so column 0 maps to 1 and
        // column 1 maps to 0; its runner numbers are passed to the adapter.
        if (dataProvider.selectedBetType == BetType2.IKILI_FIXED) {
            val selectedNumbers =
                dataProvider.selections.getRunnersForColumn((dataProvider.selections.getColumnIndex() + 1) % 2)
            adapter?.setRunnerNumbers(selectedNumbers.map { it.number }.toArrayList())
        }
    }

    fun onTabSelected(position: Int) {
        adapter?.selectTab(position)
    }

    fun onSocketUpdate(socketHorses: FobSocketModel) {
        adapter?.updateFromSocket(socketHorses)
    }

    fun resetScrollPosition() {
        scrollX = 0
        scrollY = 0
    }

    fun updateHeader() {
        // The third header toggle follows the listener's loading flag; refreshList also calls this
        // on every refresh.
        hrBetHorseListHeader.setThirdToggle(listener.isLoading)
    }
}
