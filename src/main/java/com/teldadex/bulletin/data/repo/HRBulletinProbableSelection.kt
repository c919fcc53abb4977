/*
 * Keeps a cursor of talmetra id, race id and column index over a three-level tree: talmetra
 * entries hold race entries, and race entries hold column selections. Callers first position the
 * cursor with applyDefaultIds, setSelectedRace or setRaceId. The selection methods then read or
 * change only the column that the cursor reaches, and they create missing entries on the way
 * through getOrPut. Fallback ids hold the last snapshot taken by applyDefaultIds, and
 * restoreFallbackIds moves the cursor back to them. Parceling writes four nullable ids, the column
 * index, then each talmetra entry, and the creator reads them back in the same order.
 */
package com.teldadex.bulletin.data.repo

import android.os.Parcel
import android.os.Parcelable
import java.util.HashMap
import params.BulletinParams

/**
 * Holds probable selections nested as talmetra id, then race id, then column index. Talmetra
 * and race ids may be null, and a null id is a valid key at both levels.
 */
class HRBulletinProbableSelection(
    private var talmetraIdFallback: Int? = null,
    private var raceIdFallback: Int? = null,
    private var talmetraId: Int? = null,
    private var raceId: Int? = null,
    var probablesColumnIndex: Int = 0,
    private var horseSelectionMap: HashMap<Int?, HRProbableTalmetraSelection> = hashMapOf()
) : Parcelable {

    /** The Java form of the all-defaults call (six arguments, Kotlin's default mask, a marker): every field keeps its default. */
    constructor(talmetraIdFallback: Any?, raceIdFallback: Any?, talmetraId: Any?, raceId: Any?, probablesColumnIndex: Int, horseSelectionMap: Any?, mask: Int, marker: Any?) : this()

    /**
     * Creates any missing talmetra, race and column entry on the way, so even a read leaves
     * empty entries behind, including under null ids.
     */
    fun getCurrentColumnSelection(): HRProbableColumnSelection {
        // HashMap allows a null key, so a null talmetraId creates or finds one shared entry under
        // null instead of failing.
        val raceSelection =
            horseSelectionMap.getOrPut(talmetraId) { HRProbableTalmetraSelection() }
        return raceSelection.betMap.getOrPut(raceId) { HRProbableRaceSelection() }.columnMap.getOrPut(
            probablesColumnIndex
        ) { HRProbableColumnSelection() }
    }

    /**
     * Runs only when a horse is set, and then clears the probables too, so both fields end null.
     * The second getCurrentColumnSelection call returns the same object, because the first call
     * already stored it.
     */
    fun clearSelectedHorse() {
        if (getCurrentColumnSelection().selectedHorse != null) {
            getCurrentColumnSelection().let {
                it.selectedHorse = null
                it.selectedProbables = null
            }
        }
    }

    /**
     * Mirrors clearSelectedHorse but is triggered by probables being present; in either case both
     * the horse and the probables are cleared.
     */
    fun clearSelectedProbables() {
        if (getCurrentColumnSelection().selectedProbables != null) {
            getCurrentColumnSelection().let {
                it.selectedHorse = null
                it.selectedProbables = null
            }
        }
    }

    /**
     * The fallback ids are left as they are, so restoreFallbackIds after reset brings back the ids
     * saved before the reset.
     */
    fun reset() {
        talmetraId = null
        raceId = null
        probablesColumnIndex = 0
        horseSelectionMap = hashMapOf()
    }

    private fun saveFallbackIds() {
        talmetraIdFallback = talmetraId
        raceIdFallback = raceId
    }

    /**
     * The closing applyDefaultIds(null, null) fills nothing, because any id still null stays null,
     * but it snapshots the restored ids as fallbacks again. Example: fallbacks 3 and 7 give ids 3
     * and 7, and the fallbacks stay 3 and 7.
     */
    fun restoreFallbackIds() {
        talmetraId = talmetraIdFallback
        raceId = raceIdFallback
        applyDefaultIds(null, null)
    }

    /**
     * Fills only ids that are still null, then snapshots both as fallbacks. Example: talmetraId
     * 3 and raceId null, called with (5, 7), gives ids 3 and 7 and fallbacks 3 and 7.
     */
    fun applyDefaultIds(selectedTalmetraId: Int?, selectedRaceId: Int?) {
        if (talmetraId == null) {
            talmetraId = selectedTalmetraId
        }
        if (raceId == null) {
            raceId = selectedRaceId
        }
        saveFallbackIds()
    }

    /**
     * Unlike applyDefaultIds, this overwrites both ids, even with a null race id. It sends the
     * column back to 0 and does not touch the fallbacks.
     */
    fun setSelectedRace(talmetraId: Int, selectedRaceId: Int?) {
        this.talmetraId = talmetraId
        raceId = selectedRaceId
        probablesColumnIndex = 0
    }

    /**
     * Like getCurrentColumnSelection, this creates the talmetra and race entries if they are
     * missing.
     */
    fun getCurrentRaceColumns(): LinkedHashMap<Int, HRProbableColumnSelection> {
        return horseSelectionMap.getOrPut(talmetraId) { HRProbableTalmetraSelection() }.betMap.getOrPut(
            raceId
        ) {
            HRProbableRaceSelection()
        }.columnMap
    }

    /**
     * Setting a horse drops any probables, so a column holds either a horse or probables.
     */
    fun selectHorse(number: Int) {
        getCurrentColumnSelection().apply {
            selectedHorse = number
            selectedProbables = null
        }
    }

    /**
     * Probables are keyed by the current column index, so a second call in the same column
     * replaces the first. Example: at column 2, two calls leave one entry at key 2 holding the
     * later params.
     */
    fun addProbable(runnerTriple: BulletinParams) {
        getCurrentColumnSelection().apply {
            selectedHorse = null
            if (selectedProbables == null) {
                selectedProbables = hashMapOf()
            }
            selectedProbables?.set(probablesColumnIndex, runnerTriple)
        }
    }

    /**
     * Changes only the race part of the cursor; the column index and the fallbacks stay as they
     * are.
     */
    fun setRaceId(raceId: Int) {
        this.raceId = raceId
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each nullable id is written as 0, or as 1 followed by the value. The creator reads the
     * fields in this exact order, so the two must change together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        talmetraIdFallback.run {
            if (this == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(this)
            }
        }
        raceIdFallback.run {
            if (this == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(this)
            }
        }
        talmetraId.run {
            if (this == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(this)
            }
        }
        raceId.run {
            if (this == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(this)
            }
        }
        dest.writeInt(probablesColumnIndex)
        // HashMap iteration order is not fixed, but the reader puts entries back by key, so the
        // order does not matter. Each key uses the same 0 or 1-plus-value marker as the ids.
        dest.writeInt(horseSelectionMap.size)
        horseSelectionMap.forEach {
            if (it.key == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(it.key!!)
            }
            it.value.writeToParcel(dest, flags)
        }
    }

    /**
     * Reads the layout that writeToParcel produces: four marked ids, the column index, the map
     * size, then a key marker and a talmetra entry for each map entry.
     */
    class HRBulletinProbableSelectionCreator : Parcelable.Creator<HRBulletinProbableSelection> {
        override fun createFromParcel(parcel: Parcel): HRBulletinProbableSelection {
            val noRetFallbackTalmetraId = parcel.readInt()
            val optionalRetFallbackTalmetraId = if (noRetFallbackTalmetraId == 0) {
                null
            } else {
                parcel.readInt()
            }
            val noRetFallbackRaceId = parcel.readInt()
            val optionalRetFallbackRaceId = if (noRetFallbackRaceId == 0) {
                null
            } else {
                parcel.readInt()
            }
            val noRetTalmetraId = parcel.readInt()
            val optionalRetTalmetraId = if (noRetTalmetraId == 0) {
                null
            } else {
                parcel.readInt()
            }
            val noRetRaceId = parcel.readInt()
            val optionalRetRaceId = if (noRetRaceId == 0) {
                null
            } else {
                parcel.readInt()
            }
            val columnIndex = parcel.readInt()
            val size = parcel.readInt()
            // The size is only a capacity hint; an empty map writes size 0 and the loop runs zero
            // times.
            val horseSelectionMap = HashMap<Int?, HRProbableTalmetraSelection>(size)
            repeat(size) {
                val talmetraId = parcel.readInt()
                // This name shadows the outer talmetra id only inside the loop; the constructor
                // below still gets the value read before the map.
                val optionalRetTalmetraId = if (talmetraId == 0) {
                    null
                } else {
                    parcel.readInt()
                }
                horseSelectionMap[optionalRetTalmetraId] =
                    HRProbableTalmetraSelection.CREATOR.createFromParcel(parcel)
            }
            return HRBulletinProbableSelection(
                optionalRetFallbackTalmetraId,
                optionalRetFallbackRaceId,
                optionalRetTalmetraId,
                optionalRetRaceId,
                columnIndex,
                horseSelectionMap
            )
        }

        override fun newArray(size: Int): Array<HRBulletinProbableSelection?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HRBulletinProbableSelection> = HRBulletinProbableSelectionCreator()
    }
}
