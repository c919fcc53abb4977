/*
 * Holds one page of member point items with paging counts; counts default to zero, and items
 * default to an empty list but may be null.
 */
package app.recommendfriend2

data class RecommendFriendMemberPointsResponseUiModel (
        val pageNo: Int = 0,
        val pageSize :Int = 0,
        val totalCount :Int = 0,
        val totalPages : Int = 0,
        val items : List<RecommendFriendMemberPointsUiModel>? = listOf()
)
