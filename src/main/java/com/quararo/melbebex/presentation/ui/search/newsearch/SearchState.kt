/*
 * The three states of the new member search: Loading, Success with the result model, and Error
 * with optional error info.
 */
package com.quararo.melbebex.presentation.ui.search.newsearch

import app.common.error.ErrorInfo
import com.quararo.melbebex.domain.model.SearchMatchAndMemberUIModel

sealed class SearchState {
    data class Success(val data: SearchMatchAndMemberUIModel) : SearchState()
    data object Loading : SearchState()
    data class Error(val error: ErrorInfo?) : SearchState()

}
