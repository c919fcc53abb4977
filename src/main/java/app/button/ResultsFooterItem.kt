package app.button

/**
 * The footer row closing a race's results list.
 */
object ResultsFooterItem
