package welvavel

/**
 * Holds the talmetra items and is empty by default.
 */
class WelvaVelList(
    val welvaVelList: List<WelvaVelItemUiModel> = arrayListOf(),
)
