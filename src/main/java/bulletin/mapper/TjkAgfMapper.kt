/*
 * Builds the two-sided AGF table model from a TjkAgfModel. map picks the agfs entry with value 1
 * for the left side and the one with value 2 for the right, then takes the groups of that entry's
 * first race. mapGroups flattens each group into one line per horse, and mapHorses copies each
 * horse's fields into a UI model. A missing entry, race or group list gives an empty side rather
 * than an error.
 */
package bulletin.mapper

import app.button.AgfChangeStatus
import app.button.TjkAgfHorsesUIModel
import app.button.TjkAgfLineUIModel
import app.button.TjkAgfUIModel
import app.mapper.Mapper
import com.teldadex.bulletin.data.model.Group
import com.teldadex.bulletin.data.model.TjkAgfHorse
import com.teldadex.bulletin.data.model.TjkAgfModel

class TjkAgfMapper : Mapper {

    /**
     * Casts to TjkAgfModel, so a null or any other type throws instead of returning null.
     */
    override fun map(o: Any?): Any? = map(o as TjkAgfModel)

    fun map(data: TjkAgfModel): TjkAgfUIModel {
        // Only the first agfs entry with value 1 counts, and any later entries with the same value
        // are ignored.
        val firstEn = data.agfs.filter { it.getValue() == 1 }.firstOrNull()?.getRaces()?.firstOrNull()?.groups
        val lhsGroups = mapGroups(firstEn)

        val secondEn = data.agfs.filter { it.getValue() == 2 }.firstOrNull()?.getRaces()?.firstOrNull()?.groups
        val rhsGroups = mapGroups(secondEn)

        return TjkAgfUIModel(lhsGroups, rhsGroups)
    }

    /**
     * Example: groups with 2 and 1 horses give three lines: a group 0 header, then the group 0
     * last line, then a group 1 line marked as both header and last. A group without horses adds
     * no line.
     */
    private fun mapGroups(firstEn: ArrayList<Group>?) = ArrayList<TjkAgfLineUIModel>().apply {
        firstEn?.forEachIndexed { groupIndex, tjkAgfGroup ->
            val horses = mapHorses(tjkAgfGroup.horses, tjkAgfGroup.agfOrderChanged)
            horses.forEachIndexed { horseIndex, tjkAgfHorse ->
                add(
                    TjkAgfLineUIModel(
                        groupNo = groupIndex,
                        isSelectable = false,
                        showStableMate = tjkAgfGroup.stablemate > 0,
                        isHeader = horseIndex == 0,
                        isLast = horseIndex == horses.size - 1,
                        data = tjkAgfHorse
                    )
                )
            }
        }
    }

    private fun mapHorses(
        horses: ArrayList<TjkAgfHorse>, agfChangeStatusString: Int?
    ): List<TjkAgfHorsesUIModel> = ArrayList<TjkAgfHorsesUIModel>().apply {
        horses.forEach { tjkAgfHorse ->
            add(
                TjkAgfHorsesUIModel(
                    ao = tjkAgfHorse.percentage,
                    sira = tjkAgfHorse.agfOrder,
                    raceNumber = tjkAgfHorse.raceNumber,
                    horseNumber = tjkAgfHorse.horseNo,
                    stableMate = tjkAgfHorse.stablemate,
                    horseStatus = tjkAgfHorse.status,
                    jockeyName = tjkAgfHorse.jockeyNameText,
                    horseName = tjkAgfHorse.name,
                    betTypeNumberText = tjkAgfHorse.betTypeNo,
                    information = tjkAgfHorse.information,
                    backgroundColor = tjkAgfHorse.favoriteColor,
                    stableMateAgf = tjkAgfHorse.stablemateAgf,
                    agfChangeStatus = AgfChangeStatus.fromType(agfChangeStatusString),
                )
            )
        }
    }
}
