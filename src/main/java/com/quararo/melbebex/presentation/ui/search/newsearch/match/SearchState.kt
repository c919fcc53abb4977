/*
 * Closed set of screen states for the match search: loading, success holding the match list, or
 * error with possibly null info. Each state gives toString a short label.
 */
package com.quararo.melbebex.presentation.ui.search.newsearch.match

import app.common.error.ErrorInfo
import com.quararo.melbebex.domain.model.MatchListResponseUIModel

sealed class SearchState {
    data object LoadingState : SearchState() {
        override fun toString(): String = "Loading"
    }

    data class SuccessState(
        val data: List<MatchListResponseUIModel>
    ) : SearchState() {
        override fun toString(): String = "Success(data=$data)"
    }

    data class ErrorState(
        val error: ErrorInfo?
    ) : SearchState() {
        override fun toString(): String = "Error(error=$error)"
    }
}
