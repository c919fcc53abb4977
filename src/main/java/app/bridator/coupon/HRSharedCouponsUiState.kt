/*
 * Holds the screen state for a paged list of shared coupons: the paging position and size, the
 * loaded coupons, filters, hippodromes and loading flags. pageNumber and filter are var, so they
 * can change without a copy.
 */
package app.bridator.coupon

import app.bet.request.TjkSharedFilterUiModel
import com.teldadex.bridator.premade_coupons.domain.model.TjkSharedDataUiModel
import com.teldadex.common.model.talmetra.TalmetraUiModel

data class HRSharedCouponsUiState(
    var pageNumber: Int = 1,
    val pageSize: Int = 10,
    val coupons: List<TjkSharedDataUiModel> = emptyList(),
    val selectedTalmetra: Int? = null,
    var filter: TjkSharedFilterUiModel? = null,
    val hippodromes: List<TalmetraUiModel> = emptyList(),
    val userFilterSelection: UserFilterSelection? = null,
    val hasMorePages: Boolean = false,
    val scrollToTop: Boolean = false,
    val isLoading: Boolean = false,
    val isRefreshLoading: Boolean = false,
    val defaultFilterSelection: DefaultFilterSelection? = null,
)
