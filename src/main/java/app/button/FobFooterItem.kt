package app.button

/**
 * The footer row closing a fixed-odd race's results.
 */
object FobFooterItem
