package params

import com.teldadex.bulletin.data.model.TjkHorse
import java.io.Serializable

/**
 * One picked runner: the talmetra and race it runs in, and the horse.
 */
data class BulletinParams(
    val talmetraId: Int,
    val raceId: Int,
    val tjkHorse: TjkHorse,
) : Serializable
