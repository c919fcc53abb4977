package app.horse.list

import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.ext.RecyclerViewExtensions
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
    private var adapter: HorseListAdapter? = null
    private val listItemListener: HorseActionListener = object : HorseActionListener {
        override fun onItemClick(index: Int, odd: String?, view: View) {
            val newInstance = MatchInfoTooltipDialog.newInstance(odd, view)
            newInstance?.k4(
                parentFragmentManager,
                MatchInfoTooltipDialog.Companion::class.java.name
            )
        }

        override fun onItemLongClick(index: Int, odd: String?, view: View) {
            val newInstance = BestGradeTooltipDialog.newInstance(odd, view)
            newInstance?.k4(
                parentFragmentManager,
                BestGradeTooltipDialog.Companion::class.java.name
            )
        }

        override fun onHorseRemoved(horseNumber: TjkHorse) {
            listener.onHorseAdded(horseNumber)
        }

        override fun onHorseSelected(horse: TjkHorse?) {
            horse?.let { selectedHorse ->
                if (!TextUtils.isEmpty(appSpecsUtil.getAppSpecResponse().getHorseDetailUrl())) {
                    val id = dataProvider
                        .getTalmetraAtIndex()
                    val value: TjkRaces? = dataProvider.selectedRace
                    // With no race selected, the URL uses race number 1.
                    val code: Int = value?.number ?: 1
                    val url: String = TalmetraUrlBuilder
                        .buildHorseDetailByDateUrl(
                            id,
                            code,
                            selectedHorse.number,
                            appSpecsUtil.getAppSpecResponse().getHorseDetailUrl()
                        )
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
    }
    private var firstVisiblePosition: Int = 0
    private var lastVisiblePosition: Int = 0

    init {
        // Item animations are off, so per-item refreshes redraw in place without animating.
        hrBetHorseRv.itemAnimator = null
        hrBetHorseListHeader.isEmpty = false
        hrBetHorseListHeader.isLoading = false

        hrBetHorseRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Remember the scroll position once scrolling stops
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // The pair is stored only when scrolling settles, so a rebind restores the
                    // last resting position, not a mid-fling one.
                    val positions = RecyclerViewExtensions.getFirstVisibleItemTop(hrBetHorseRv)
                    firstVisiblePosition = positions.first
                    lastVisiblePosition = positions.second
                }
            }
        })
    }

    fun bindHorses() {
        val horseListAdapter = adapter
        // The adapter is built once. Later binds update it in place, so the initial list state is
        // only read on the first bind.
        if (horseListAdapter == null) {
            adapter =
                HorseListAdapter(
                    ArrayList(dataProvider.selectedRaces),
                    ArrayList(),
                    false,
                    listItemListener,
                    true,
                    dataProvider.repo.getInitialListState(),
                    dataProvider.repo.getListState(),
                    dataProvider.repo
                )
        } else {
            horseListAdapter.updateHorses(
                dataProvider.selectedRaces,
                ArrayList(),
                dataProvider.repo.getListState(),
                dataProvider.repo.getUpdatedListState()
            )
        }
        // The adapter is attached only once, because reassigning it would rebind every view and
        // drop the scroll state.
        if (hrBetHorseRv.adapter == null) {
            hrBetHorseRv.adapter = adapter
        }
        // Restoring runs after the data is bound so the saved offsets point at existing rows.
        // After resetPositions it scrolls to 0, 0.
        RecyclerViewExtensions.scrollToOffset(
            hrBetHorseRv,
            firstVisiblePosition,
            lastVisiblePosition
        )
        // Runs after the list is updated and scrolled, on every bind.
        bindingExecutioner.run()
    }

    /**
     * Does nothing until bindHorses has created the adapter.
     */
    fun refreshItem(index: Int) {
        val horseListAdapter = adapter
        horseListAdapter?.refreshItem(index)
    }

    /**
     * The next bindHorses then scrolls back to the top instead of the saved spot.
     */
    fun resetPositions() {
        firstVisiblePosition = 0
        lastVisiblePosition = 0
    }

}
