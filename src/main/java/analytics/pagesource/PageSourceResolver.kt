/*
 * Resolves page-source tags for the event-favorite helper and formats the app calendar's current
 * time. The action-source override passes its id to the Int overload, which maps it through
 * PageSourceConstant to string resource ids and loads their text with the context.
 */
package analytics.pagesource

import android.content.Context
import com.teldadex.common.analytics.constants.PageSourceConstant
import com.teldadex.common.util.DateHelper
import com.garnofen.analytics.domain.model.PageSource
import favorites.EventFavoriteHelper
import java.text.SimpleDateFormat
import texts.TextResources

class PageSourceResolver(
    private val context: Context,
    private val teldadexDateUtils: DateHelper,
) : EventFavoriteHelper.DefaultTag {

    override fun formatCurrentDate(dateFormat: SimpleDateFormat): String {
        return dateFormat.format(teldadexDateUtils.appCalendar.time)
    }

    override fun toPageSource(actionSource: EventFavoriteHelper.ActionSource, key: Any?) =
        toPageSource(actionSource.sourceId(), key)

    fun toPageSource(sourceId: Int?, key: Any?): PageSource {
        val source = PageSourceConstant.fromId(sourceId)
        return PageSource(
            source.pageName?.let { context.getString(it) } ?: context.getString(TextResources.tx_cs_pn_none),
            source.category?.let { context.getString(it) },
            source.section?.let { context.getString(it) }
        )
    }
}
