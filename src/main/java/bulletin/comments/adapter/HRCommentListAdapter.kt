/*
 * Shows editor comments, each with a name, comment text, avatar, coupon-count badge and a nested
 * flexbox list of the editor's horse picks. On every bind, bindHorseList flattens the comment's
 * grouped selection with flattenComments and prefixes non-running horses through
 * markDoNotRunHorseList. It then hands the result to a new EditorRankingSelectionAdapter along
 * with the current column selection. Horse and editor taps from nested and row views pass through
 * the holder's listener to the outer CommentActionListener. updateComments refills the shared
 * items list and replaces the selection and the non-running list before a full refresh.
 */
package bulletin.comments.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.defaults.hasText
import app.defaults.toArrayList
import app.ext.loadImage
import app.ext.setOnSafeClickListener
import app.ui.helper.Instrumentation
import com.teldadex.R
import com.teldadex.bulletin.data.model.comments.TjkComment
import com.teldadex.bulletin.data.repo.HRBulletinColumnSelection
import com.google.android.flexbox.FlexboxLayoutManager
import app.ui.binding.ItemEditorCommentBinding
import bridator.bulletin.comments.CommentActionListener

class HRCommentListAdapter(
    private var columnSelection: HRBulletinColumnSelection?,
    private val items: ArrayList<TjkComment>,
    private val adapterListener: CommentActionListener,
    private var doNotRunHorseDataList: ArrayList<String>
) : RecyclerView.Adapter<HRCommentListAdapter.ItemViewHolder>() {

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(items[position], position)
    }

    /**
     * Ids are just positions, so an item's id changes when the list is refilled in a different
     * order.
     */
    override fun getItemId(position: Int) = position.toLong()

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ItemViewHolder {
        val binding = ItemEditorCommentBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // Holders get this same items list object; updateComments refills it in place, so that
        // reference stays current.
        return ItemViewHolder(binding, items, adapterListener, doNotRunHorseDataList)
    }

    fun updateComments(
        commentList: ArrayList<TjkComment>,
        columnSelection: HRBulletinColumnSelection?,
        doNotRunHorseDataList: ArrayList<String>
    ) {
        val comments = commentList.toArrayList()
        items.clear()
        items.addAll(comments)
        // Inner holders read columnSelection and doNotRunHorseDataList from these fields at bind
        // time, so the new values apply once notifyDataSetChanged rebinds every row.
        this.columnSelection = columnSelection
        this.doNotRunHorseDataList = doNotRunHorseDataList
        notifyDataSetChanged()
    }

    // prefixes horses that do not run with "-2"
    private fun markDoNotRunHorseList(selection: ArrayList<String>): ArrayList<String> {
        // Rewrites entries in place by exact string match and returns the same list; with
        // doNotRunHorseDataList ["5"], the list ["3","-1","5","-1"] becomes ["3","-1","-25","-1"].
        for (i in selection.indices) {
            if (doNotRunHorseDataList.contains(selection[i])) {
                selection[i] = "-2${selection[i]}"
            }
        }
        return selection
    }

    // each entry is followed by "-1", or by "0" when it ends a group that is not the last one
    private fun flattenComments(selection: ArrayList<ArrayList<String>>): ArrayList<String> {
        // Example: [["3","5"],["7"]] gives ["3","-1","5","0","7","-1"]; an empty inner group adds
        // nothing, and an empty selection yields an empty list.
        val result = arrayListOf<String>()
        selection.forEachIndexed { index, outerList ->
            outerList.forEachIndexed { innerIndex, innerList ->
                if (innerIndex < outerList.size) {
                    result.add(innerList)
                    if (innerIndex == outerList.size - 1 && index != selection.size - 1) {
                        result.add("0")
                    } else {
                        result.add("-1")
                    }
                }
            }
        }
        return markDoNotRunHorseList(result)
    }

    inner class ItemViewHolder(
        private val binding: ItemEditorCommentBinding,
        private val items: ArrayList<TjkComment>,
        val adapterListener: CommentActionListener,
        private val doNotRunHorseDataList: ArrayList<String>
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Chooses the badge drawable from premadeCouponText.hasText(): blue when it returns true,
         * grey when it returns false.
         */
        private fun getCouponCountBackgroundDrawable(item: TjkComment): Int {
            return if (item.premadeCouponText.hasText()) {
                R.drawable.bg_circular_badge_blue
            } else {
                R.drawable.bg_circular_badge_gray
            }
        }

        private fun bindHorseList(selection: ArrayList<ArrayList<String>>, doNotRunHorseDataList: ArrayList<String>) {
            // A new layout manager and a new nested adapter are created on every bind, so no
            // highlight or view state from the previous comment carries over to the ranking list.
            binding.rankingList.layoutManager =
                FlexboxLayoutManager(binding.root.context).apply {
                    // two flexbox layout options, both set to 0
                    setFlexDirection(0)
                    setJustifyContent(0)
                }

            // Uses the adapter's current columnSelection, and flattenComments reads the adapter's
            // doNotRunHorseDataList, so both reflect the latest updateComments call.
            adapter = EditorRankingSelectionAdapter(flattenComments(selection), listener, columnSelection)
            binding.rankingList.adapter = adapter
        }

        private fun loadAvatar(imageUrl: String?) {
            binding.avatarId.loadImage(imageUrl, R.drawable.no_profil, R.drawable.no_profil, true)
        }

        /**
         * Assigned only in bindHorseList and left unchanged when bind clears the ranking list, so
         * reading it before any bind that has selections throws
         * UninitializedPropertyAccessException.
         */
        lateinit var adapter: EditorRankingSelectionAdapter

        /**
         * Relays both callbacks unchanged to adapterListener; it is passed to every nested ranking
         * adapter and also used for the editor clicks in bind.
         */
        private val listener = object : CommentActionListener {
            override fun onHorseClicked(horseId: Int) {
                adapterListener.onHorseClicked(horseId)
            }

            override fun onEditorClicked(editorId: Int) {
                adapterListener.onEditorClicked(editorId)
            }

        }

        fun bind(item: TjkComment, position: Int) {
            binding.tvEditorName.text = item.editorName
            binding.editorComment.text = item.comment
            binding.tvEditorCouponCount.run {
                setBackgroundResource(getCouponCountBackgroundDrawable(item))
                // A null coupon text shows "-".
                text = item.premadeCouponText ?: "-"
            }
            loadAvatar(item.imageUrl)

            // The ranking list is rebuilt when the comment has selections and cleared otherwise.
            if (item.selection.isNotEmpty()) {
                bindHorseList(item.selection, doNotRunHorseDataList)
            } else {
                binding.rankingList.adapter = null
            }

            // Editor clicks are wired only when premadeCouponText is non-null; a null editorId is
            // reported as -1.
            if (item.premadeCouponText != null) {
                binding.avatarId.setOnSafeClickListener {
                    listener.onEditorClicked(item.editorId ?: -1)
                }
                binding.tvEditorName.setOnSafeClickListener {
                    listener.onEditorClicked(item.editorId ?: -1)
                }
                binding.tvEditorCouponCount.setOnSafeClickListener {
                    listener.onEditorClicked(item.editorId ?: -1)
                }
                binding.ivEditorCoupons.setOnSafeClickListener {
                    listener.onEditorClicked(item.editorId ?: -1)
                }
            } else {
                // Without a coupon text, the same four views are passed to
                // Instrumentation.trackViewClick with a null listener instead of an editor-click
                // handler.
                Instrumentation.trackViewClick(
                    binding.avatarId,
                    null,
                    "com.teldadex.bridator.bulletin.tab.comments.adapter.HRCommentListAdapter\$ItemViewHolder:88",
                    null
                )
                Instrumentation.trackViewClick(
                    binding.tvEditorName,
                    null,
                    "com.teldadex.bridator.bulletin.tab.comments.adapter.HRCommentListAdapter\$ItemViewHolder:89",
                    null
                )
                Instrumentation.trackViewClick(
                    binding.ivEditorCoupons,
                    null,
                    "com.teldadex.bridator.bulletin.tab.comments.adapter.HRCommentListAdapter\$ItemViewHolder:90",
                    null
                )
                Instrumentation.trackViewClick(
                    binding.tvEditorCouponCount,
                    null,
                    "com.teldadex.bridator.bulletin.tab.comments.adapter.HRCommentListAdapter\$ItemViewHolder:91",
                    null
                )
            }
        }
    }
}
