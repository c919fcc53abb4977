package app.button

import com.teldadex.bulletin.data.model.HRFobResultScratch

/**
 * One scratched runner row of a fixed-odd race's results.
 */
data class FobScratchItem(val scratcher: HRFobResultScratch)
