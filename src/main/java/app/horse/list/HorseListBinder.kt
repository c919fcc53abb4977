/*
 * Binds the selected race's horses into a RecyclerView and routes item actions: taps and long taps
 * open tooltip dialogs, removals go to the slip listener, and selecting a horse opens a web detail
 * page. bindHorses creates the adapter on its first call and updates it on later calls. It
 * attaches the adapter once, restores the saved scroll pair and then runs the supplied runnable. A
 * scroll listener stores the pair from getFirstVisibleItemTop whenever scrolling settles, and
 * resetPositions sets that pair back to zeros.
 */
package app.horse.list

import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.ext.getFirstVisibleItemTop
import app.ext.scrollToOffset
import app.remote.TalmetraUrlBuilder
import app.ui.BestGradeTooltipDialog
import app.ui.HorseActionListener
import app.ui.HorseListAdapter
import app.ui.MatchInfoTooltipDialog
import app.ui.SlipListener
import app.ui.binding.StateToggleBinding
import com.teldadex.R
import com.teldadex.api.core.utils.AppSpecRepository
import com.teldadex.bulletin.data.model.TjkHorse
import com.teldadex.bulletin.data.model.TjkRaces
import com.teldadex.bridator.menu.program.HRProgramViewModel
import com.teldadex.bridator.webview.Options
import com.teldadex.bridator.webview.WebDialog

class HorseListBinder(
    private val bindingExecutioner: Runnable,
    private val hrBetHorseListHeader: StateToggleBinding,
    private val hrBetHorseRv: RecyclerView,
    private val parentFragmentManager: FragmentManager,
    private val activityFragmentManager: FragmentManager,
    private val listener: SlipListener,
    private val dataProvider: HRProgramViewModel,
    private val appSpecsUtil: AppSpecRepository
) {
    /**
     * Stays null until the first bindHorses call, so refreshItem does nothing before then.
     */
    private var adapter: HorseListAdapter? = null
    private val listItemListener: HorseActionListener = object : HorseActionListener {
        override fun onItemClick(index: Int, odd: String?, view: View) {
            val newInstance = MatchInfoTooltipDialog.newInstance(odd, view)
            // newInstance may return null, in which case nothing is shown; the companion's class
            // name serves as the fragment tag.
            newInstance?.show(
                parentFragmentManager,
                MatchInfoTooltipDialog.Companion::class.java.name
            )
        }

        override fun onItemLongClick(index: Int, odd: String?, view: View) {
            val newInstance = BestGradeTooltipDialog.newInstance(odd, view)
            newInstance?.show(
                parentFragmentManager,
                BestGradeTooltipDialog.Companion::class.java.name
            )
        }

        override fun onHorseRemoved(horseNumber: TjkHorse) {
            listener.onHorseAdded(horseNumber)
        }

        override fun onHorseSelected(horse: TjkHorse?) {
            horse?.let { selectedHorse ->
                if (!TextUtils.isEmpty(appSpecsUtil.getAppSpecResponse().tjkHorseDetailUrl)) {
                    val id = dataProvider
                        .getTalmetraAtIndex()
                    val value: TjkRaces? = dataProvider.getSelectedRace()
                    // Falls back to race number 1 when no race is selected, so a null selection
                    // still builds a URL with code 1.
                    val code: Int = value?.number ?: 1
                    val url: String = TalmetraUrlBuilder
                        .buildHorseDetailByDateUrl(
                            id,
                            code,
                            selectedHorse.number,
                            appSpecsUtil.getAppSpecResponse().tjkHorseDetailUrl
                        )
                    // Shown on the activity's fragment manager, unlike the tooltips, which use the
                    // parent fragment manager.
                    WebDialog.show(
                        activityFragmentManager, Options(
                            url,
                            true,
                            R.string.hr_title_horse_detail
                        )
                    )
                }

            }
        }

        override fun onHorseViewClicked(view: View, horse: TjkHorse?) {
            //nothing
        }

        override fun onClose() {
        }
    }
    private var firstVisiblePosition: Int = 0
    private var lastVisiblePosition: Int = 0

    init {
        // With no item animator, adapter updates redraw rows without change animations.
        hrBetHorseRv.itemAnimator = null
        hrBetHorseListHeader.setEmpty(false)
        hrBetHorseListHeader.setLoading(false)

        hrBetHorseRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Remember the scroll position once scrolling stops
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Positions are stored only in the idle state, so values from the middle of a
                    // fling are never saved.
                    val positions = hrBetHorseRv.getFirstVisibleItemTop()
                    firstVisiblePosition = positions.first
                    lastVisiblePosition = positions.second
                }
            }
        })
    }

    fun bindHorses() {
        val horseListAdapter = adapter
        if (horseListAdapter == null) {
            // First bind: the adapter gets a copy of the selected races, an empty list, and the
            // repo's selections, current bet and the repo itself.
            adapter =
                HorseListAdapter(
                    ArrayList(dataProvider.getSelectedRaces()),
                    ArrayList(),
                    false,
                    listItemListener,
                    true,
                    dataProvider.repo.selections,
                    dataProvider.repo.currentBet,
                    dataProvider.repo
                )
        } else {
            // Later binds update the existing adapter in place with the race list as returned (not
            // copied), the current bet and the fixed-bet flag.
            horseListAdapter.update(
                dataProvider.getSelectedRaces(),
                ArrayList(),
                dataProvider.repo.currentBet,
                dataProvider.repo.isFixedBet
            )
        }
        // The adapter is attached only once, so later binds keep using the same instance.
        if (hrBetHorseRv.adapter == null) {
            hrBetHorseRv.adapter = adapter
        }
        // Restores the last stored pair, which is zeros before any scroll has settled or after
        // resetPositions.
        hrBetHorseRv.scrollToOffset(
            firstVisiblePosition,
            lastVisiblePosition
        )
        // Runs last, so the runnable sees the adapter already filled and scrolled.
        bindingExecutioner.run()
    }

    fun refreshItem(index: Int) {
        val horseListAdapter = adapter
        horseListAdapter?.selectTab(index)
    }

    fun resetPositions() {
        // Clears the stored pair so the next bindHorses call passes zeros to scrollToOffset.
        firstVisiblePosition = 0
        lastVisiblePosition = 0
    }

}
