/*
 * Sends one-shot signals: emitUnit emits Unit from viewModelScope on a SharedFlow with no replay,
 * so only collectors active at that moment receive it.
 */
package com.teldadex.common.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

open class CommonViewModel : ViewModel() {
    private val events = MutableSharedFlow<Unit>()
    val eventFlow = events.asSharedFlow()

    fun emitUnit() {
        viewModelScope.launch {
            events.emit(Unit)
        }
    }
}
