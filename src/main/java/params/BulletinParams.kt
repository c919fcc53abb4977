package params

import com.teldadex.bulletin.data.model.TjkHorse
import java.io.Serializable

/**
 * One picked runner: the talmetra and race it runs in, the horse, and its column (leg) on the coupon.
 */
data class BulletinParams(
    val talmetraId: Int,
    val raceId: Int,
    val tjkHorse: TjkHorse,
    val columnIndex: Int = 0,
) : Serializable
