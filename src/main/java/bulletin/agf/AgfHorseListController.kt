/*
 * Turns the presenter's AGF tab data into a flat, numbered horse list and shows the no-data view
 * when that list is empty. populateHorses picks the groups of the selected race and writes each
 * horse's number and change status onto the horse objects. It then refills one adapter, which is
 * created on the first call. Clicking a horse opens its detail page in a WebDialog.
 */
package bulletin.agf

import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.button.AgfChangeStatus
import app.remote.TalmetraUrlBuilder
import com.teldadex.R
import com.teldadex.api.core.utils.AppSpecRepository
import com.teldadex.bulletin.data.model.Group
import com.teldadex.bulletin.data.model.TjkAgfHorse
import com.teldadex.bridator.webview.Options
import com.teldadex.bridator.webview.WebDialog
import bridator.probables_agf.presenter.ProbableAgfPresenter
import com.teldadex.bridator.probables_agf.repo.value

class AgfHorseListController(
    private val bindingExecutioner: Runnable,
    private val hrAgfHorseRv: RecyclerView,
    private val activityFragmentManager: FragmentManager,
    private val dataProvider: ProbableAgfPresenter,
    private val noAgfData: ConstraintLayout,
    private val appSpecsUtil: AppSpecRepository
) {

    private var adapter: AgfHorseListAdapter? = null

    private val horseClickListener = object : HorseClickListener {
        override fun onHorseClick(horse: TjkAgfHorse?) {
            horse ?: return
            // Nothing opens without a detail URL; TextUtils.isEmpty also treats null as empty.
            if (!TextUtils.isEmpty(appSpecsUtil.appSpecResponse.tjkHorseDetailUrl)) {
                val talmetra = dataProvider.getTalmetraUiModel()
                // Falls back to race 1 when there is no current runner.
                val raceNumber = dataProvider.getCurrentRunner()?.number ?: 1
                val url = TalmetraUrlBuilder.buildHorseDetailUrl(
                    talmetra,
                    raceNumber,
                    horse.horseNo,
                    appSpecsUtil.appSpecResponse.tjkHorseDetailUrl
                )
                WebDialog.show(activityFragmentManager, Options(url, true, R.string.hr_title_horse_detail))
            }
        }
    }

    fun disableItemAnimator() {
        // With no animator, the full refresh from replaceHorses redraws rows without change
        // animations.
        hrAgfHorseRv.itemAnimator = null
    }

    fun populateHorses(tabIndex: Int) {
        // If agfTabs has no value, the call does nothing and leaves the list and the no-data view
        // unchanged.
        if (dataProvider.agfTabs.value != null) {
            val list = ArrayList<TjkAgfHorse>()
            val tabList = dataProvider.getGarmeNoList()
            val groups: List<Group>? = when {
                // tabIndex must be valid for tabList. Tab 0 reads the first column selection and
                // other tabs read the second; both default to race 0.
                tabList == null || tabList[tabIndex].getRaces().isEmpty() -> null
                tabIndex == 0 -> {
                    val sel = dataProvider.selections.agfColumIndexTabFirst.value ?: 0
                    tabList[tabIndex].getRaces()[sel]?.groups
                }
                else -> {
                    val sel = dataProvider.selections.agfColumIndexTabSecond.value ?: 0
                    tabList[tabIndex].getRaces()[sel]?.groups
                }
            }

            // In a stablemate group only the first horse gets a number, the others get -1
            var actualHorseCounter = 0
            // The counter runs across groups: a single A, a stablemate pair B1 and B2, then a
            // single C give A 1, B1 2, B2 -1 and C 3.
            groups?.forEach { group ->
                val isGroup = group.stablemate > 0
                var horseIndexInGroup = 0
                group.horses.forEach { horse ->
                    if (isGroup) {
                        if (horseIndexInGroup == 0) {
                            horse.currentIndex = ++actualHorseCounter
                        } else {
                            horse.currentIndex = -1
                        }
                    } else {
                        actualHorseCounter++
                        horse.currentIndex = actualHorseCounter
                    }
                    // Each horse takes its group's change status, which the adapter shows as an up
                    // or down arrow for HIGH or LOW.
                    horse.agfOrderChanged = AgfChangeStatus.fromType(group.agfOrderChanged)
                    list.add(horse)
                    horseIndexInGroup++
                }
            }

            if (adapter == null) {
                adapter = AgfHorseListAdapter(list, horseClickListener)
            } else {
                adapter!!.replaceHorses(list)
            }
            // The adapter is attached only once; later calls refill it in place.
            if (hrAgfHorseRv.adapter == null) {
                hrAgfHorseRv.adapter = adapter
            }

            // Empty or null races give an empty list, which shows the no-data view.
            noAgfData.visibility = if (adapter?.horses?.isEmpty() == true) View.VISIBLE else View.GONE
            bindingExecutioner.run()
        }
    }
}
