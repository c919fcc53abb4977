/*
 * Shows a searchable bottom-sheet picker over a fixed list of entries, with a title and an
 * optional preselected entry. After onCreateView inflates the binding, onViewCreated runs
 * setupViews. setupViews fills the adapter, styles the embedded search field and routes each query
 * change to filterItems, which resubmits a filtered list and toggles the empty-state label. The
 * callback given to setOnItemClickListener reaches the adapter only inside setupViews, so it must
 * be set before the view is created. The binding lives from onCreateView to onDestroyView, and the
 * header and list getters work only in that span.
 */
package app.base.fragment

import analytics.events.KeyValuePairModel
import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding2.BottomSheetSearchBinding
import app.ext.setMargins2
import app.ext.setOnQueryChange
import app.res.ids.ColorRes
import app.res.ids.DrawableRes
import app.res.ids.FontResourceIds
import app.res.ids.StyleRes
import app.util2.RegexInputFilter
import app.helpers.addDivider
class SearchablePickerSheet(
    private val items: List<KeyValuePairModel>,
    @StringRes private val titleRes: Int,
    private val selectedItem: KeyValuePairModel?,
) : BaseHiltFragment() {
    lateinit var adapter: SearchablePickerListAdapter

    private var binding: BottomSheetSearchBinding? = null
    private var itemClickCallback: ((KeyValuePairModel) -> Unit)? = null
    private fun setupViews() {
        binding?.apply {
            tvHeader.text = getString(titleRes)
            rvDataList.adapter = adapter
            rvDataList.addDivider()
            adapter.submitList(items)

            val magIcon = searchView.findViewById<ImageView>(androidx.appcompat.R.id.search_mag_icon)
            val closeBtn = searchView.findViewById<ImageView>(androidx.appcompat.R.id.search_close_btn)
            val searchSrcText = searchView.findViewById<TextView>(androidx.appcompat.R.id.search_src_text)

            // These values go to setPadding, which takes pixels, so the close button gets 4 px of
            // padding on each side whatever the screen density.
            val verticalMarginSpace = 4
            val horizontalMarginSpace = 4

            closeBtn.setPadding(horizontalMarginSpace, verticalMarginSpace, horizontalMarginSpace, verticalMarginSpace)

            magIcon.setPadding(0, 0, 0, 0)
            magIcon.setMargins2(0, 0, 0, 0)

            searchSrcText.apply {
                // Up to 20 characters: Latin and Turkish letters and whitespace only
                filters = arrayOf(
                    InputFilter.LengthFilter(20),
                    RegexInputFilter("^[a-zA-ZçÇğĞıİöÖşŞüÜ\\s]+$"),
                )
                // Font, hint colour and text size are applied only while the fragment has a
                // context; without one, the field keeps its default look.
                this@SearchablePickerSheet.context?.let { ctx ->
                    setTypeface(
                        loadTypeface(
                            ctx,
                            FontResourceIds.ttf_roboto_regular,
                            "font/ttf_roboto_regular.ttf",
                        ),
                        Typeface.NORMAL,
                    )
                    setHintTextColor(ContextCompat.getColor(ctx, ColorRes.clr_9E9E9E))
                    textSize = 14f
                }
            }

            // Restyles the field on every focus change; the focus request in onResume reaches this
            // listener whenever that focus is granted.
            searchView.setOnQueryTextFocusChangeListener { v, hasFocus ->
                onSearchFocusChanged(
                    closeBtn,
                    magIcon,
                    v,
                    hasFocus,
                )
            }

            // this@apply passes the same binding into filterItems so that it can update the
            // empty-state label.
            searchView.setOnQueryChange { filterItems(this@apply, it) }
        }
        adapter.setSelection(selectedItem, itemClickCallback)
    }

    private fun onSearchFocusChanged(
        closeBtn: ImageView,
        magIcon: ImageView,
        v: View,
        hasFocus: Boolean,
    ) {
        // The close button keeps one colour in both states; only the field background and the
        // magnifier tint switch between focused and default. Nothing changes if the fragment is
        // detached.
        context?.let { ctx ->
            closeBtn.setColorFilter(ContextCompat.getColor(ctx, ColorRes.clr_769AA0))
            if (hasFocus) {
                v.background = ContextCompat.getDrawable(ctx, DrawableRes.bg_search_view_focused)
                magIcon.setColorFilter(ContextCompat.getColor(ctx, ColorRes.clr_435C60))
            } else {
                v.background = ContextCompat.getDrawable(ctx, DrawableRes.bg_search_view_default)
                magIcon.setColorFilter(ContextCompat.getColor(ctx, ColorRes.clr_BDBDBD))
            }
        }
    }

    /**
     * Always filters the original items, never the last filtered list, so deleting characters
     * widens the result again. An empty query restores the full list. Any other query is trimmed
     * and matched as a case-insensitive substring of displayText: for example " ank " becomes
     * "ank" and matches "Bank". A query made only of spaces trims to empty and so matches every
     * entry.
     */
    private fun filterItems(binding: BottomSheetSearchBinding, query: String) {
        val filteredItems =
            if (query.isEmpty()) {
                items
            } else {
                items.filter { it.displayText.contains(query.trim().toString(), ignoreCase = true) }
            }
        binding.tvEmptyState.visibility =
            if (filteredItems.isEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }
        adapter.submitList(filteredItems)
    }

    /**
     * From API 26 the font resource is read directly. Older versions load the asset file, and any
     * failure returns null, which leaves the field on the default typeface.
     */
    private fun loadTypeface(
        context: Context,
        @androidx.annotation.FontRes fontRes: Int,
        fallbackFontPath: String,
    ): Typeface? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.resources.getFont(fontRes)
        } else {
            try {
                Typeface.createFromAsset(context.assets, fallbackFontPath)
            } catch (e: Exception) {
                null
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here releases the view hierarchy once the fragment's view is gone.
        binding = null
    }

    fun setOnItemClickListener(callback: (KeyValuePairModel) -> Unit) {
        itemClickCallback = callback
    }

    override fun getTheme() = StyleRes.NoBackgroundDialogTheme

    /**
     * This getter and the next throw IllegalStateException through error when no binding exists,
     * so callers may use them only while the view exists.
     */
    override fun getTouchView() = binding?.clHeader ?: error("Header view not found")

    override fun getRecyclerView() = binding?.rvDataList ?: error("Recyclerview not found")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = BottomSheetSearchBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun getPeekHeightRatio() = 0.76f
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    /**
     * Requested on every resume; this fires the focus listener set in setupViews, which applies
     * the focused style.
     */
    override fun onResume() {
        super.onResume()
        binding?.searchView?.requestFocus()
    }
}
