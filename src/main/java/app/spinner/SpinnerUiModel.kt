/*
 * Each item pairs a BaseSpinnerItem with a String; only lastSnappedViewText can change after
 * construction.
 */
package app.spinner

import com.teldadex.common.ui.view.ListDividerDecoration

data class SpinnerUiModel(val itemDecoration: ListDividerDecoration? = null,
                          var lastSnappedViewText: String? = null,
                          val items: List<Pair<BaseSpinnerItem, String>> = ArrayList())
