package app.bridator.coupon

import app.bet.request.TjkSharedFilterUiModel

/**
 * pageNumber is 1-based with 10 items per page. pageNumber and filter are vars and can change in
 * place, unlike the other fields.
 */
data class HRSharedCouponsUiState(
    var pageNumber: Int = 1,
    val pageSize: Int = 10,
    val coupons: List<TJKBrasaTraResponse2> = emptyList(),
    val selectedTalmetra: Int? = null,
    var filter: TjkSharedFilterUiModel? = null,
    val hippodromes: List<HRTalmetraData> = emptyList(),
    val userFilterSelection: UserFilterSelection? = null,
    val hasMorePages: Boolean = false,
    val scrollToTop: Boolean = false,
    val isLoading: Boolean = false,
    val isRefreshLoading: Boolean = false,
    val defaultFilterSelection: DefaultFilterSelection? = null,
)
