package couponfilter

import androidx.annotation.StringRes
import com.teldadex.R

/**
 * Playable-status filter of the shared coupons list; value is the server's playableStatus.
 */
enum class PlayableStatus(val value: Int, @StringRes val title: Int, val analyticsTitle: String) {
    ALL(0, R.string.tjk_shared_status_all, "Tumu"),
    PLAYABLE(1, R.string.tjk_shared_status_playable, "Oynanabilir"),
    COMPLETED(2, R.string.tjk_shared_status_completed, "Tamamlanan"),
}
