/*
 * Each bindResults call asks the view model for a fresh list of result items and its selected-race
 * flag, then passes them to a single HRResultListAdapter that lives as long as this binder. After
 * each bind the supplied Runnable runs. Horse taps come back through the private listener, which
 * opens either a tooltip or a web dialog.
 */
package app.renledor

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.remote.TalmetraUrlBuilder
import app.ui.MatchInfoTooltipDialog
import com.teldadex.R
import com.teldadex.api.core.utils.AppSpecRepository
import com.teldadex.bulletin.data.model.TjkHorse
import com.teldadex.bridator.results.RenleDorViewModel
import com.teldadex.bridator.webview.Options
import com.teldadex.bridator.webview.WebDialog
import callbacks.ClickAction

/**
 * Binds a [RenleDorViewModel] state to a [RecyclerView] via [HRResultListAdapter].
 *
 * Encapsulates the adapter lifecycle (creation on first bind, update afterwards) and implements
 * [ResultsActionListener] internally (openHorseInfo, openHorseDetail).
 */
class ResultsListBinder(
    private val bindingExecutioner: Runnable,
    private val renleDorRv: RecyclerView,
    private val dataProvider: RenleDorViewModel,
    private val parentFragmentManager: FragmentManager,
    private val activityFragmentManager: FragmentManager,
    private val appSpecsUtil: AppSpecRepository,
    private val context: Context,
    private val onFixedOddBetInfoClicked: ClickAction
) {
    // ── Private ActionListener ────────────────────────────────────────────────
    private val listener = object : ResultsActionListener {
        // If newInstance returns null, the safe call skips show and nothing appears; the tooltip
        // goes on the parent fragment manager.
        override fun openHorseInfo(raceUrl: String?, referenceView: View) {
            MatchInfoTooltipDialog.newInstance(raceUrl, referenceView)?.show(
                parentFragmentManager,
                MatchInfoTooltipDialog.Companion::class.java.name
            )
        }

        // Nothing opens when the configured horse detail URL is empty; the race number falls back
        // to 1 when no race is selected, and the web dialog uses the activity's fragment manager
        // rather than the parent's.
        override fun openHorseDetail(tjkHorse: TjkHorse) {
            if (!TextUtils.isEmpty(appSpecsUtil.appSpecResponse.tjkHorseDetailUrl)) {
                val url = TalmetraUrlBuilder.buildHorseDetailByDateUrl(
                    dataProvider.selectedTalmetra,
                    dataProvider.selectedRaceValue?.number ?: 1,
                    tjkHorse.number,
                    appSpecsUtil.appSpecResponse.tjkHorseDetailUrl
                )
                WebDialog.show(
                    activityFragmentManager,
                    Options(url, true, R.string.hr_title_horse_detail)
                )
            }
        }
    }

    /**
     * Stays null until the first bindResults call creates it.
     */
    private var adapter: HRResultListAdapter? = null

    /** Removes RecyclerView item animations. */
    fun clearItemAnimator() {
        renleDorRv.itemAnimator = null
    }

    /**
     * mode is reduced to a boolean (mode == 1) only at creation, while later updates pass the raw
     * mode; buildResultItems is called on every bind.
     */
    fun bindResults(mode: Int) {
        adapter?.updateItems(dataProvider.buildResultItems(), dataProvider.hasSelectedRaceFlag, mode)
            ?: run {
                adapter = HRResultListAdapter(
                    dataProvider.hasSelectedRaceFlag,
                    dataProvider.buildResultItems(),
                    listener,
                    context,
                    mode == 1
                ) { onFixedOddBetInfoClicked() }
            }
        // The adapter is attached only when the RecyclerView has none, so an adapter already set
        // elsewhere is left in place.
        if (renleDorRv.adapter == null)
            renleDorRv.adapter = adapter

        // Runs after every bind, whether the adapter was just created or updated.
        bindingExecutioner.run()
    }

    // ── Inner listener interface ──────────────────────────────────────────────
    interface ResultsActionListener {
        fun openHorseInfo(raceUrl: String?, referenceView: View)
        fun openHorseDetail(tjkHorse: TjkHorse)
    }
}
