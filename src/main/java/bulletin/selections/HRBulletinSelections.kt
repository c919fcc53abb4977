/*
 * Keeps a bulletin's horse picks in a four-level nested map keyed by talmetra, bet type, race and
 * column index, with a cursor of current ids that most accessors read. The setters move the
 * cursor, and setBetType also switches selectedBulletinType between the classic and fixed-odd
 * bulletin based on the bet id. Every path lookup uses getOrPut, so reading a path creates empty
 * entries along it, including entries under null keys while an id is unset. Fallback fields and a
 * basket backup hold earlier cursor positions and a race selection so they can be put back later;
 * restoreFromFallback only copies what an earlier saveFallbacks or fillMissingSelection stored.
 * When the current bet counts as combinable under BetType2.isGanyanFixed, the grouping and reset
 * methods widen from the current path to every talmetra, combinable bet and race.
 */
package bulletin.selections

import app.button.SelectionSingle
import app.defaults.DimensionUtils
import com.teldadex.bulletin.data.model.CouponReferenceType
import com.teldadex.bulletin.data.model.SelectionGroup
import com.teldadex.bulletin.data.model.TjkHorse
import com.teldadex.bulletin.data.model.TjkOddCombination
import com.teldadex.bulletin.data.repo.HRBulletinBasketBackup
import com.teldadex.bulletin.data.repo.HRBulletinBetSelection
import com.teldadex.bulletin.data.repo.HRBulletinColumnSelection
import com.teldadex.bulletin.data.repo.HRBulletinTalmetraSelection
import com.teldadex.bulletin.data.repo.HRBulletinRaceSelection
import com.teldadex.common.enums.BetType2
import params.BulletinParams

/**
 * Holds horse picks in nested maps: talmetra, then bet type, then race, then column index. The
 * current talmetraId, betTypeId, raceId and columnIndex act as a cursor into them. All keys are
 * nullable, so an unset id is stored under a null key rather than rejected.
 */
class HRBulletinSelections(
    var talmetraIdFallback: Int? = null,
    private var betTypeIdFallback: Int? = null,
    private var raceIdFallback: Int? = null,
    var talmetraId: Int? = null,
    var raceId: Int? = null,
    private var columnIndex: Int = 0,
    private var jokeySpinnerPosition: Int = 0,
    private var isJokeySpinnerSelected: Boolean = false,
    private var SortingSpinnerText: String = "AT NO",
    private var SortingSpinnerPosition: Int = 0,
    private var isBrasaTra: Boolean = false,
    private var hrBulletinBasketBackup: HRBulletinBasketBackup? = null,
    private var selectedBulletinType: BulletinType = BulletinType.CLASSIC_BULLETIN,
    private var encReferenceId: String? = "",
    private var referenceType: CouponReferenceType = CouponReferenceType.NONE,
) {

    /** The Java form of the all-defaults call (fifteen arguments, Kotlin's default mask, a marker): every field keeps its default. */
    constructor(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?, columnIndex: Int, jokeySpinnerPosition: Int, isJokeySpinnerSelected: Boolean, sortingSpinnerText: Any?,
        sortingSpinnerPosition: Int, isBrasaTra: Boolean, l: Any?, m: Any?, n: Any?, o: Any?, mask: Int, marker: Any?) : this()
    /**
     * Only setBetType writes this, which keeps selectedBulletinType in step with the bet id.
     */
    var betTypeId: Int? = null
        private set
    private var isPlayable: Boolean = false
    /**
     * Root of the nested selection map; its keys are nullable, so a null talmetraId is a valid key
     * like any other.
     */
    private var talmetraSelections: HashMap<Int?, HRBulletinTalmetraSelection> = HashMap()
    /**
     * Starts at 1 and changes only through setStateVersion; it is not part of equals, hashCode or
     * toString.
     */
    private var stateVersion: Int = 1

    /**
     * Returns the live map rather than a copy, so changes made by callers land in this object's
     * selections.
     */
    fun getTalmetraSelections(): HashMap<Int?, HRBulletinTalmetraSelection> = talmetraSelections
    fun getEncReferenceId() = encReferenceId
    fun getColumnIndex(): Int = columnIndex
    fun getStateVersion() = stateVersion
    fun isBrasaTra() = isBrasaTra
    fun isPlayable() = isPlayable

    fun getJokeySpinnerPosition(): Int = jokeySpinnerPosition
    fun getSortingSpinnerText(): String = SortingSpinnerText

    fun setEncReferenceId(encReferenceId: String?) {
        this.encReferenceId = encReferenceId
    }

    /**
     * Sets all three cursor ids but leaves the column cursor where it was, unlike
     * setBetTypeAndRace and setTalmetraAndBetRace, which return to column 0.
     */
    fun setSelection(hId: Int?, betId: Int?, raceId: Int?) {
        this.talmetraId = hId
        setBetType(betId)
        this.raceId = raceId
    }

    private fun setBetType(betId: Int?) {
        this.betTypeId = betId
        // When betId is null, isFixedOddBetType(null) reads the current selectedBulletinType, so
        // setBetType(null) clears the bet id but leaves the bulletin type unchanged.
        selectedBulletinType = if (isFixedOddBetType(betId)) {
            BulletinType.FIXED_ODD_BULLETIN
        } else {
            BulletinType.CLASSIC_BULLETIN
        }
    }

    /**
     * Any change of bet type, race or talmetra sends the column cursor back to the first column.
     */
    fun setBetTypeAndRace(betId: Int, raceId: Int? = null) {
        setBetType(betId)
        this.raceId = raceId
        moveToColumn(0)
    }

    /**
     * Only null ids are replaced. For example, with talmetraId 5, betTypeId null and raceId null,
     * fillMissingSelection(7, 2, 3) keeps talmetra 5 and sets bet 2 and race 3; the fallbacks are
     * then saved even when nothing changed.
     */
    fun fillMissingSelection(hId: Int?, betId: Int?, raceId: Int?) {
        if (this.talmetraId == null) {
            this.talmetraId = hId
        }
        if (this.betTypeId == null) {
            setBetType(betId)
        }
        if (this.raceId == null) {
            this.raceId = raceId
        }
        saveFallbacks()
    }

    /**
     * The bet and race default to null, so setTalmetraAndBetRace(5) clears both; through
     * setBetType(null), the bulletin type stays as it was.
     */
    fun setTalmetraAndBetRace(hId: Int, betId: Int? = null, raceId: Int? = null) {
        this.talmetraId = hId
        setBetType(betId)
        this.raceId = raceId
        moveToColumn(0)
    }

    /**
     * With clearBetId false, the bet id and bulletin type survive. Talmetra and race become null
     * either way, so the getters that follow read the null-key path.
     */
    fun clearSelection(clearBetId: Boolean = true) {
        this.talmetraId = null
        if (clearBetId) {
            setBetType(null)
        }
        this.raceId = null
        moveToColumn(0)
    }

    /**
     * Copies only the three ids; the column cursor and the selection maps are not saved.
     */
    fun saveFallbacks() {
        talmetraIdFallback = talmetraId
        betTypeIdFallback = betTypeId
        raceIdFallback = raceId
    }

    /**
     * The argument-less isFixedOddBetType() reads selectedBulletinType, so restoring happens only
     * when the saved bet has the same fixed-odd kind as the current state; a null saved bet always
     * matches. The closing fillMissingSelection call changes no ids and only writes the restored
     * ids back into the fallbacks.
     */
    fun restoreFromFallback() {
        if (isFixedOddBetType() == isFixedOddBetType(betTypeIdFallback)) {
            talmetraId = talmetraIdFallback
            setBetType(betTypeIdFallback)
            raceId = raceIdFallback
            fillMissingSelection(null, null, null)
        }
    }

    /**
     * After this, restoreFromFallback still runs, because isFixedOddBetType(null) matches itself,
     * and it sets talmetra, bet and race to null while setBetType(null) keeps the bulletin type.
     */
    fun clearFallbacks() {
        talmetraIdFallback = null
        betTypeIdFallback = null
        raceIdFallback = null
    }

    /**
     * Any int is accepted as the cursor; the next getCurrentColumnSelection creates an empty
     * column under that key if none exists.
     */
    fun moveToColumn(columnIndex: Int) {
        this.columnIndex = columnIndex
    }

    fun clearJokeySpinnerSelected() {
        isJokeySpinnerSelected = false
    }

    /**
     * Resets the spinner position and sorting text and position; isJokeySpinnerSelected is left as
     * it is.
     */
    fun resetSortingSpinner() {
        jokeySpinnerPosition = 0
        SortingSpinnerText = "AT NO"
        SortingSpinnerPosition = 0
    }

    fun setCurrentColumn(horseList: ArrayList<TjkHorse>) {
        // The safe call means nothing is stored when no column exists at the cursor; unlike
        // getCurrentColumnSelection, this does not create one.
        getCurrentColumns()[columnIndex]?.horseList = horseList
    }

    /**
     * The cursor is moved to columnId, stored and then set to 0, not back to its earlier value.
     */
    fun setColumnSelection(columnId: Int, horseList: ArrayList<TjkHorse>) {
        moveToColumn(columnId)
        // The result is discarded; the call only makes sure a column entry exists at columnId, so
        // the assignment below finds it.
        getCurrentColumnSelection()
        getCurrentColumns()[columnId]?.horseList = horseList
        moveToColumn(0)
    }

    fun setColumnIndex(it: Int) {
        this.columnIndex = it
    }

    fun backupSelections() {
        // Saves the cursor ids with a copy of the current race selection, then empties the live
        // selection through reset.
        hrBulletinBasketBackup = HRBulletinBasketBackup(
            talmetraId = talmetraId,
            betTypeId = betTypeId,
            raceId = raceId,
            raceSelection = getCurrentRaceSelection().copy()
        )

        // A new map is assigned instead of clearing the old one, so the reset that follows does
        // not empty whatever map the backup holds.
        getCurrentRaceSelection().columnMap = LinkedHashMap()
        reset()
    }

    /**
     * Returns the column cursor to 0, turns brasaTra off, and resets the multiplier to 1 and the
     * completion and deeplink flags of the current race selection only.
     */
    fun reset(shouldResetToggleButtonState: Boolean = false) {
        columnIndex = 0
        isBrasaTra = false
        getCurrentRaceSelection().multiplier = 1
        getCurrentRaceSelection().isCompleteSelected = false
        getCurrentRaceSelection().isDeeplinkFlow = false

        // For combinable bet types this empties the columns of every combinable bet at every
        // talmetra and race, not just the current one. Either way the emptied maps themselves
        // stay in place.
        if (BetType2.isGanyanFixed(betTypeId)) {
            getSelectedColumnMaps().forEach { columnMap ->
                columnMap.clear()
            }
        } else {
            getCurrentColumns().clear()
        }

        // The shared play switch is turned off only on request, so a plain reset() keeps it.
        if (shouldResetToggleButtonState) {
            getCurrentRaceSelection().sharedPlaySwitchState = false
        }
    }

    /**
     * The multiplier and flags reset here belong to the current race selection; only the column
     * clearing uses the given ids, and it creates that path if it is missing.
     */
    fun clearColumnsAt(hId: Int, betId: Int, raceId: Int) {
        columnIndex = 0
        getCurrentRaceSelection().multiplier = 1
        getCurrentRaceSelection().isCompleteSelected = false
        getCurrentRaceSelection().isDeeplinkFlow = false
        getColumnsAt(hId, betId, raceId).clear()
    }

    /**
     * Does nothing if backupSelections has never run. The backup is not cleared and the column
     * cursor is not touched, so a second call restores the same values again.
     */
    fun restoreBackup() {
        hrBulletinBasketBackup?.let {
            this.talmetraId = it.talmetraId
            setBetType(it.betTypeId)
            this.raceId = it.raceId

            // Talmetra, bet type and race are restored first so that this lookup resolves to the
            // backed-up path, not the one that was current before.
            val currentRaceSelection = getCurrentRaceSelection()
            currentRaceSelection.isCompleteSelected = it.raceSelection.isCompleteSelected
            currentRaceSelection.multiplier = it.raceSelection.multiplier
            // The backup's map object is assigned directly, so picks made after the restore also
            // change the map the backup still holds.
            currentRaceSelection.columnMap = it.raceSelection.columnMap
        }
    }

    /**
     * Ignores the cursor and uses only the given non-null ids, creating any missing level on the
     * way.
     */
    fun getColumnsAt(
        talmetraId: Int,
        betTypeId: Int,
        raceId: Int
    ): LinkedHashMap<Int, HRBulletinColumnSelection> {
        return talmetraSelections
            .getOrPut(talmetraId) { HRBulletinTalmetraSelection() }
            .betMap.getOrPut(betTypeId) { HRBulletinBetSelection() }
            .raceMap.getOrPut(raceId) { HRBulletinRaceSelection() }
            .columnMap
    }

    /**
     * Never returns null, because each level is created on first access. For example, with
     * talmetraId null, betTypeId 3 and raceId null, this creates and returns
     * talmetraSelections[null].betMap[3].raceMap[null].columnMap.
     */
    fun getCurrentColumns(): LinkedHashMap<Int, HRBulletinColumnSelection> {
        return getTalmetraSelections()
            .getOrPut(talmetraId) { HRBulletinTalmetraSelection() }
            .betMap.getOrPut(betTypeId) { HRBulletinBetSelection() }
            .raceMap.getOrPut(raceId) { HRBulletinRaceSelection() }
            .columnMap
    }

    fun getCurrentTalmetraSelection(): HRBulletinTalmetraSelection {
        return getTalmetraSelections()
            .getOrPut(talmetraId) { HRBulletinTalmetraSelection() }
    }

    fun getCurrentBetSelection(): HRBulletinBetSelection {
        return getTalmetraSelections()
            .getOrPut(talmetraId) { HRBulletinTalmetraSelection() }
            .betMap.getOrPut(betTypeId) { HRBulletinBetSelection() }
    }

    fun getCurrentRaceSelection(): HRBulletinRaceSelection {
        return getTalmetraSelections()
            .getOrPut(talmetraId) { HRBulletinTalmetraSelection() }
            .betMap.getOrPut(betTypeId) { HRBulletinBetSelection() }
            .raceMap.getOrPut(raceId) { HRBulletinRaceSelection() }
    }

    /**
     * Only the bet type comes from the argument; the talmetra and race are the current ones.
     */
    fun getRaceSelection(betTypeId: Int?): HRBulletinRaceSelection {
        return getTalmetraSelections()
            .getOrPut(talmetraId) { HRBulletinTalmetraSelection() }
            .betMap.getOrPut(betTypeId) { HRBulletinBetSelection() }
            .raceMap.getOrPut(raceId) { HRBulletinRaceSelection() }
    }

    /**
     * Creates an empty column at the cursor if there is none; the returned list is the stored one,
     * so adding to it records a pick.
     */
    fun getCurrentColumnSelection(): ArrayList<TjkHorse> {
        return getCurrentColumns().getOrPut(columnIndex) { HRBulletinColumnSelection() }
            .horseList
    }

    fun setBrasaTra(isBrasaTra: Boolean) {
        this.isBrasaTra = isBrasaTra
    }

    fun setPlayable(isPlayable: Boolean) {
        this.isPlayable = isPlayable
    }

    fun getRunnersForColumn(columnIndex: Int): ArrayList<TjkHorse> {
        // Reads the current talmetra, race and bet type, and creates the column at columnIndex if
        // it is missing.
        return getRunnersForBetColumn(betTypeId, columnIndex)
    }

    /** The picked column, under the name the AGF tab reads. */
    val column: Int get() = columnIndex

    fun getColumnHorses(columnIndex: Int): ArrayList<TjkHorse> = getRunnersForColumn(columnIndex)

    /**
     * Uses the given bet type with the cursor's talmetra and race; a null bet id is a valid key
     * here.
     */
    fun getRunnersForBetColumn(betTypeId: Int?, columnIndex: Int): ArrayList<TjkHorse> {
        return getColumnsByBet(betTypeId)
            .getOrPut(columnIndex) { HRBulletinColumnSelection() }
            .horseList
    }

    /**
     * The talmetra comes from the cursor; the bet and race come from the arguments.
     */
    fun getColumnsForBetAndRace(betTypeId: Int, raceId: Int): LinkedHashMap<Int, HRBulletinColumnSelection> {
        return getTalmetraSelections()
            .getOrPut(talmetraId) { HRBulletinTalmetraSelection() }
            .betMap.getOrPut(betTypeId) { HRBulletinBetSelection() }
            .raceMap.getOrPut(raceId) { HRBulletinRaceSelection() }
            .columnMap
    }

    /**
     * Has the same path as getColumnsByBet, but only accepts a non-null bet id.
     */
    fun getColumnsForBet(betTypeId: Int): LinkedHashMap<Int, HRBulletinColumnSelection> {
        return getTalmetraSelections()
            .getOrPut(talmetraId) { HRBulletinTalmetraSelection() }
            .betMap.getOrPut(betTypeId) { HRBulletinBetSelection() }
            .raceMap.getOrPut(raceId) { HRBulletinRaceSelection() }
            .columnMap
    }

    private fun getColumnsByBet(betTypeId: Int?): LinkedHashMap<Int, HRBulletinColumnSelection> =
        getTalmetraSelections()
            .getOrPut(talmetraId) { HRBulletinTalmetraSelection() }
            .betMap
            .getOrPut(betTypeId) { HRBulletinBetSelection() }
            .raceMap
            .getOrPut(raceId) { HRBulletinRaceSelection() }
            .columnMap

    /**
     * Replaces columns 0 to columns.size - 1 with new lists copied from the input, and keeps any
     * higher columns. Writing two lists into a map with columns 0 to 3 replaces 0 and 1 and leaves
     * 2 and 3.
     */
    fun setLegs(columns: List<List<TjkHorse>>) {
        columns.forEachIndexed { index, horses ->
            getCurrentColumns()[index] = HRBulletinColumnSelection(ArrayList(horses))
        }
    }

    /**
     * Collects the horse lists of the first [columnCount] columns of the current race selection.
     * Columns without horses get an empty list. Returns an empty map if no column has a horse.
     */
    fun getLegColumns(columnCount: Int): LinkedHashMap<Int?, MutableList<TjkHorse>> {
        val columns = getCurrentColumns()
        val legs = LinkedHashMap<Int?, MutableList<TjkHorse>>()
        var hasHorse = false
        // Only indices below columnCount are read, so a columnCount of 0 or less returns an empty
        // map.
        for (index in 0 until columnCount) {
            val horses = columns[index]?.horseList
            val copy = if (horses.isNullOrEmpty()) {
                mutableListOf<TjkHorse>()
            } else {
                hasHorse = true
                // A non-empty list is put in as the stored list itself, not a copy, so changes to
                // a returned leg also change the column.
                horses
            }
            legs[index] = copy
        }
        // For example, with columnCount 3 and only column 1 holding horse 7, the result is {0: [],
        // 1: [7], 2: []}; if no column holds a horse, the result is empty.
        return if (hasHorse) legs else LinkedHashMap()
    }

    fun setRaceId(raceId: Int) {
        this.raceId = raceId
        moveToColumn(0)
    }

    /**
     * A non-null id is fixed-odd only if it equals one of the five listed BetType2 ids; for
     * example, GANYAN_FIXED's id gives true and any other id gives false. A null id falls through
     * the let to whether selectedBulletinType is FIXED_ODD_BULLETIN.
     */
    fun isFixedOddBetType(
        betTypeId: Int? =
            null
    ) = betTypeId?.let {
        betTypeId == BetType2.UNKNOWN_FIXED.betTypeId ||
                betTypeId == BetType2.GANYAN_FIXED.betTypeId ||
                betTypeId == BetType2.IKILI_FIXED.betTypeId ||
                betTypeId == BetType2.SIRALI_IKILI_FIXED.betTypeId ||
                betTypeId == BetType2.CIFTE_FIXED.betTypeId
    } ?: (selectedBulletinType == BulletinType.FIXED_ODD_BULLETIN)

    fun getSelectedBulletinType() = selectedBulletinType

    fun getReferenceType() = referenceType

    fun setReferenceType(type: CouponReferenceType) {
        referenceType = type
    }

    fun setJokeySpinnerPosition(position: Int) {
        jokeySpinnerPosition = position
    }

    /**
     * Creates the path if it is missing, so the result is null only when that race selection's
     * oddCombination is null.
     */
    fun getOddCombination(
        talmetraId: Int,
        betTypeId: Int,
        raceId: Int
    ): TjkOddCombination? {
        return getTalmetraSelections().getOrPut(talmetraId) { HRBulletinTalmetraSelection() }
            .betMap.getOrPut(betTypeId) { HRBulletinBetSelection() }
            .raceMap.getOrPut(raceId) { HRBulletinRaceSelection() }
            .oddCombination
    }

    /**
     * Flattens the horses from every column and drops the column index. Bet levels are read with a
     * plain index, so this creates no entries.
     */
    fun getSelectedHorses(): List<BulletinParams> {
        val bulletinParamsList = mutableListOf<BulletinParams>()

        // Covers every talmetra and race, but only the current bet type.
        talmetraSelections.forEach { (talmetraId, betSelections) ->
            betSelections.betMap[betTypeId]?.raceMap?.forEach { (raceId, raceSelection) ->
                raceSelection.columnMap.forEach { (_, columnSelection) ->
                    columnSelection.horseList.forEach { horse ->
                        bulletinParamsList.add(
                            BulletinParams(
                                talmetraId = DimensionUtils.orDefault(talmetraId),
                                raceId = DimensionUtils.orDefault(raceId),
                                tjkHorse = horse
                            )
                        )
                    }
                }
            }
        }

        return bulletinParamsList
    }

    /**
     * Walks every level without a filter; empty columns add nothing, and since there is no
     * getOrPut, nothing is created.
     */
    fun getAllSelections(): List<SelectionSingle> {
        val selectionSingleList = mutableListOf<SelectionSingle>()

        talmetraSelections.forEach { (talmetraId, betSelections) ->
            betSelections.betMap.forEach { (betTypeId, raceSelections) ->
                raceSelections.raceMap.forEach { (raceId, columnSelections) ->
                    columnSelections.columnMap.forEach { (columnId, columnSelection) ->
                        columnSelection.horseList.forEach { horse ->
                            selectionSingleList.add(
                                SelectionSingle(
                                    talmetraId = DimensionUtils.orDefault(talmetraId),
                                    betTypeId = DimensionUtils.orDefault(betTypeId),
                                    raceId = DimensionUtils.orDefault(raceId),
                                    columnIndex = DimensionUtils.orDefault(columnId),
                                    horse = horse
                                )
                            )
                        }
                    }
                }
            }
        }

        return selectionSingleList
    }

    // For combinable bet types the column maps of all hippodromes, combinable bets and races are
    // collected; otherwise only those of the current talmetra, bet type and race.
    private fun getSelectedColumnMaps(): ArrayList<LinkedHashMap<Int, HRBulletinColumnSelection>> {
        // In the race filter && binds tighter than ||, so for a non-combinable bet a race passes
        // only when both its key and its talmetra match the cursor.
        val isCombinable = BetType2.isGanyanFixed(betTypeId)
        val columnMaps = ArrayList<LinkedHashMap<Int, HRBulletinColumnSelection>>()

        // Non-combinable: only the current talmetra, bet type and race pass. Combinable: every
        // talmetra, every combinable bet and every race pass.
        talmetraSelections
            .filter { isCombinable || it.key == talmetraId }
            .forEach { (selectedTalmetraId, betSelections) ->
                betSelections.betMap
                    .filter { if (isCombinable) BetType2.isGanyanFixed(it.key) else it.key == betTypeId }
                    .forEach { (_, raceSelections) ->
                        raceSelections.raceMap
                            .filter { isCombinable || it.key == raceId && selectedTalmetraId == talmetraId }
                            .forEach { (_, columnSelections) ->
                                columnMaps.add(columnSelections.columnMap)
                            }
                    }
            }

        return columnMaps
    }

    fun getCurrentSelectionGroups(): List<SelectionGroup> {
        return getSelectionGroups(
            talmetraId = talmetraId,
            betTypeId = betTypeId,
            raceId = raceId
        )
    }

    /**
     * Uses the same talmetra, bet and race filters as getSelectedColumnMaps, but with the given
     * ids, and skips empty columns. Two talmetras, each with a combinable bet holding one
     * non-empty column, give two groups when betTypeId is combinable.
     */
    fun getSelectionGroups(
        talmetraId: Int?,
        betTypeId: Int?,
        raceId: Int?
    ): List<SelectionGroup> {

        val selectionGroupList = mutableListOf<SelectionGroup>()
        val isCombinable = BetType2.isGanyanFixed(betTypeId)

        talmetraSelections
            .filter { isCombinable || it.key == talmetraId }
            .forEach { (selectedTalmetraId, betSelections) ->
                betSelections.betMap
                    .filter { if (isCombinable) BetType2.isGanyanFixed(it.key) else it.key == betTypeId }
                    .forEach { (selectedBetTypeId, raceSelections) ->
                        raceSelections.raceMap
                            .filter { isCombinable || it.key == raceId && selectedTalmetraId == talmetraId }
                            .forEach { (selectedRaceId, columnSelections) ->
                                columnSelections.columnMap.forEach { (columnId, columnSelection) ->
                                    if (columnSelection.horseList.isNotEmpty()) {
                                        // Each group refers to the stored horse list, not a copy.
                                        selectionGroupList.add(
                                            SelectionGroup(
                                                talmetraId = DimensionUtils.orDefault(selectedTalmetraId),
                                                betTypeId = DimensionUtils.orDefault(selectedBetTypeId),
                                                raceId = DimensionUtils.orDefault(selectedRaceId),
                                                columnIndex = DimensionUtils.orDefault(columnId),
                                                horses = columnSelection.horseList
                                            )
                                        )
                                    }
                                }
                            }
                    }
            }

        return selectionGroupList
    }

    /**
     * Compares the cursor, fallback, spinner, backup and reference fields only; the selection
     * maps, isPlayable and stateVersion do not take part.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HRBulletinSelections) return false
        if (talmetraIdFallback != other.talmetraIdFallback) return false
        if (betTypeIdFallback != other.betTypeIdFallback) return false
        if (raceIdFallback != other.raceIdFallback) return false
        if (talmetraId != other.talmetraId) return false
        if (raceId != other.raceId) return false
        if (columnIndex != other.columnIndex) return false
        if (jokeySpinnerPosition != other.jokeySpinnerPosition) return false
        if (isJokeySpinnerSelected != other.isJokeySpinnerSelected) return false
        if (SortingSpinnerText != other.SortingSpinnerText) return false
        if (SortingSpinnerPosition != other.SortingSpinnerPosition) return false
        if (isBrasaTra != other.isBrasaTra) return false
        if (hrBulletinBasketBackup != other.hrBulletinBasketBackup) return false
        if (selectedBulletinType != other.selectedBulletinType) return false
        if (encReferenceId != other.encReferenceId) return false
        return referenceType == other.referenceType
    }

    override fun toString(): String {
        return "HRBulletinSelections(" +
                "talmetraIdFallback=$talmetraIdFallback, " +
                "betTypeIdFallback=$betTypeIdFallback, " +
                "raceIdFallback=$raceIdFallback, " +
                "talmetraId=$talmetraId, " +
                "raceId=$raceId, " +
                "columnIndex=$columnIndex, " +
                "jokeySpinnerPosition=$jokeySpinnerPosition, " +
                "isJokeySpinnerSelected=$isJokeySpinnerSelected, " +
                "SortingSpinnerText=$SortingSpinnerText, " +
                "SortingSpinnerPosition=$SortingSpinnerPosition, " +
                "isBrasaTra=$isBrasaTra, " +
                "hrBulletinBasketBackup=$hrBulletinBasketBackup, " +
                "selectedBulletinType=$selectedBulletinType, " +
                "encReferenceId=$encReferenceId, " +
                "referenceType=$referenceType)"
    }

    fun setStateVersion(i: Int) {
        stateVersion = i
    }

    /**
     * Hashes the same fields that equals compares, so equal instances have equal hashes; a null
     * Int? hashes to 0.
     */
    override fun hashCode(): Int {
        var result = talmetraIdFallback.hashCode()
        result = 31 * result + betTypeIdFallback.hashCode()
        result = 31 * result + raceIdFallback.hashCode()
        result = 31 * result + talmetraId.hashCode()
        result = 31 * result + raceId.hashCode()
        result = 31 * result + columnIndex
        result = 31 * result + jokeySpinnerPosition
        result = 31 * result + isJokeySpinnerSelected.hashCode()
        result = 31 * result + SortingSpinnerText.hashCode()
        result = 31 * result + SortingSpinnerPosition
        result = 31 * result + isBrasaTra.hashCode()
        result = 31 * result + (hrBulletinBasketBackup?.hashCode() ?: 0)
        result = 31 * result + selectedBulletinType.hashCode()
        result = 31 * result + (encReferenceId?.hashCode() ?: 0)
        result = 31 * result + referenceType.hashCode()
        return result
    }

    /**
     * SIRALI_IKILI_FIXED matches runners to columns by position; every other bet pools the
     * columns.
     */
    fun hasAllRunnersSelected(runners: List<Int>): Boolean {
        return if (betTypeId == BetType2.SIRALI_IKILI_FIXED.betTypeId) {
            matchesColumnRunners(runners)
        } else {
            val selectedRunners = mutableListOf<Int>()
            // Only the first runners.size columns are read, so a pick in a later column does not
            // count, and each column read is created if missing.
            for (index in runners.indices) {
                selectedRunners.addAll(getRunnersForColumn(index).map { it.number })
            }
            // With no selected runner the result is false. For runners [4] with column 0 holding {4},
            // the result is true; for [3, 5] with columns {5} and {3}, it is true because columns
            // are pooled.
            selectedRunners.isNotEmpty() && runners.all { selectedRunners.contains(it) }
        }
    }

    /**
     * Runner i must be in column i. With runners [3, 5], columns {3} and {5} give true, while {5}
     * and {3} give false; an empty runner list gives true.
     */
    fun matchesColumnRunners(runners: List<Int>): Boolean =
        runners.withIndex()
            .all { (index, runner) ->
                getRunnersForColumn(index).any {
                    it.number == runner
                }
            }

    // Determines whether a Coupon with multiple legs is selected.
    fun hasMultipleFixedLegs(): Boolean = BetType2.isGanyanFixed(betTypeId)
            && selectedBulletinType == BulletinType.FIXED_ODD_BULLETIN
            && getCurrentSelectionGroups().size > 1
}
