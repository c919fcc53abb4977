/*
 * A RecyclerView adapter that shows one mixed search result list of section headers, member rows,
 * match rows, "show more" rows and empty-state rows. setItems replaces the whole list,
 * getItemViewType reads each item's own viewType, onCreateViewHolder turns codes 0 to 4 into a
 * holder with its matching binding, and onBindViewHolder hands the position to that holder's bind.
 * Each bind casts the item at that position back to one subtype, so an item's viewType must pick
 * the holder that expects its subtype, or bind throws ClassCastException. Click callbacks are kept
 * in fields and read only when a row is tapped.
 */
package search.matchlist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.ext.loadImage
import app.ext.setGone
import app.helpers.setOnSafeClickListener
import app.navigation.StringResources
import app.res.ids.DrawableRes
import app.resources7.ResourceProvider
import app.melbebex.binding.SearchEmptyBinding
import app.melbebex.binding.SearchHeaderBinding
import app.melbebex.binding.SearchHeaderBottomBinding
import app.melbebex.binding.SearchMatchBinding
import app.melbebex.binding.SearchUserBinding

import com.quararo.melbebex.presentation.ui.search.newsearch.searchenum.SearchMatchAndMemberListItem
import com.quararo.melbebex.presentation.ui.search.newsearch.searchenum.SearchMatchAndMemberListItem.Header
import com.quararo.melbebex.presentation.ui.search.newsearch.searchenum.SearchMatchAndMemberListItem.Match
import com.quararo.melbebex.presentation.ui.search.newsearch.searchenum.SearchMatchAndMemberListItem.MatchAndMemberContinue
import com.quararo.melbebex.presentation.ui.search.newsearch.searchenum.SearchMatchAndMemberListItem.MatchAndMemberEmpty
import com.quararo.melbebex.presentation.ui.search.newsearch.searchenum.SearchMatchAndMemberListItem.Member

class SearchMatchAdapter(
    private val resourceProvider: ResourceProvider
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The adapter's own list: setItems clears it and copies the given elements in, so later
     * changes to the caller's list don't show until setItems is called again.
     */
    private val items: MutableList<SearchMatchAndMemberListItem> = mutableListOf()

    /**
     * Null until setListeners runs; each holder calls it with ?.invoke, so taps before then do
     * nothing.
     */
    private var matchClickListener: ((Int, String?) -> Unit)? =
        null

    /**
     * May stay null even after setListeners, since that parameter is nullable; member taps are
     * then ignored.
     */
    private var memberClickListener: ((String, String?) -> Unit)? =
        null
    private var continueClickListener:
            ((MatchAndMemberContinue) -> Unit)? = null

    override fun getItemCount(): Int = items.size

    /**
     * The value returned here must be 0 to 4, or onCreateViewHolder throws.
     */
    override fun getItemViewType(position: Int): Int =
        items[position].viewType

    /**
     * Replaces all three callbacks at once. Holders read the fields at tap time, so new callbacks
     * take effect without rebinding.
     */
    fun setListeners(
        onMatchItemClickListener: (Int, String?) -> Unit,
        onContinueClickListener: (MatchAndMemberContinue) -> Unit,
        memberClickListener: ((String, String?) -> Unit)?,
    ) {
        this.continueClickListener = onContinueClickListener
        this.memberClickListener = memberClickListener
        this.matchClickListener = onMatchItemClickListener
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder always comes from onCreateViewHolder, so one branch always matches the view
        // type.
        when (holder) {
            is HeaderViewHolder -> holder.bind(position)
            is MatchViewHolder -> holder.bind(position)
            is MemberViewHolder -> holder.bind(position)
            is ContinueViewHolder -> holder.bind(position)
            is EmptyViewHolder -> holder.bind(position)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // For example, an item reporting viewType 2 gets a MatchViewHolder over
        // SearchMatchBinding. Each layout is inflated with attachToParent false because the
        // RecyclerView adds the view itself.
        return when (viewType) {
            0 -> HeaderViewHolder(
                SearchHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            1 -> MemberViewHolder(
                SearchUserBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            2 -> MatchViewHolder(
                SearchMatchBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            3 -> ContinueViewHolder(
                SearchHeaderBottomBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            4 -> EmptyViewHolder(
                SearchEmptyBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            else -> {
                // Any code outside 0 to 4 fails at once rather than producing a row.
                throw IllegalArgumentException("unexpected viewType: $viewType")
            }
        }
    }

    fun setItems(items: List<SearchMatchAndMemberListItem>) {
        this.items.clear()
        this.items.addAll(items)
        // Rebinds every visible row with no item animations, since no finer change is reported.
        notifyDataSetChanged()
    }

    inner class MatchViewHolder(
        private val binding: SearchMatchBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * A match counts as live unless isMatchLive() returns exactly false, so null is treated as
         * live. With false, day and hour are visible and tvLive is GONE. With true or null, tvLive
         * shows and day and hour become INVISIBLE, keeping their space in the layout.
         */
        fun bind(position: Int) {
            (items[position] as Match).itemMatch.let { item ->
                binding.apply {
                    tvMatchName.text =
                        item.matchName
                    tvLeagueName.text =
                        item.leagueName
                    tvDay.text = item.matchDay
                    tvHour.text = item.matchTime
                    tvDay.apply {
                        text = item.matchDay
                        visibility = if (item.isMatchLive() != false) View.INVISIBLE else View.VISIBLE
                    }
                    tvHour.apply {
                        text = item.matchTime
                        visibility = if (item.isMatchLive() != false) View.INVISIBLE else View.VISIBLE
                    }
                    tvLive.visibility =
                        if (item.isMatchLive() != false) View.VISIBLE else View.GONE
                    // The listener is set again on each bind, so a recycled row reports its
                    // current match's bid and name.
                    root.setOnSafeClickListener {
                        matchClickListener?.invoke(item.bid, item.matchName)
                    }
                }
            }

        }
    }

    inner class MemberViewHolder(
        private val binding: SearchUserBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            (items[position] as Member).itemMember.let { item ->
                binding.apply {
                    // The same drawable is used while loading and when loading fails, so a missing
                    // image looks like no profile.
                    imgProfile.loadImage(
                        item.profileImageUri,
                        placeholder = DrawableRes.ic_no_profile,
                        errorImage = DrawableRes.ic_no_profile
                    )
                    tvUserName.text = item.username
                    root.setOnSafeClickListener {
                        // Passes the encryptedMemberId and the username shown on the row.
                        memberClickListener?.invoke(item.encryptedMemberId, item.username)
                    }
                }
            }
        }
    }

    inner class HeaderViewHolder(
        private val binding: SearchHeaderBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            (items[position] as Header).let {
                // The header stores only a string resource id, which is resolved here at bind
                // time.
                binding.searchText.text = resourceProvider.getString(it.searchHeaderTitleResId)
            }
        }
    }

    inner class EmptyViewHolder(
        private val binding: SearchEmptyBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Rows start hidden and become visible only when bind finds isEmpty true for header type 1
         * or 2.
         */
        init {
            binding.root.setGone()
        }

        fun bind(position: Int) {
            (items[position] as MatchAndMemberEmpty).let {
                // Type 1 is the members section and type 2 the matches section. For any other type
                // nothing changes, so a new row stays hidden and a recycled row keeps its old text
                // and visibility.
                when (it.searchHeaderType) {
                    1 -> {
                        binding.text.text =
                            resourceProvider.getString(StringResources.members_not_found)
                        binding.root.visibility = if (it.isEmpty) View.VISIBLE else View.GONE
                    }

                    2 -> {
                        binding.text.text =
                            resourceProvider.getString(StringResources.matches_not_found)
                        binding.root.visibility = if (it.isEmpty) View.VISIBLE else View.GONE
                    }
                }
            }
        }
    }

    inner class ContinueViewHolder(
        private val binding: SearchHeaderBottomBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            val continueHeader = items[position] as MatchAndMemberContinue
            // Type 1 fills members_show with the search text. Type 2 uses finish_match_show,
            // without the search text, only when isPre is true; null or false falls back to
            // match_show with the search text. Any other type binds nothing.
            when (continueHeader.searchHeaderType) {
                1 -> {
                    binding.headerText.text = String.format(
                        resourceProvider.getString(StringResources.members_show),
                        continueHeader.searchText
                    )
                    // The whole item is passed on, so the caller can tell which section was tapped
                    // from its searchHeaderType.
                    binding.root.setOnSafeClickListener {
                        continueClickListener?.invoke(continueHeader)
                    }
                }

                2 -> {
                    binding.headerText.text =
                        if (continueHeader.isPre == true) resourceProvider.getString(StringResources.finish_match_show)
                        else String.format(
                            resourceProvider.getString(StringResources.match_show),
                            continueHeader.searchText
                        )
                    binding.root.setOnSafeClickListener {
                        continueClickListener?.invoke(continueHeader)
                    }
                }
            }
        }
    }
}
