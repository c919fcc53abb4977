package unnamed

import com.google.gson.annotations.SerializedName
import com.quararo.melbebex.data.model.response.feed.Leg
import com.quararo.melbebex.data.model.response.feed.Result

/**
 * One selection of a shared coupon in the feed: its race, bet type, legs and, once run, the
 * results of each leg. Keys missing from the payload stay null.
 */
data class SelectionDetail(
    @SerializedName("betTypeId")
    val betTypeId: Int?,
    @SerializedName("legs")
    val legs: List<Leg>?,
    @SerializedName("oddText")
    val oddText: String?,
    @SerializedName("raceDate")
    val raceDate: Long?,
    @SerializedName("raceNo")
    val raceNo: Int?,
    @SerializedName("results")
    val results: List<List<Result>>?,
    @SerializedName("talmetraId")
    val talmetraId: Int?,
    @SerializedName("talmetraName")
    val talmetraName: String?
)
