/*
 * Tracks the current talmetra, race and column, and stores a tree of picks per talmetra, per race
 * and per column, all of which can be parcelled. The select, ensure and update methods move the
 * current position. getCurrentColumnSelection follows that position through horseSelectionMap,
 * creating entries on the way, and selectHorse, putRunnerTriple and clearColumnRunners edit the
 * column it returns. ensureSelected saves the ids it ends with, and restoreFallbackSelection
 * returns to them.
 */
package com.teldadex.bridator.probables_agf.repo

import android.os.Parcel
import android.os.Parcelable

data class HRProbableAgfSelections(
    var talmetraIdFallback: Int? = null,
    var raceIdFallback: Int? = null,

    var selectedTalmetra: Pair<Boolean, Int?> = Pair(false, null),
    var raceId: Int? = null,

    var probablesColumnIndex: Pair<Boolean, Int> = Pair(false, 0),
    var betTabIndex: Int = 0,
    var agfColumIndexTabFirst: Pair<Boolean, Int?> = Pair(false, 0),
    var agfColumIndexTabSecond: Pair<Boolean, Int?> = Pair(false, 0),
    var horseSelectionMap: HashMap<Int?, HRProbableAgfTalmetraSelection> = HashMap()
) : Parcelable {

    /** The Java form of the all-defaults call (nine arguments, Kotlin's default mask, a marker): every field keeps its default. */
    constructor(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?, betTabIndex: Int, g: Any?, h: Any?, i: Any?, mask: Int, marker: Any?) : this()

    /**
     * Saves the current talmetra and race so that restoreFallbackSelection can return to them.
     */
    private fun updateFallbackIds() {
        talmetraIdFallback = selectedTalmetra.second
        raceIdFallback = raceId
    }

    // An index that is already set is only replaced when the change does not come from a request.
    fun setProbablesColumnIndex(isFromRequest: Boolean, columnIndex: Int) {
        // Example from (false, 0): a request with 3 gives (true, 3), a later request with 5 leaves
        // (true, 3), and a non-request call with 5 gives (true, 5).
        when (isFromRequest) {
            true -> when (probablesColumnIndex.first.not()) {
                true -> probablesColumnIndex = probablesColumnIndex.copy(first = true, second = columnIndex)
                else -> {

                }
            }

            else -> probablesColumnIndex = Pair(true, columnIndex)
        }
    }

    fun selectRace(raceId: Int) {
        this.raceId = raceId
    }

    /**
     * Empties the current column only when it holds a probables map, so a column with just a
     * selected horse keeps that horse.
     */
    fun clearColumnRunners() {

        if (getCurrentColumnSelection().selectedProbables != null) {
            val column = getCurrentColumnSelection()
            column.selectedHorse = null
            column.selectedProbables = null
        }
    }

    /**
     * Clears the position and all stored picks but leaves betTabIndex and both fallback ids as
     * they are. restoreFallbackSelection can therefore still return to the earlier talmetra and
     * race.
     */
    fun reset() {
        selectedTalmetra = Pair(false, null)
        raceId = null
        probablesColumnIndex = Pair(false, 0)
        agfColumIndexTabFirst = Pair(false, 0)
        agfColumIndexTabSecond = Pair(false, 0)
        horseSelectionMap = HashMap()
    }

    /**
     * Creates any missing talmetra, race and column entries, so even a read adds entries to
     * horseSelectionMap. Keys are null when nothing is selected.
     */
    fun getCurrentColumnSelection(): HRProbableAgfColumnSelection {
        val columns = getCurrentRaceColumns()
        return columns.getOrPut(probablesColumnIndex.second) {
            HRProbableAgfColumnSelection()
        }
    }

    /**
     * Uses getOrPut at both levels, so a null talmetra or race id becomes a real map key. Later
     * reads with the same ids return the same race entry.
     */
    fun getCurrentRaceColumns(): LinkedHashMap<Int, HRProbableAgfColumnSelection> {
        val talmetra = horseSelectionMap.getOrPut(selectedTalmetra.second) {
            HRProbableAgfTalmetraSelection()
        }

        val race = talmetra.betMap.getOrPut(raceId) {
            HRProbableAgfRaceSelection()
        }

        return race.columnMap
    }


    /**
     * Marks the talmetra as set even when the saved id is null. The following ensureSelected call
     * with nulls leaves the restored ids in place and saves them again as the fallback.
     */
    fun restoreFallbackSelection() {
        selectedTalmetra = Pair(true, talmetraIdFallback)
        raceId = raceIdFallback
        ensureSelected(null, null)
    }

    fun updateAgfColumnIndexTabFirst(isFromRequest: Boolean, columnIndex: Int) {
        when (isFromRequest) {
            true -> when (agfColumIndexTabFirst.first.not()) {
                true -> agfColumIndexTabFirst = agfColumIndexTabFirst.copy(first = true, second = columnIndex)
                else -> {

                }
            }

            else -> agfColumIndexTabFirst = Pair(true, columnIndex)
        }
    }

    fun updateAgfColumnIndexTabSecond(isFromRequest: Boolean, columnIndex: Int) {
        when (isFromRequest) {
            true -> when (agfColumIndexTabSecond.first.not()) {
                true -> agfColumIndexTabSecond = agfColumIndexTabSecond.copy(first = true, second = columnIndex)
                else -> {

                }
            }

            else -> agfColumIndexTabSecond = Pair(true, columnIndex)
        }
    }

    /**
     * Moves to another talmetra and clears the race and every index flag, but keeps
     * horseSelectionMap. Picks made earlier under this talmetra are found again once the same race
     * and column are chosen. The fallback ids are not updated here.
     */
    fun selectTalmetra(talmetraId: Int) {
        selectedTalmetra = Pair(true, talmetraId)
        raceId = null
        probablesColumnIndex = Pair(false, 0)
        agfColumIndexTabFirst = Pair(false, 0)
        agfColumIndexTabSecond = Pair(false, 0)
    }

    /**
     * Choosing a single horse drops any probables map in the current column, and putRunnerTriple
     * does the reverse. After either call, the column holds only one kind of pick.
     */
    fun selectHorse(number: Int) {
        val column = getCurrentColumnSelection()
        column.selectedHorse = number
        column.selectedProbables = null
    }

    fun putRunnerTriple(runnerTriple: Triple<*, *, *>) {

        val column = getCurrentColumnSelection().also { it.selectedHorse = null }

        if (column.selectedProbables == null) {
            column.selectedProbables = HashMap()
        }

        // The same index picks both the column and the key inside its map. With index 2, the
        // triple lands in column 2 under key 2, and a second call replaces it.
        column.selectedProbables?.put(probablesColumnIndex.second, runnerTriple)
    }

    /**
     * Fills only the talmetra and race that are still null, so existing choices take priority
     * over the arguments. The talmetra is marked as set even when the id is null.
     */
    fun ensureSelected(
        selectedTalmetraId: Int?, selectedRaceId: Int?
    ) {
        if (selectedTalmetra.second == null) {
            selectedTalmetra = Pair(true, selectedTalmetraId)
        }


        if (raceId == null) {
            raceId = selectedRaceId
        }

        // The fallback is saved on every call and holds the ids as they stand after the fill.
        updateFallbackIds()
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. The pair fields come back
     * through readSerializable, which works because Kotlin's Pair is Serializable.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),

        parcel.readSerializable() as Pair<Boolean, Int?>,

        if (parcel.readInt() == 0) null else parcel.readInt(),

        parcel.readSerializable() as Pair<Boolean, Int>,
        parcel.readInt(),
        parcel.readSerializable() as Pair<Boolean, Int?>,
        parcel.readSerializable() as Pair<Boolean, Int?>,
        (0 until parcel.readInt()).associateTo(HashMap<Int?, HRProbableAgfTalmetraSelection>()) {
            // Talmetra keys use the same flag-and-id form as the nullable ids above, so the null
            // key created when no talmetra is selected survives the round trip.
            val key = if (parcel.readInt() == 0) null else parcel.readInt()
            val value: HRProbableAgfTalmetraSelection =
                HRProbableAgfTalmetraSelection.CREATOR.createFromParcel(parcel)
            key to value
        }

    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        when (talmetraIdFallback) {

            null -> parcel.writeInt(0)
            else -> parcel.writeInt(1).run { parcel.writeInt(talmetraIdFallback!!) }
        }

        when (raceIdFallback) {

            null -> parcel.writeInt(0)
            else -> parcel.writeInt(1).run { parcel.writeInt(raceIdFallback!!) }
        }


        parcel.writeSerializable(selectedTalmetra)

        when (raceId) {
            null -> parcel.writeInt(0)
            else -> parcel.writeInt(1).run {
                parcel.writeInt(raceId!!)
            }
        }

        parcel.writeSerializable(probablesColumnIndex)
        parcel.writeInt(betTabIndex)
        parcel.writeSerializable(agfColumIndexTabFirst)
        parcel.writeSerializable(agfColumIndexTabSecond)
        parcel.run {
            writeInt(horseSelectionMap.size)
            horseSelectionMap.forEach { (key, value) ->
                key?.let {
                    writeInt(1)
                    writeInt(key)
                } ?: writeInt(0)
                value.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HRProbableAgfSelections> {
        override fun createFromParcel(parcel: Parcel): HRProbableAgfSelections {
            return HRProbableAgfSelections(parcel)
        }

        override fun newArray(size: Int): Array<HRProbableAgfSelections?> {
            return arrayOfNulls(size)
        }
    }
}

/** The value of a (set, value) selection pair. */
val <T> Pair<Boolean, T>.value: T get() = second

/** Whether a (set, value) selection pair was set explicitly. */
val Pair<Boolean, *>.hasValue: Boolean get() = first
