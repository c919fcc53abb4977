/*
 * Carries one page of shared coupons with its page number, page size and total item count,
 * compared and hashed by value.
 */
package app.bet.request

class TjkSharedCouponsUiModel(
    val data: List<Any>,
    val pageNumber: Int,
    val pageSize: Int,
    val totalItemCount: Int
) {
    override fun equals(other: Any?): kotlin.Boolean {
        if (this === other) return true
        if (other !is TjkSharedCouponsUiModel) return false
        // data is List<Any>, so this check relies on each element's own equals, and elements
        // without an override compare by identity.
        if (data != other.data) return false
        if (pageNumber != other.pageNumber) return false
        if (pageSize != other.pageSize) return false
        if (totalItemCount != other.totalItemCount) return false
        return true
    }

    override fun hashCode(): Int {
        // An empty list hashes to 1, so pageNumber 1, pageSize 20 and totalItemCount 0 give 31 *
        // (31 * (31 * 1 + 1) + 20) + 0 = 31372.
        var result = data.hashCode()
        result = 31 * result + pageNumber
        result = 31 * result + pageSize
        result = 31 * result + totalItemCount
        return result
    }

    override fun toString(): String {
        return "TjkSharedCouponsUiModel(" +
            "data=$data, " +
            "pageNumber=$pageNumber, " +
            "pageSize=$pageSize, " +
            "totalItemCount=$totalItemCount" +
            ")"
    }
}
