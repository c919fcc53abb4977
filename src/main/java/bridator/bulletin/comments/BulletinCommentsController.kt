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
import com.teldadex.bridator.premade_coupons.ui.prepared.HRPreparedCouponsFragment

/**
 * Only acts when hosted by BridaTorActivity; from any other host, editor clicks do nothing.
 */
class BulletinCommentsController(
    private val fragment: FragmentActivity?,
    private val commentsRecyclerView: RecyclerView,
    private val viewModel: HRBulletinViewModel,
) {
    private var comments = arrayListOf<TJKCommentTemplate>()
    private var adapter: HRCommentListAdapter? = null

    private val itemListener: CommentActionListener =
        object : CommentActionListener {
            override fun onEditorsClicked(editorId: Int) {
                if (fragment is BridaTorActivity) {
                    viewModel.analyticsUtil.trackEvent(
                        list = viewModel.repository.selectedTalmetra()?.detail?.place.orEmpty(),
                        label = fragment.getString(R.string.analytics_label_comments_editor_id, editorId.toString())
                    )
                    fragment.hrTabHelper.selectTab(0)
                    val screen = BridaTorScreen.EDITORS
                    val options =
                        Bundle().apply {
                            viewModel.repository.selectedTalmetra()?.dateEpoch?.let { timestamp ->
                                putString(HRPreparedCouponsFragment.argKeyDate, DateFormats.formatDateTimeSlash(timestamp.toLong() * 1000))
                            }
                            putInt(HRPreparedCouponsFragment.argKeyEditorId, editorId)
                            // -1 is sent when no talmetra is selected, because a Bundle int
                            // cannot be null.
                            putInt(HRPreparedCouponsFragment.argKeyTalmetraId, viewModel.bulletinSelection.talmetraId() ?: -1)
                        }
                    fragment.navigateByMenuItemType(screen, options)
                }
            }

            // The view model handles the selection first, so the adapter is refreshed with the
            // updated column selection and leg.
            override fun onHorseSelected(leg: Int) {
                viewModel.onHorseSelected(leg)
                adapter?.updateComments(
                    comments = comments,
                    selection = viewModel.repository.columnSelections()[viewModel.repository.isLoading2().i()],
                    leg = viewModel.repository.selectedLeg()
                )
            }
        }

    /**
     * An empty list returns a new empty list and leaves the adapter untouched, so the rows already
     * shown stay visible. The adapter is created and attached on the first non-empty list, and
     * later lists update it in place.
     */
    fun submitComments(tjkComments: ArrayList<TJKCommentTemplate>): ArrayList<TJKCommentTemplate> {
        this.comments = tjkComments
        if (tjkComments.isEmpty()) {
            return arrayListOf()
        } else if (adapter == null) {
            adapter =
                HRCommentListAdapter(
                    itemClickListener = itemListener,
                    comments = comments,
                    selection = viewModel.repository.columnSelections()[viewModel.repository.isLoading2().i()],
                    leg = viewModel.repository.selectedLeg()
                )
            commentsRecyclerView.adapter = adapter
        } else {
            adapter?.updateComments(
                comments = comments,
                selection = viewModel.repository.columnSelections()[viewModel.repository.isLoading2().i()],
                leg = viewModel.repository.selectedLeg()
            )
        }
        return comments
    }
}
