package favorites

import com.garnofen.analytics.domain.model.ClickStream
import com.garnofen.analytics.domain.model.Event
import com.garnofen.analytics.domain.model.PageSource
import page.BetPage
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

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

    private var currentPage: WeakReference<BetPage>? = null

    private var pageSource: PageSource? = null

    @JvmStatic
    fun init(defaultTag: DefaultTag) {
        this.defaultTag = defaultTag
    }

    @JvmStatic
    fun setLastLoginTime(date: Date) {
        lastLoginTime = date
    }

    /** The page whose view was created last; its own source stands until a click gives one. */
    @JvmStatic
    fun register(page: BetPage) {
        currentPage = WeakReference(page)
    }

    /** A click on a page: the nearest enclosing page's source for the clicked view's tag. */
    @JvmStatic
    fun handleClick(activity: BetPage?, fragment: BetPage?, key: Any?) {
        (fragment ?: activity)?.getPageSource(key)?.let { pageSource = it }
    }

    @JvmStatic
    fun getPageSource(): PageSource? = pageSource ?: currentPage?.get()?.getPageSource(null)

    /** The click stream collected until a coupon is played; reset once it is sent. */
    val clickStream: ClickStream
        @JvmName("clickStream") get() = currentClickStream

    private var currentClickStream = ClickStream()

    @JvmStatic
    fun getClickStream(): ClickStream = currentClickStream

    @JvmStatic
    fun reset() {
        currentClickStream = ClickStream()
    }

    /** A runner put on the coupon: its event joins the click stream's added events. */
    @JvmStatic
    fun subscribe(event: Event) {
        val data = currentClickStream.getData()
        if (data.dateFirstAddedToBasket == null) data.dateFirstAddedToBasket = event.addedTime
        data.addedEvents.add(event)
    }

    /** A runner taken off the coupon: its event joins the click stream's removed events. */
    @JvmStatic
    fun unsubscribe(event: Event) {
        currentClickStream.getData().removedEvents.add(event)
    }

    /** Now, in the click stream's date text, read through the tag set at start. */
    @JvmStatic
    fun getPlayedDate(): String? =
        defaultTag?.formatCurrentDate(SimpleDateFormat("MM-dd-yyyy HH:mm:ss", Locale.getDefault()))
}
