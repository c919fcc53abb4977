package lottery

/**
 * The tabs of the lottery results screen, by their index there: the draw results first, then the
 * winners.
 */
enum class LotteryResultType(val id: Int) {
    DRAW_RESULTS(0),
    WINS_BY_GARNOFEN(1)
}
