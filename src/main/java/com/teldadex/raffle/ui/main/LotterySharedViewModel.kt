/*
 * Holds a shared loading flag that starts false. showLoading and hideLoading set it by emitting
 * inside viewModelScope on the dispatcher from dispatcherProvider. getState exposes it read-only.
 * Because StateFlow skips equal values, two showLoading calls in a row give observers a single
 * true.
 */
package com.teldadex.raffle.ui.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.DispatcherProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class LotterySharedViewModel(private val dispatcherProvider: DispatcherProvider) : ViewModel() {
    private val stateFlow = MutableStateFlow(false)

    fun getState(): StateFlow<Boolean> {
        return stateFlow
    }

    fun showLoading() {
        viewModelScope.launch(dispatcherProvider.coroutineDispatcher()) {
            stateFlow.emit(true)
        }
    }

    fun hideLoading() {
        viewModelScope.launch(dispatcherProvider.coroutineDispatcher()) {
            stateFlow.emit(false)
        }
    }
}
