package app.melbebex.mapper

import app.melbebex.model.BetMode
import app.defaults.numberToInt
import app.defaults.toIntOr
import app.defaults.unboxOrFalse
import app.sharing.AllSharingUiModel
import app.sharing.RunsUiModel
import com.teldadex.api.features.tjk.model.TjkRuns
import com.teldadex.common.enums.BetType2
import com.teldadex.common.model.bulletin.BetsUiModel
import com.teldadex.common.model.talmetra.TalmetraDetailUiModel
import com.teldadex.common.model.talmetra.TalmetraUiModel
import com.quararo.melbebex.data.model.response.AllSharingTalmetraSummaryResponse
import com.quararo.melbebex.data.model.response.AllSharingResponse

class AllSharingMapper {

    /**
     * All three outputs are built from the same talmetra list, so hippodromes, bet lists and
     * runs share the same ids.
     */
    fun toUiModel(allSharingResponse: AllSharingResponse): AllSharingUiModel {
        val talmetraUiModels = toTalmetraUiModels(allSharingResponse.hippodromes)
        return AllSharingUiModel(
            hippodromes = talmetraUiModels,
            betTypesUiModel = buildBetLists(allSharingResponse.hippodromes),
            racesOfBets = buildRunsMap(allSharingResponse.hippodromes),
        )
    }

    private fun toTalmetraUiModels(
        list: List<AllSharingTalmetraSummaryResponse?>?
    ): List<TalmetraUiModel> {
        // Null entries are dropped and a null list yields an empty list.
        return list?.filterNotNull()?.map { item ->
            TalmetraUiModel(
                id = item.id,
                detail = item.detail.let {
                    // A detail model is always created; when the response detail is null, every
                    // field in it is null.
                    TalmetraDetailUiModel(
                        programId = it?.programId,
                        place = it?.place,
                        name = it?.name,
                        code = it?.code
                    )
                },
                openingHour = item.openingHour,
                beginRaceHour = item.beginRaceHour,
                beginRaceTooltipMessage = item.beginRaceTooltipMessage,
                date = item.date,
            ).apply {
                // The expanded flag comes from isSelected, so the selected talmetra opens
                // expanded.
                isExpanded = item.isSelected.unboxOrFalse()
            }
        } ?: emptyList()
    }

    /**
     * Result is talmetra id, then BetMode, then bets. Every mode list starts with the type -1
     * entry, even when the talmetra has no bets.
     */
    fun buildBetLists(list: List<AllSharingTalmetraSummaryResponse?>?): HashMap<Int, HashMap<BetMode, List<BetsUiModel>>> {
        return list?.filterNotNull()?.let { safe ->
            val map = HashMap<Int, HashMap<BetMode, List<BetsUiModel>>>()
            safe.forEach { item ->
                val bets = item.bets?.filterNotNull()
                val coupon = ArrayList<BetsUiModel>()
                val fob = ArrayList<BetsUiModel>()
                val all = ArrayList<BetsUiModel>()
                // Each list starts with an "all" entry (type -1)
                coupon.add(BetsUiModel(type = -1, name = "Tümü", isSelected = false))
                fob.add(BetsUiModel(type = -1, name = "Tümü", isSelected = false))
                all.add(BetsUiModel(type = -1, name = "Tümü", isSelected = false))
                bets?.forEach { bet ->
                    val model = BetsUiModel(
                        bet.poolUnit,
                        bet.type,
                        bet.name.orEmpty(),
                        bet.isSelected,
                        bet.minCouponAmount,
                        bet.maxCouponAmount,
                        bet.type >= 1000,
                        BetType2.fromBetTypeId(bet.type)
                    )
                    // Fixed types go to FOB and every other type goes to COUPON. ALL receives
                    // every bet, so ALL is the union of the other two lists.
                    if (BetType2.isAnyFixedType(bet.type)) {
                        fob.add(model)
                    } else {
                        coupon.add(model)
                    }
                    all.add(model)
                }
                // When no bet in a list is selected, the type -1 entry becomes selected. Each list
                // therefore has at least one selected entry, while bets that are already selected
                // keep their state.
                if (coupon.none { it.isSelected }) {
                    coupon.firstOrNull { it.type == -1 }?.isSelected = true
                }
                if (fob.none { it.isSelected }) {
                    fob.firstOrNull { it.type == -1 }?.isSelected = true
                }
                if (all.none { it.isSelected }) {
                    all.firstOrNull { it.type == -1 }?.isSelected = true
                }
                // A repeated talmetra id replaces the lists of the earlier entry with the same
                // id.
                map.getOrPut(item.id.numberToInt()) { HashMap() }[BetMode.COUPON] = coupon
                map.getOrPut(item.id.numberToInt()) { HashMap() }[BetMode.FOB] = fob
                map.getOrPut(item.id.numberToInt()) { HashMap() }[BetMode.ALL] = all
            }
            map
        } ?: HashMap()
    }

    /**
     * Result is talmetra id, then bet type, then runs. Null hippodromes and null ids are
     * skipped, and bets with a null type add nothing.
     */
    private fun buildRunsMap(list: List<AllSharingTalmetraSummaryResponse?>?): HashMap<Int, HashMap<Int, List<RunsUiModel>>> {
        val map = HashMap<Int, HashMap<Int, List<RunsUiModel>>>()
        list?.forEach { response ->
            val id = response?.id ?: return@forEach
            // Each talmetra starts with key -1 mapped to an empty list, matching the type -1
            // entry in the bet lists. A repeated id discards what the earlier entry built.
            map[id] = hashMapOf(-1 to emptyList())
            response.bets?.forEach { bet ->
                if (bet?.type != null) {
                    val list = bet.racesOfBets
                        .filterNotNull()
                        .map { runs -> toRunsUiModel(runs) }
                    map.getOrPut(id) { hashMapOf(-1 to emptyList()) }[bet.type] to list
                    // Keeps the first runs list seen for a bet type
                    map.getOrPut(id) { hashMapOf(-1 to emptyList()) }.let { map ->
                        if (map[bet.type] == null) map[bet.type] = list
                    }
                }
            }
        }
        return map
    }

    /**
     * A null runs entry still becomes a model, with empty text and value -1.
     */
    private fun toRunsUiModel(runs: TjkRuns?): RunsUiModel {
        return RunsUiModel(
            text = runs?.text.orEmpty(),
            value = runs?.value.toIntOr(-1)
        )
    }
}
