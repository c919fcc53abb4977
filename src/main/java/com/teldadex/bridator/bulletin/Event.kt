package com.teldadex.bridator.bulletin

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Live data for results and errors the bulletin screen shows once they arrive; they may come from
 * any thread.
 */
class Event<T> : MutableLiveData<T>() {

    fun postEvent(value: T) {
        postValue(value)
    }

    /** The same data, for observers; the type argument only names what it carries. */
    fun <R> asLiveData(): Event<T> = this
}

/** Read-only view of a view model's live data. */
fun <T> MutableLiveData<T>.asLiveData(): LiveData<T> = this

/** Whether the bulletin must be drawn again. */
typealias PrideData = Boolean

/** Whether a running request for the race state may be dropped. */
class CallInterruption
