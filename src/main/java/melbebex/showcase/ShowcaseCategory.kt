package melbebex.showcase

/**
 * The three lists a showcase page is made of; each gets a title row.
 */
enum class ShowcaseCategory {
    TOP_WINNERS,
    HIGHEST_ODDS_WINNERS,
    MOST_PEOPLE_PLAYING
}
