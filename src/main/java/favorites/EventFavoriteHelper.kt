package favorites

import com.garnofen.analytics.domain.model.PageSource
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Holds what click-stream events are tagged with: the mapper from an action source to its page
 * source (set at start) and the time of the member's last login (set on each login).
 */
object EventFavoriteHelper {

    /** Where a tracked action came from. */
    interface ActionSource {
        fun sourceId(): Int?
    }

    /** Turns action sources into page sources and dates into the events' text. */
    interface DefaultTag {
        fun formatCurrentDate(dateFormat: SimpleDateFormat): String

        fun toPageSource(actionSource: ActionSource, key: Any?): PageSource
    }

    private var defaultTag: DefaultTag? = null

    private var lastLoginTime: Date? = null

    @JvmStatic
    fun init(defaultTag: DefaultTag) {
        this.defaultTag = defaultTag
    }

    @JvmStatic
    fun setLastLoginTime(date: Date) {
        lastLoginTime = date
    }
}
