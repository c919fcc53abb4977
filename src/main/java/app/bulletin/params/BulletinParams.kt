package app.bulletin.params

/**
 * The bulletin an internal deep link opens: hippodrome (talmetra), running race and race type ids,
 * each -1 when the link left it out.
 */
data class BulletinParams(
    val talmetraId: Int,
    val runningId: Int,
    val raceType: Int
)
