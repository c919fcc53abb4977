package app.button

import com.teldadex.bulletin.data.model.HRFobResultWinner

/**
 * One winner row of a fixed-odd race's results.
 */
data class FobWinnerItem(val winner: HRFobResultWinner)
