/*
 * Wraps one coupon-check result for the UI and turns the raw status and its success, pending and
 * fail groups into yes/no questions. Counts arrive as strings and are parsed with a fallback of 0,
 * so a missing group or count reads as zero. Several predicates combine the status with these
 * counts, and a few inspect message texts instead. computedOdd picks the odd to display from three
 * sources in a fixed priority.
 */
package status

import com.teldadex.bulletin.data.model.basket.GroupStatus
import com.teldadex.bulletin.data.model.basket.TjkEnumCheckCouponStatus
import app.defaults.CollectionUtils2
import app.defaults.DimensionUtils
import app.defaults.StringUtils

class HrCheckCouponStatusUiModel(private val couponId: String?, private val status: TjkEnumCheckCouponStatus?, private val referenceId: String?, val groupStatus: GroupStatus?, private val odd: String?, private val oddText: String?, private val tjkCouponId: String?) {
    /**
     * This holds only when every success message has the same text and that text starts with "KO"
     * in any case; for example ["ko x", "ko x"] gives true, while ["KO", "OK"] gives false.
     */
    fun isRejected(): Boolean
        = hasSingleMessage() && groupStatus?.success?.messages?.firstOrNull()?.text?.startsWith("KO", ignoreCase = true) ?: false

    fun hasMultipleFailItems(): Boolean
        = DimensionUtils.orDefault(groupStatus?.fail?.messages?.size, 0) > 1

    fun hasPendingItems(): Boolean
        = groupStatus?.pending?.messages?.let { StringUtils.toIntOrDefault(groupStatus?.pending?.totalCount, 0) > 0 } ?: false

    fun hasEmptySuccessGroup(): Boolean
        = groupStatus?.success?.totalCount != null && StringUtils.toIntOrDefault(groupStatus?.success?.totalCount, 0) <= 0

    // The status checks below compare the numeric counts held by the success, pending and fail groups.
    fun isFailedWithPayout(): Boolean
        = status == TjkEnumCheckCouponStatus.FAIL && StringUtils.toIntOrDefault(groupStatus?.success?.totalCount, 0) == 0 && StringUtils.toIntOrDefault(groupStatus?.pending?.totalCount, 0) == 0 && StringUtils.toIntOrDefault(groupStatus?.fail?.totalCount, 0) > 0

    fun isFailedPartial(): Boolean
        = status == TjkEnumCheckCouponStatus.FAIL && StringUtils.toIntOrDefault(groupStatus?.success?.totalCount, 0) > 0 && StringUtils.toIntOrDefault(groupStatus?.pending?.totalCount, 0) == 0 && StringUtils.toIntOrDefault(groupStatus?.fail?.totalCount, 0) > 0

    fun isSuccess(): Boolean
        = status == TjkEnumCheckCouponStatus.SUCCESS && StringUtils.toIntOrDefault(groupStatus?.success?.totalCount, 0) > 0 && StringUtils.toIntOrDefault(groupStatus?.pending?.totalCount, 0) == 0 && StringUtils.toIntOrDefault(groupStatus?.fail?.totalCount, 0) == 0

    /**
     * PENDING with success and pending both above 0 splits on the fail count: for success 2,
     * pending 1 and fail 0 this is true, while fail 1 selects isPendingInProgress instead.
     */
    fun isPendingAwaitingResult(): Boolean
        = status == TjkEnumCheckCouponStatus.PENDING && StringUtils.toIntOrDefault(groupStatus?.success?.totalCount, 0) > 0 && StringUtils.toIntOrDefault(groupStatus?.pending?.totalCount, 0) > 0 && StringUtils.toIntOrDefault(groupStatus?.fail?.totalCount, 0) == 0

    fun isPendingInProgress(): Boolean
        = status == TjkEnumCheckCouponStatus.PENDING && StringUtils.toIntOrDefault(groupStatus?.success?.totalCount, 0) > 0 && StringUtils.toIntOrDefault(groupStatus?.pending?.totalCount, 0) > 0 && StringUtils.toIntOrDefault(groupStatus?.fail?.totalCount, 0) > 0

    /**
     * With success at 0 and pending above 0, a fail count above 0 selects this one and a fail
     * count of 0 selects isPendingSecondary.
     */
    fun isPendingPartial(): Boolean
        = status == TjkEnumCheckCouponStatus.PENDING && StringUtils.toIntOrDefault(groupStatus?.success?.totalCount, 0) == 0 && StringUtils.toIntOrDefault(groupStatus?.pending?.totalCount, 0) > 0 && StringUtils.toIntOrDefault(groupStatus?.fail?.totalCount, 0) > 0

    fun isPendingSecondary(): Boolean
        = status == TjkEnumCheckCouponStatus.PENDING && StringUtils.toIntOrDefault(groupStatus?.success?.totalCount, 0) == 0 && StringUtils.toIntOrDefault(groupStatus?.pending?.totalCount, 0) > 0 && StringUtils.toIntOrDefault(groupStatus?.fail?.totalCount, 0) == 0

    fun hasSingleMessage(): Boolean
        = groupStatus?.success?.messages?.map { it.text }?.distinct()?.size == 1

    fun hasMultipleItems(): Boolean
        = (groupStatus?.success?.messages?.size ?: 0) > 1

    fun hasResolvableEntries(): Boolean
        = groupStatus?.fail?.messages?.let { CollectionUtils2.isNotNullOrEmpty(it) } ?: false

    fun hasMultipleDistinctMessages(): Boolean
        = groupStatus?.success?.messages?.let {
            DimensionUtils.orDefault(it.size, 0) > 1 && it.distinctBy {
                it.text
            }.size.let { DimensionUtils.orDefault(it, 0) > 1 }
        } ?: false

    val computedOdd: String
        get() = if (StringUtils.hasText(oddText)) oddText ?: "" else odd ?: groupStatus?.success?.messages?.firstOrNull()?.text?.replace(",", ".") ?: ""

    /**
     * Equality covers all seven constructor values and must stay in step with hashCode when a
     * field is added.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HrCheckCouponStatusUiModel) return false
        if (couponId != other.couponId) return false
        if (status != other.status) return false
        if (referenceId != other.referenceId) return false
        if (groupStatus != other.groupStatus) return false
        if (odd != other.odd) return false
        if (oddText != other.oddText) return false
        return tjkCouponId == other.tjkCouponId
    }

    override fun hashCode(): Int {
        var result = couponId?.hashCode() ?: 0
        // Kotlin's hashCode on a nullable value gives 0 for null, so a null status needs no
        // separate branch here.
        result = 31 * result + status.hashCode()
        result = 31 * result + (referenceId?.hashCode() ?: 0)
        result = 31 * result + (groupStatus?.hashCode() ?: 0)
        result = 31 * result + (odd?.hashCode() ?: 0)
        result = 31 * result + (oddText?.hashCode() ?: 0)
        result = 31 * result + (tjkCouponId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "HrCheckCouponStatusUiModel(couponId=$couponId, status=$status, referenceId=$referenceId, groupStatus=$groupStatus, odd=$odd, oddText=$oddText, tjkCouponId=$tjkCouponId)"
    }
}
