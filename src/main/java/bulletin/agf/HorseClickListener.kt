/*
 * Callback for a click on a horse row, which may pass null.
 */
package bulletin.agf

import com.teldadex.bulletin.data.model.TjkAgfHorse

interface HorseClickListener {
    fun onHorseClick(horse: TjkAgfHorse?)
}
