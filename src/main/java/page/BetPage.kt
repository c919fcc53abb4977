package page

import com.garnofen.analytics.domain.model.PageSource

/**
 * A screen whose clicks are tagged in the click stream with the page source it gives for the
 * clicked view's tag.
 */
interface BetPage {
    fun getPageId(): Int = 0

    fun getPageSource(key: Any?): PageSource? = null
}
