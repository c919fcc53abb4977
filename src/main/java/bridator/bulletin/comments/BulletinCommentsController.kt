/*
 * Keeps a race bulletin's comment list and feeds it to an HRCommentListAdapter on the given
 * RecyclerView. The adapter is created on the first non-empty submit and updated in place after
 * that. Each refresh passes the current column selection and the numbers of horses that are not
 * running. A horse click adds that horse through the view model and then redraws. An editor click
 * sends an analytics event, selects the first tab and navigates to the editors screen with the
 * date, editor id and talmetra id.
 */
package bridator.bulletin.comments

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.util2.DateFormats
import bulletin.comments.adapter.HRCommentListAdapter
import com.teldadex.R
import com.teldadex.bridator.BridaTorActivity
import com.teldadex.bridator.BridaTorScreen
import com.teldadex.bridator.bulletin.HRBulletinViewModel
import com.teldadex.bulletin.data.model.comments.TjkComment
import com.teldadex.bridator.premade_coupons.ui.prepared.HRPreparedCouponsFragment

/**
 * Only acts when hosted by BridaTorActivity; from any other host, editor clicks do nothing.
 */
class BulletinCommentsController(
    private val fragment: FragmentActivity?,
    private val commentsRecyclerView: RecyclerView,
    private val viewModel: HRBulletinViewModel,
) {
    /**
     * Replaced on every submitComments call. onHorseClicked redraws from this same list.
     */
    private var comments = arrayListOf<TjkComment>()
    private var adapter: HRCommentListAdapter? = null

    private val itemListener: CommentActionListener =
        object : CommentActionListener {
            override fun onEditorClicked(editorId: Int) {
                if (fragment is BridaTorActivity) {
                    fragment.analyticsUtil.trackEvent(
                        list = viewModel.repository.selectedTalmetra?.detail?.place.orEmpty(),
                        label = fragment.getString(R.string.analytics_label_comments_editor_id, editorId.toString())
                    )
                    // Tab 0 is selected before navigating to the editors screen.
                    fragment.hrTabHelper.selectTabAt(0)
                    val screen = BridaTorScreen.EDITORS
                    val options =
                        Bundle().apply {
                            // dateEpoch is treated as seconds and multiplied by 1000 to get
                            // milliseconds; 86400 becomes 86400000. With no talmetra or date, the
                            // date key is left out.
                            viewModel.repository.selectedTalmetra?.dateEpoch?.let { timestamp ->
                                putString(HRPreparedCouponsFragment.argKeyDate, DateFormats.formatIsoDateOnly(timestamp.toLong() * 1000))
                            }
                            putInt(HRPreparedCouponsFragment.argKeyEditorId, editorId)
                            // -1 is sent when no talmetra is selected, because a Bundle int
                            // cannot be null.
                            putInt(HRPreparedCouponsFragment.argKeyTalmetraId, viewModel.repository.selections.talmetraId ?: -1)
                        }
                    fragment.navigateByMenuItemType(screen, options)
                }
            }

            override fun onHorseClicked(leg: Int) {
                // If no horse matches the leg number, nothing is added, but the comments are still
                // redrawn so the rows reflect the current selections.
                viewModel.repository.findHorseByNumber(leg)?.let { viewModel.onHorseAdded(it) }
                adapter?.updateComments(
                    commentList = comments,
                    columnSelection = viewModel.repository.selections.getCurrentColumns()[viewModel.repository.selections.getColumnIndex()],
                    doNotRunHorseDataList = doNotRunHorses()
                )
            }
        }

    /** The numbers of the shown race's horses that do not run, as the comment rows mark them. */
    private fun doNotRunHorses(): ArrayList<String> =
        ArrayList(viewModel.repository.currentRaceHorses.filter { it.isNotRunning }.map { it.number.toString() })

    fun submitComments(tjkComments: ArrayList<TjkComment>): ArrayList<TjkComment> {
        this.comments = tjkComments
        // On empty input, the adapter is neither created nor updated, and a new empty list is
        // returned. The field still holds the passed list.
        if (tjkComments.isEmpty()) {
            return arrayListOf()
        } else if (adapter == null) {
            // The adapter is created only once and attached to the RecyclerView here. Later
            // submits reuse it through updateComments.
            adapter =
                HRCommentListAdapter(
                    adapterListener = itemListener,
                    items = comments,
                    columnSelection = viewModel.repository.selections.getCurrentColumns()[viewModel.repository.selections.getColumnIndex()],
                    doNotRunHorseDataList = doNotRunHorses()
                )
            commentsRecyclerView.adapter = adapter
        } else {
            adapter?.updateComments(
                commentList = comments,
                columnSelection = viewModel.repository.selections.getCurrentColumns()[viewModel.repository.selections.getColumnIndex()],
                doNotRunHorseDataList = doNotRunHorses()
            )
        }
        // Returns the same list instance that was just stored.
        return comments
    }
}
