/*
 * Holds a racing bulletin response read by Gson (filters, races, odd combinations and a result
 * summary) and reconciles a user's HRBulletinSelections with it. applySelections is the entry
 * point. It picks a bet type from the filters and pads the race list to that bet type's column
 * count. It then checks the selected talmetra, bet type and race against the filters in that
 * order, resetting the selection through applyFilterIds when a check fails. Finally it moves
 * non-running horses out of the selected columns into extraHorses. Parcelling uses a hand-written
 * layout with presence flags that createFromParcel reads back in the same order.
 */
package com.teldadex.bulletin.data.model

import android.os.Parcel
import android.os.Parcelable
import bulletin.selections.HRBulletinSelections
import com.teldadex.common.enums.BetType2
import com.teldadex.common.model.talmetra.TjkTalmetra
import com.google.gson.annotations.SerializedName

class TjkResponseModel constructor(
    @SerializedName("filters") var filters: TjkFilters? = TjkFilters(),
    @SerializedName("races") var races: ArrayList<TjkRaces?> = arrayListOf(),
    @SerializedName("oddCombinations") var oddCombinations: List<TjkOddCombination>? = emptyList(),
    @SerializedName("summary") val resultSummary: HRRaceSummary? = null
) :
    Parcelable {

    /**
     * Gson skips transient fields by default, and writeToParcel does not write this one, so a copy
     * rebuilt from a parcel starts empty; applySelections only appends to it and never clears it.
     */
    @Transient
    var extraHorses: ArrayList<TjkHorse> = arrayListOf()

    val selectedBetId: Int?
        get() = filters?.bets?.find { it?.isSelected == true }?.type

    /**
     * talmetraId, talmetraName and runId take the first entry of their filter list and are null
     * when that list is empty or missing; applyFilterIds uses them as defaults.
     */
    val talmetraId: Int?
        get() = filters?.hippodromes?.firstOrNull()?.id

    val talmetraName: String?
        get() = filters?.hippodromes?.firstOrNull()?.detail?.name

    val runId: Int?
        get() = filters?.runs?.firstOrNull()?.value

    /**
     * Returns null instead of throwing for an index outside races.
     */
    fun getRaceAt(selectedColumnIndex: Int): TjkRaces? = races.getOrNull(selectedColumnIndex)

    fun findTalmetra(selectedTalmetraId: Int): TjkTalmetra? {
        return filters?.hippodromes?.firstOrNull {
            it.id == selectedTalmetraId
        }
    }

    /**
     * Appends the first race until races reaches the bet type's columnCloneCount. For example, a
     * count of 4 with 2 races adds 2 entries. An empty list, or a count not above the size, leaves
     * races as it is. Each added entry is the same object as races[0].
     */
    private fun padRaces(selectedBetType: BetType2) {
        if (races.isNullOrEmpty().not()) {
            var columnCloneCount = selectedBetType.columnCloneCount
            if (columnCloneCount > races.size) {
                columnCloneCount -= races.size
                repeat(columnCloneCount) {
                    races.add(races.first())
                }
            }
        }
    }

    private fun applyFilterIds(
        selections: HRBulletinSelections,
        isTalmetraNull: Boolean
    ) {
        // The selection is cleared here only when the talmetra is missing. The other callers
        // clear it before calling.
        if (isTalmetraNull) selections.clearSelection()
        // A missing talmetra is replaced by the first filter talmetra; otherwise the selection's
        // own talmetraIdFallback is kept.
        selections.fillMissingSelection(
            if (isTalmetraNull) talmetraId else selections.talmetraIdFallback,
            selectedBetId,
            runId
        )
    }

    fun applySelections(selections: HRBulletinSelections) {
        // Bet type of [selections] has priority if the filters contain it
        var selectedBetTypeId = filters?.bets?.find { it?.type == selections.betTypeId }?.type
        if (selectedBetTypeId == null) {
            // No matching bet type, fall back to the first one in the list
            selectedBetTypeId = filters?.bets?.getOrNull(0)?.type
        }

        // pad the races up to the column count of the selected bet type
        val selectedBetType = BetType2.fromBetTypeId(selectedBetTypeId)
        // Padding runs before validation, so the chosen bet type sizes the race list even if the
        // selection is reset below; for example, if selections.betTypeId is absent from the
        // filters, the first bet's type decides the column count.
        padRaces(selectedBetType)

        val talmetra = filters?.hippodromes?.filter {
            it.id == selections.talmetraId
        }
        // 1st level validation, the selected talmetra must exist in the filters
        if (talmetra.isNullOrEmpty()) {
            // reset the selection and fall back to the first talmetra of the filters
            applyFilterIds(
                selections = selections,
                isTalmetraNull = true
            )
        } else {
            // 2nd level validation, the selected bet type must exist in the filters
            var bet = filters?.bets?.filter {
                it?.type == selections.betTypeId
            }
            // Reached only when the talmetra matched. Here an unknown bet type or race id keeps
            // the talmetra fallback instead of the first filter talmetra.
            if (bet.isNullOrEmpty()) {
                selections.clearSelection()
                applyFilterIds(
                    selections = selections,
                    isTalmetraNull = false
                )
            } else {
                // 3rd level validation, the selected race id must exist in the filters
                val race = filters?.runs?.filter {
                    it?.value == selections.raceId
                }
                if (race.isNullOrEmpty()) {
                    selections.clearSelection()
                    applyFilterIds(
                        selections = selections,
                        isTalmetraNull = false
                    )
                }
            }
        }

        // remove horses that are not running from the selected columns and collect them in extraHorses
        val selection = selections.getCurrentColumns()
        // Columns are paired with races by position, so column i of getCurrentColumns is cleaned
        // using the horses of races[i].
        races.forEachIndexed { index, race ->
            race?.horses?.forEach { horse ->
                val selected = selection[index]
                val list = selected?.horseList
                if (horse != null && horse.isNotRunning && list != null) {
                    val contains = list.map {
                        it.number
                    }.contains(horse.number)
                    if (contains) {
                        val item = list.firstOrNull {
                            it.number == horse.number
                        }
                        // Only the first entry with that number is removed. The horse is added to
                        // extraHorses only if no entry with the same number and name exists, so a
                        // horse found in several columns, such as padded copies of races[0], is
                        // collected once.
                        list.remove(item)
                        val check = extraHorses.find {
                            it.number == horse.number && it.name.equals(horse.name)
                        }
                        if (check == null) {
                            extraHorses.add(horse)
                        }
                    }
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The layout is: a 0/1 flag before filters; the race count, then a flag per race; a flag, the
     * size and the elements for oddCombinations; and a flag for resultSummary.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (filters == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            filters?.writeToParcel(dest, flags)
        }
        dest.writeInt(races.size)
        races.forEach {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            }
        }
        if (oddCombinations == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(oddCombinations!!.size)
            oddCombinations?.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        if (resultSummary == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            resultSummary.writeToParcel(dest, flags)
        }
    }

    /**
     * Reads the fields in the order writeToParcel wrote them, and treats any nonzero flag as
     * present.
     */
    companion object CREATOR : Parcelable.Creator<TjkResponseModel> {
        override fun createFromParcel(parcel: Parcel): TjkResponseModel {
            val filtersNotNull = parcel.readInt()
            val filters = when (filtersNotNull) {
                0 -> null
                else -> TjkFilters.CREATOR.createFromParcel(parcel)
            }
            val races = arrayListOf<TjkRaces?>().apply {
                repeat(parcel.readInt()) {
                    val model = when (parcel.readInt()) {
                        0 -> null
                        else -> TjkRaces.CREATOR.createFromParcel(parcel)
                    }
                    this.add(model)
                }
            }
            val oddCombinations = when (parcel.readInt()) {
                0 -> null
                else -> List<TjkOddCombination>(parcel.readInt()) {
                    TjkOddCombination.CREATOR.createFromParcel(parcel)
                }
            }
            val hrSummary = when (parcel.readInt()) {
                0 -> null
                else -> HRRaceSummary.CREATOR.createFromParcel(parcel)
            }
            return TjkResponseModel(filters, races, oddCombinations, hrSummary)
        }

        override fun newArray(size: Int): Array<TjkResponseModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Only the four constructor properties take part in equals, hashCode and toString; extraHorses
     * is ignored.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TjkResponseModel) return false

        if (filters != other.filters) return false
        if (races != other.races) return false
        if (oddCombinations != other.oddCombinations) return false
        if (resultSummary != other.resultSummary) return false

        return true
    }

    override fun hashCode(): Int {
        var result = filters?.hashCode() ?: 0
        result = 31 * result + races.hashCode()
        result = 31 * result + (oddCombinations?.hashCode() ?: 0)
        result = 31 * result + (resultSummary?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TjkResponseModel(filters=$filters, races=$races, oddCombinations=$oddCombinations, resultSummary=$resultSummary)"
    }
}
